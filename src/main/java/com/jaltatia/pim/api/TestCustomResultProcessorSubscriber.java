/*
 * Command-line subscriber that connects over SSL to an ActiveMQ broker, listens on the
 * pom.attempt.result topic and prints each PomResultInfo it receives. main builds one instance
 * from the address and port arguments, then loops calling receiveMessage. Each call connects
 * lazily through connectToJMS, polls once for up to a second, and hands ObjectMessages to
 * processCustomResultProcessor. The static consumer field serves as the connection state: null
 * means connect on the next poll. Typing quit ends the loop, after which close releases the
 * consumer, session and connection.
 */
package com.jaltatia.pim.api;

import com.jaltatia.pim.activemq.security.POMActiveMQSslConnectionFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.jms.Connection;
import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.apache.activemq.ActiveMQSslConnectionFactory;

public class TestCustomResultProcessorSubscriber implements PomCustomResultProcessor, ExceptionListener {
	
    private Connection connection=null;
    private String brokerIp=null;
    private String brokerPort=null;
    private Session session=null;
    /**
     * Static, so every instance shares it; receiveMessage treats null as not connected and calls
     * connectToJMS first.
     */
    private static MessageConsumer msgConsumer=null;
    /**
     * Cleared by main when quit is read; the loop in main runs while it is true.
     */
    private static boolean receiving=true;
    /**
     * Counts empty polls to throttle the waiting message; receiving a message does not reset it.
     */
    private static int ctr=0;

	@Override
	public void processCustomResultProcessor(PomResultInfo pomResultInfo) {
		System.out.println("Inside custom result processor for Custom Result Processor");
		System.out.println("Campaign Name - "+pomResultInfo.getCampaignName());
		System.out.println("Job ID - "+pomResultInfo.getJobId());
		System.out.println("POM Session ID - "+pomResultInfo.getPimSessionId());
		System.out.println("User Contact ID - "+pomResultInfo.getContactId());
		System.out.println("User Contact Group Name - "+pomResultInfo.getContactGroupName());
		System.out.println("Address - "+pomResultInfo.getAddress());
		System.out.println("Result - "+pomResultInfo.getResult());
	}
	
	@Override
    public void onException(JMSException exception) {
    }
	
	public TestCustomResultProcessorSubscriber(String brokerIp, String brokerPort){
	     this.brokerIp=brokerIp;
	     this.brokerPort=brokerPort;
	}
	
	private void connectToJMS(String brokerIpAddress, String port){
		
        try {
              
              // With no address no connection is attempted; the consumer stays null, so
              // receiveMessage sleeps a second and returns.
              if( brokerIpAddress == null)
              {
                     msgConsumer = null;
                     return;
              }
                             
               ActiveMQSslConnectionFactory connectionFactory = 
                   new POMActiveMQSslConnectionFactory("ssl://" + brokerIpAddress + ":" + port);
              // ActiveMQ only deserializes ObjectMessage bodies from trusted packages, so the
              // factory's existing list is copied and the package of PomResultInfo is added;
              // without it getObject would fail for result messages.
              List<String> trustedPackages = new ArrayList<String>();
              if (connectionFactory.getTrustedPackages() != null) {
                     trustedPackages.addAll(connectionFactory.getTrustedPackages());
              }
              trustedPackages.add(PomResultInfo.class.getPackage().getName());
              connectionFactory.setTrustedPackages(trustedPackages);
              connectionFactory.setTrustAllPackages(false);
              connection = connectionFactory.createConnection();
              connection.start();
              // onException is empty, so broker failures show up only when a later receive throws
              // and triggers the reconnect in receiveMessage.
              connection.setExceptionListener(this);
              // Create a Session
              session = connection.createSession(false,
                     Session.AUTO_ACKNOWLEDGE);
              // Create the destination topic
              Destination destination = session.createTopic(
                     "pom.attempt.result.topic");
                     // Create a MessageConsumer from the Session to the Topic

              msgConsumer = session.createConsumer(destination);

        } catch (Exception e) {
              // Errors are only printed; msgConsumer keeps its previous value, and if that is null
              // the next poll tries to connect again.
              e.printStackTrace();
        }		
	}
        
        
       public static void main (String[] args) {
         
         // Fewer than two arguments prints usage and exits with status 0 before anything connects.
         if (args.length < 2) {
                System.out.println("Usage : customresprocsubscriber <active-mq server address> <active-mq server port>");
                System.out.println("Enter quit to exit");
                System.exit(0);
         }
         
         TestCustomResultProcessorSubscriber custResProcSubscriber=new TestCustomResultProcessorSubscriber(args[0],args[1]);           
           
         BufferedReader br = new BufferedReader(new InputStreamReader(System.in, Charset.defaultCharset()));
         
          String input;
          System.out.println("Enter quit to exit subscriber");
          while(receiving){

        	  custResProcSubscriber.receiveMessage();

              try {
            	  // ready() keeps the check non-blocking, so the loop goes back to polling the
            	  // broker when no input is waiting.
            	  if(br.ready()){
	                    input = br.readLine();
	                    // Only the exact line quit stops the loop; any other input is ignored.
	                    if(input != null && input.equals("quit")){
	                           receiving = false;
	                    }
            	  }
              } catch (IOException e) {
                     e.printStackTrace();
              } 
          }
          custResProcSubscriber.close();
      }
       
       
	/**
	 * One poll: connect if needed, wait up to one second, and pass an ObjectMessage's
	 * PomResultInfo to processCustomResultProcessor. Nothing is thrown to the caller; on failure
	 * it prints, pauses one second, closes its connection and connects again.
	 */
	public void receiveMessage(){
        
        try {
               if(msgConsumer == null)
               {
            	   //Checking if broker is up or not
                    connectToJMS(brokerIp,brokerPort);
               }
               
               if(msgConsumer == null)
               {
            	   //If no broker found, waiting and retrying for connection
                     Thread.sleep(1000);
                     return;
               }
              Message message = msgConsumer.receive(1000);
              if( message == null)
              {
                     
                     //To reduce load on stdout for logs
                     if(ctr > 30 )
                     {
                            System.out.println("Waiting for Attempt Result Message...");
                            ctr = 0;
                     }
                     ctr++;
                     Thread.sleep(1000);
                     return;
              }
              if (message instanceof ObjectMessage) {
                     ObjectMessage objMessage = (ObjectMessage) message;
        			  // A body of another class throws ClassCastException, which lands in the
        			  // catch below and forces a reconnect.
        			  PomResultInfo pomResultInfo = (PomResultInfo) objMessage.getObject();
        			  processCustomResultProcessor(pomResultInfo);

              } 
              else {
                     System.out.println("Received Unexpected Message Type: "
                                  + message);
              }                  


        }  catch (Exception e) {
              e.printStackTrace();
              // The pause keeps a broker that is down from being retried in a tight loop.
              try {
                    Thread.sleep(1000);
              } catch (InterruptedException e1) {
                    e1.printStackTrace();
              }
              //To close the old handles, then open connection and refresh broker handle incase of exception
              close();
              connectToJMS(brokerIp, brokerPort);
        }
        
	}
	
	

	/**
	 * Closes in reverse order of creation; the fields are not reset, so the next connectToJMS
	 * overwrites them.
	 */
	public void close() {
        System.out.println("Closing connections..");
		try {
            if (msgConsumer != null) {
            	msgConsumer.close();
            }
            if (session != null) {
                session.close();
            }
            if (connection != null) {
                connection.close();
            }
        } catch (JMSException e) {
            e.printStackTrace();
        }
	}


	
	
}
