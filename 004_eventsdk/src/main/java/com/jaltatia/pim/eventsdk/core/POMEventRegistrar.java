package com.jaltatia.pim.eventsdk.core;

import com.jaltatia.pim.eventsdk.common.EventSDKConfig;
import com.jaltatia.pim.eventsdk.consumer.ConsumerThreadManager;
import com.jaltatia.pim.eventsdk.dto.LoginOption;
import com.jaltatia.pim.eventsdk.exception.IPOMEventErrorCode;
import com.jaltatia.pim.eventsdk.exception.POMEventException;
import com.jaltatia.pim.eventsdk.logger.ILogger;
import com.jaltatia.pim.eventsdk.logger.POMEventLoggerHolder;
import com.jaltatia.pim.eventsdk.rest.RestUtil;
import com.jaltatia.pim.eventsdk.rest.SSLProtocolSocketFactoryClient;

import javax.net.ssl.SSLContext;

/**
 * Singleton class for event registration and management
 */
public class POMEventRegistrar {
	 /**
	  * Created eagerly when the class loads, so getInstance never returns null.
	  */
	 private static final POMEventRegistrar instance = new POMEventRegistrar();
	 private volatile boolean isInitialied = false;
	 private EventSubscriberHolder eventSubscriberHolder = null;
	 private ConsumerThreadManager consumerThreadManager = null;
	 private String POMIPAddress = null;
	 private LoginOption loginOption = null;
	 
	 /**
	  * Singleton class
	  * @return POMEventRegistrar
	  */
	 public static POMEventRegistrar getInstance(){
		 return instance;
	 }
	 
	 /**
	  * True when any one event-family check matched.
	  */
	 private static boolean isValidImplementation(boolean isJobEvent,boolean isAgentEvent,boolean isAttemptEvent,boolean isHeartBeatEvent){
		 return (isJobEvent || isAgentEvent || isAttemptEvent || isHeartBeatEvent); 	
	 }

	 /**
	  * To login to pom 
	  * @param userName  POM login user name
	  * @param password  POM login password
	  * @param POMIPAddress
	  * @param logger caller logger impl to get the logs of sdk
	  * @param loginOption 
	  * @throws POMEventException
	  */
	 public synchronized void login(String userName,String password,String POMIPAddress,ILogger logger,LoginOption loginOption)throws POMEventException{
		 // This check runs before the login-state check, so a null logger is rejected even while a
		 // user is logged in.
		 if(logger ==  null){
			 throw new POMEventException(IPOMEventErrorCode.INVALID_LOGGER,"Logger implementation is null");
		 }
    	 if(!LoginContext.isUserLoggedIn()){
    		// If authorizeUser throws, the logger, config and loginOption set above stay in place.
    		// POMIPAddress, the subscriber holder and the consumer manager are then left
    		// unchanged.
    		POMEventLoggerHolder.getInstance().setLogger(logger);
    		EventSDKConfig.getInstance().initialize();
    		POMEventLoggerHolder.getInstance().fine("EventSDK Configuration has been initialized");
    		POMEventLoggerHolder.getInstance().fine("LoginOption "+loginOption);
    		setLoginOption(loginOption);
    	 	RestUtil.authorizeUser(POMIPAddress,userName,password);
    	 	this.POMIPAddress = POMIPAddress;
        	// A new holder on each login drops all subscriptions from the previous session.
        	eventSubscriberHolder= new EventSubscriberHolder();
            consumerThreadManager = new ConsumerThreadManager(eventSubscriberHolder);
        }else{
        	throw new POMEventException(IPOMEventErrorCode.USER_ALREADY_LOGGED_IN,"User "+ LoginContext.getInstance().getUserName() + " is already logged in");
        }
     }
	 
	 
     /**
      * To initialize POMEventRegistrar for subscribing the interested events.
      * Essential step for subscribing any event
      * @throws POMEventException
      */
     public synchronized void initialize() throws POMEventException{
        // Subscriptions must be made before this call: once isInitialied is set, subscribe refuses
        // until logoff.
        if(LoginContext.isUserLoggedIn()){
        	EventSDKConfig.getInstance().populateKafkaServerString(POMIPAddress);
        	consumerThreadManager.startConsumerThread();
        	isInitialied = true; 
        }else{
        	throw new POMEventException(IPOMEventErrorCode.USER_NOT_LOGGED_IN,"User is not logged in");
        }
           
     }
     

