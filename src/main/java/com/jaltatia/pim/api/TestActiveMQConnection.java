/*
 * Command-line check that a JMS connection to an ActiveMQ broker on this host can be opened over
 * TCP or SSL. main validates the port and connection-type arguments, resolves the local host
 * address, builds the tester, calls receiveMessage to connect and open a session, then calls close
 * to release them. The connection and session fields carry state from the connect step to close,
 * and failures are only logged, never rethrown.
 */
package com.jaltatia.pim.api;

import com.jaltatia.pim.activemq.security.POMActiveMQSslConnectionFactory;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import javax.jms.Connection;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Session;

import org.apache.activemq.ActiveMQSslConnectionFactory;

public class TestActiveMQConnection implements ExceptionListener {

	/**
	 * Both stay null if connecting fails or is skipped, so close() checks each one before closing
	 * it.
	 */
	private Connection connection = null;
	private String brokerIp = null;
	private String brokerPort = null;
	private Session session = null;
	public static final String FQCN = TestActiveMQConnection.class.getName();
	private static final Logger LOGGER = Logger.getLogger(TestActiveMQConnection.FQCN);

	/**
	 * Called by the JMS provider for errors on the connection once setExceptionListener has
	 * registered this object.
	 */
	public void onException(JMSException exception) {
		
		LOGGER.log(Level.WARNING, "Connection Refused !!");
	}

	public TestActiveMQConnection(String brokerIp, String brokerPort) {

		this.brokerIp = brokerIp;
		this.brokerPort = brokerPort;
	}

	private void connectToJMSSSL(String brokerIpAddress, String port) {

		try {
			ActiveMQSslConnectionFactory connectionFactory = new POMActiveMQSslConnectionFactory("ssl://" + brokerIpAddress + ":" + port);
			connection = connectionFactory.createConnection();
			
			/*
			 * Activate the jms connection
			 */
			connection.start();

			/*
			 * Register for exception events
			 */
			connection.setExceptionListener(this);

			/*
			 * The session created will not be a transacted session
			 */
			session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			LOGGER.log(Level.FINE, "Connection Success !!");

		} catch (Exception e) {

			// Any failure while creating, starting or opening the session is logged at WARNING and
			// swallowed, so the caller can only tell success from failure by the log.
			logException(e);
		}
	}

    private void logException(Exception e) {
        LOGGER.log(Level.WARNING, "Connection Refused !! Exception caught "
        		+ e.getMessage());	
    }

	private void connectToJMSTCP(String brokerIpAddress, String port) {

		try {

			// Returns without logging or connecting, which leaves connection and session null.
			if (brokerIpAddress == null) {

				return;
			}

			ActiveMQSslConnectionFactory connectionFactory = new ActiveMQSslConnectionFactory("tcp://" + brokerIpAddress + ":" + port);
			connection = connectionFactory.createConnection();

			/*
			 * Activate the jms connection
			 */
			connection.start();

			/*
			 * Register for exception events
			 */
			connection.setExceptionListener(this);

			/*
			 * The session created will not be a transacted session
			 */
			session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			LOGGER.log(Level.FINE, "Connection Success !!");

		} catch (Exception e) {

	          logException(e);
		}
	}
	
	/**
	 * Sends output to one console handler that prints only the message text and a newline.
	 * Level.ALL on both handler and logger lets the FINE progress messages appear, and turning off
	 * parent handlers stops each record from also going to the root logger's handler.
	 */
	private static void setConsoleLogger(){
		
		Handler handlerObj = new ConsoleHandler();
		handlerObj.setLevel(Level.ALL);
		handlerObj.setFormatter(new SimpleFormatter() {
			private static final String FORMAT = "%1$s%n";

			@Override
			public synchronized String format(LogRecord lr) {
				return String.format(FORMAT, formatMessage(lr));
			}
		});
		
		LOGGER.addHandler(handlerObj);
		LOGGER.setLevel(Level.ALL);
		LOGGER.setUseParentHandlers(false);
	}

	public static void main(String args[]) {
		
		setConsoleLogger();
		String ip = "";
		// Exactly two arguments are required: args[0] is the broker port and args[1] is the
		// connection type. Wrong input exits with status 0.
		if(args.length != 2) {
			LOGGER.log(Level.INFO, "Usage : testActiveMQConnection <active-mq server port> <connectionType>");
			System.exit(0);
		}
		
		if(!"tcp".equalsIgnoreCase(args[1]) && !"ssl".equalsIgnoreCase(args[1])) {
			LOGGER.log(Level.INFO, args[1] + "connection type is not accepted");
			System.exit(0);
		}

		try {
			
			// The broker is looked for on this machine, so its address is the local host address.
			ip = InetAddress.getLocalHost().getHostAddress().trim();

		} catch (UnknownHostException e) {

			logUnknownHostException(e);
			System.exit(0);
		}

		TestActiveMQConnection connectionTest = new TestActiveMQConnection(ip, args[0]);
		connectionTest.receiveMessage(args[1]);
		// Closing right after connecting means a run only shows whether a connection and session
		// can be made.
		connectionTest.close();
	}

	private static void logUnknownHostException(UnknownHostException e) {
		LOGGER.log(Level.WARNING, "Unable to resolve host address !! Caught exception "
				+ e.getMessage());		
	}

	public void receiveMessage(String connType) {

		/*
		 * Connect over TCP, otherwise over SSL
		 */
		LOGGER.log(Level.FINE, "Connecting to JMS..");
		// Any type other than tcp, compared case-insensitively, goes over SSL; main has already
		// limited it to tcp or ssl.
		if("tcp".equalsIgnoreCase(connType)){
			connectToJMSTCP(brokerIp, brokerPort);
		}else{
			connectToJMSSSL(brokerIp, brokerPort);
		}
	}


    public void close() {
    	LOGGER.log(Level.FINE, "Closing connection..");

        try {
            // The session is closed before the connection that owns it.
            if (session != null) {
                session.close();
            }

            if (connection != null) {
                connection.close();
            }
        } catch (JMSException e) {
            logJMSException(e);
        }
    }

	private void logJMSException(JMSException e) {
		LOGGER.log(Level.WARNING, "Exception occurred while closing connection !! Caught exception "
				+ e.getMessage());
	}
}