     /**
      * To subscribe for POM events.
      * @param eventTypeEnum events which need to subscribe from <code>EventTypeEnum</code>
      * @param eventImpl Registered object will be notified based on provided event type
      * @return unique id for unsubscription for the subscribed event.  
      * @throws POMEventException
      */
     public synchronized String subscribe(EventTypeEnum eventTypeEnum, POMEvent eventImpl) throws POMEventException{
    	 // Checked before login state, so after initialize this error wins even if the user has
    	 // since logged off elsewhere. eventTypeEnum must be non-null, because its name is read
    	 // next.
    	 if(isInitialied){
    		 throw new POMEventException(IPOMEventErrorCode.ALREADY_INITIALIZED,"Can not subscribe after initialization");
    	 }
    	 POMEventLoggerHolder.getInstance().finest("subscribe request for "+eventTypeEnum.name());
    	 if(!LoginContext.isUserLoggedIn()){
    		 throw new POMEventException(IPOMEventErrorCode.USER_NOT_LOGGED_IN,"User is not logged in");
    	 }
    	 if(isValidImplementation(eventTypeEnum,eventImpl)){
    		return eventSubscriberHolder.addNotifier(eventTypeEnum,eventImpl);
    	 }else{
    		throw new POMEventException(IPOMEventErrorCode.INVALID_IMPLEMENTATION,"Invalid implementation for event type");
    	 }
    		 
     }

	/**
	 * Each type accepts only its own notifier interface. For example, JOB_STATISTICS needs
	 * POMJobStatisticsEventNotifier, and a POMJobEventNotifier is rejected. A null eventImpl fails
	 * every instanceof test.
	 */
	private boolean isValidImplementation(EventTypeEnum eventTypeEnum,
		POMEvent eventImpl) throws POMEventException {
		 boolean isJobEvent = ((eventTypeEnum.equals(EventTypeEnum.JOB) && eventImpl instanceof POMJobEventNotifier) || (eventTypeEnum.equals(EventTypeEnum.JOB_STATISTICS) && eventImpl instanceof POMJobStatisticsEventNotifier));
		 boolean isAgentEvent = ((eventTypeEnum.equals(EventTypeEnum.AGENT) && eventImpl instanceof POMAgentEventNotifier) || (eventTypeEnum.equals(EventTypeEnum.AGENT_STATISTICS) && eventImpl instanceof POMAgentStatisticsEventNotifier));
		 boolean isAttemptEvent = ((eventTypeEnum.equals(EventTypeEnum.ATTEMPT) && eventImpl instanceof POMAttemptEventNotifier) || (eventTypeEnum.equals(EventTypeEnum.ENRICHED_ATTEMPT_RESULT) && eventImpl instanceof POMEnrichedAttemptEventNotifier));
		 boolean isHeartBeatEvent  = eventTypeEnum.equals(EventTypeEnum.HEART_BEAT) && eventImpl instanceof POMHeartBeatEventNotifier;
		return isValidImplementation(isJobEvent, isAgentEvent, isAttemptEvent, isHeartBeatEvent);
	}
    
     
     /**
      * To unsubscribe the subscribed event using unique id 
      * @param uniqueId provided by pom during subscription
      * @return true
      * @throws POMEventException
      */
     public synchronized boolean unsubscribe(String uniqueId) throws POMEventException{
		// Returns true whether or not the id was registered.
		return eventSubscriberHolder.removeNotifier(uniqueId);
    }
     
    /**
     * For log-off from POM.
     * 
     */
    public synchronized void logoff(){
        // Null until the first successful login, so logoff may run before any login.
        if(consumerThreadManager !=null){
        	consumerThreadManager.stopEventConsumerThread();
        }
    	// Clearing this lets subscribe work again after the next login.
    	isInitialied = false;
    	loginOption = null;
    	if(LoginContext.getInstance() != null){
    		LoginContext.getInstance().destory();
    	}
    	EventSDKConfig.getInstance().close();
    }  

    /**
     * To get LoginOption 
     * @return LoginOption
     */
	public LoginOption getLoginOption() {
		return loginOption;
	}

	 /**
	  * The caller's object is never kept; its values are copied into a new LoginOption. Port 0
	  * means 443, and a null SSLContext means the one from SSLProtocolSocketFactoryClient. For
	  * example, port 0 with a null context gives 443 with that context.
	  */
	 private void setLoginOption(LoginOption loginOption) throws POMEventException {
		if(loginOption == null){
			SSLContext sslContext = SSLProtocolSocketFactoryClient.getInstance().getPomSSLContext();
			this.loginOption = new LoginOption(sslContext, 443);//default loginOption
			POMEventLoggerHolder.getInstance().fine("Default LoginOption : "+this.loginOption );
		}else{
			this.loginOption = new LoginOption();	
			if (loginOption.getPomPortNumber() != 0 ) {
				this.loginOption.setPomPortNumber(loginOption.getPomPortNumber());
			}else {
				this.loginOption.setPomPortNumber(443);//default port
			}
			
			if (loginOption.getSslContext() != null ) {
				this.loginOption.setSslContext(loginOption.getSslContext());
			}else {
				SSLContext sslContext = SSLProtocolSocketFactoryClient.getInstance().getPomSSLContext();
				this.loginOption.setSslContext(sslContext);
			}
			// This logs the caller's object, not the merged one.
			POMEventLoggerHolder.getInstance().fine("LoginOption has been set : "+loginOption );
		} 
	} 
}
