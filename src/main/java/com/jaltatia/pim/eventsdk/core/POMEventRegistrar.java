package com.jaltatia.pim.eventsdk.core;

import com.jaltatia.pim.eventsdk.common.EventSDKConfig;
import com.jaltatia.pim.eventsdk.consumer.ConsumerThreadManager;
import com.jaltatia.pim.eventsdk.dto.LoginOption;
import com.jaltatia.pim.eventsdk.exception.IPOMEventErrorCode;
import com.jaltatia.pim.eventsdk.exception.POMEventException;
import com.jaltatia.pim.eventsdk.logger.ILogger;
import com.jaltatia.pim.eventsdk.logger.POMEventLoggerHolder;
import com.jaltatia.pim.eventsdk.rest.RestUtil;
import com.jaltatia.pim.eventsdk.rest.SSLProtocolSocketFactory;

import javax.net.ssl.SSLContext;

/**
 * POMEventRegistrar is singleton. SDK user need to access event SDK through
 * this class only.
 * 
 *
 */
public class POMEventRegistrar {
	/**
	 * Eager singleton, created when the class loads.
	 */
	private static final POMEventRegistrar instance = new POMEventRegistrar();
	private volatile boolean isInitialized = false;
	private EventSubscriberHolder eventSubscriberHolder = null;
	private ConsumerThreadManager consumerThreadManager = null;
	private String POMIPAddress = null;
	private LoginOption loginOption = null;

	public static POMEventRegistrar getInstance() {
		return instance;
	}
	
	/**
	 * True if any pair matched. Each flag requires a different event type, so at most one can be
	 * true.
	 */
	private static boolean isValidImplementation(boolean isJobEvent, boolean isAgentEvent, boolean isAttemptEvent, boolean isHeartBeatEvent, boolean isImportStatsEvent, boolean isInboundSkillEvent, boolean isCCTrendEvent) {
		return isJobEvent || 
			   isAgentEvent || 
			   isAttemptEvent || 
			   isHeartBeatEvent || 
			   isImportStatsEvent ||
			   isInboundSkillEvent || 
			   isCCTrendEvent;
	}

	/**
	 * SDK user first need to call this method to login to any one of the POM
	 * node. If login fails, then POMEventException will be thrown.
	 * 
	 * @param userName
	 * @param password
	 * @param POMIPAddress
	 * @param logger User can initialized with own implementation of ILogger. User can simply call POMEventDefaultLogger() to use default implementation.
	 * @param loginOption (Optional) If SDK user wants to give custom LoginOption, else SDK will pick default LoginOption.
	 * @throws POMEventException
	 */
	public synchronized void login(String userName, String password, String POMIPAddress, ILogger logger, final LoginOption loginOption) throws POMEventException {
		// Checked first because every later step logs through the holder.
		if (null == logger) {
			throw new POMEventException(IPOMEventErrorCode.INVALID_LOGGER, "Logger implementation is null");
		}

		if (false == LoginContext.isUserLoggedIn()) {
			// Installed before configuration starts so its messages go to this logger.
			POMEventLoggerHolder.getInstance().setLogger(logger);
			EventSDKConfig.getInstance().initialize();
			POMEventLoggerHolder.getInstance().fine("EventSDK Configuration has been initialized");
			POMEventLoggerHolder.getInstance().fine("LoginOption " + loginOption);
			setLoginOption(loginOption);

			// If authorization throws, loginOption is already replaced, but the address, holder
			// and manager keep their previous values.
			RestUtil.authorizeUser(POMIPAddress, userName, password);
			this.POMIPAddress = POMIPAddress;
			// A new holder on each login, so subscriptions from an earlier session are not carried
			// over.
			eventSubscriberHolder = new EventSubscriberHolder();
			consumerThreadManager = new ConsumerThreadManager(eventSubscriberHolder);
		} else {
			throw new POMEventException(IPOMEventErrorCode.USER_ALREADY_LOGGED_IN,
					"User " + LoginContext.getInstance().getUserName() + " is already logged in");
		}
	}

	/**
	 * SDK user can call this method to start receiving events. In case of any failure,
	 * this method will throw POMEventException
	 *
	 */
	public synchronized void initialize() throws POMEventException {
		// Login must be done before initialization
		if (!LoginContext.isUserLoggedIn()) {
			throw new POMEventException(IPOMEventErrorCode.USER_NOT_LOGGED_IN, "User is not logged in");
		}

		// Uses the address stored by login.
		EventSDKConfig.getInstance().populateKafkaServerString(POMIPAddress);

		consumerThreadManager.startConsumerThread();

		// Set only after the threads start. If starting throws, subscribe is still accepted.
		isInitialized = true;
	}

	/**
	 * SDK user can call this method to subscribe for specific events. Unique ID is returned upon successful subscription. This Id is used for unsubscribing the event.
	 * In case of any failure, this method will throw POMEventException
	 * 
	 * @param eventTypeEnum
	 * @param eventImpl
	 * @return unique id of the subscription
	 * @throws POMEventException
	 */
	public synchronized String subscribe(EventTypeEnum eventTypeEnum, POMEvent eventImpl) throws POMEventException {
		// Subscriptions are accepted only between login and initialize(), and again after logoff
		// clears the flag.
		if (isInitialized) {
			throw new POMEventException(IPOMEventErrorCode.ALREADY_INITIALIZED, "Can not subscribe after initialization");
		}

		// A null event type throws NullPointerException here, before the login check.
		POMEventLoggerHolder.getInstance().finest("subscribe request for " + eventTypeEnum.name());
		if (false == LoginContext.isUserLoggedIn()) {
			throw new POMEventException(IPOMEventErrorCode.USER_NOT_LOGGED_IN, "User is not logged in");
		}

		if (isValidImplementation(eventTypeEnum, eventImpl)) {
			return eventSubscriberHolder.addNotifier(eventTypeEnum, eventImpl);
		}
		throw new POMEventException(IPOMEventErrorCode.INVALID_IMPLEMENTATION, "Invalid implementation for event type");
	}

	/**
	 * Each event type accepts only its own notifier interface. For example, JOB with a
	 * POMJobStatisticsEventNotifier is rejected unless the object also implements
	 * POMJobEventNotifier. A null eventImpl always fails.
	 */
	private boolean isValidImplementation(EventTypeEnum eventTypeEnum, POMEvent eventImpl) throws POMEventException {
		boolean isJobEvent = (eventTypeEnum.equals(EventTypeEnum.JOB)
				&& eventImpl instanceof POMJobEventNotifier) ||
				(eventTypeEnum.equals(EventTypeEnum.JOB_STATISTICS)
				&& eventImpl instanceof POMJobStatisticsEventNotifier);

		boolean isAgentEvent = (eventTypeEnum.equals(EventTypeEnum.AGENT)
				&& eventImpl instanceof POMAgentEventNotifier) ||
				(eventTypeEnum.equals(EventTypeEnum.AGENT_STATISTICS)
				&& eventImpl instanceof POMAgentStatisticsEventNotifier);

		boolean isAttemptEvent = (eventTypeEnum.equals(EventTypeEnum.ATTEMPT)
				&& eventImpl instanceof POMAttemptEventNotifier) ||
				(eventTypeEnum.equals(EventTypeEnum.ENRICHED_ATTEMPT_RESULT)
				&& eventImpl instanceof POMEnrichedAttemptEventNotifier);

		boolean isHeartBeatEvent = (eventTypeEnum.equals(EventTypeEnum.HEART_BEAT)
				&& eventImpl instanceof POMHeartBeatEventNotifier);

		boolean isImportStatsEvent = (eventTypeEnum.equals(EventTypeEnum.IMPORT_STATISTICS)
				&& eventImpl instanceof POMImportStatisticsEventNotifier);

		boolean isInboundSkillEvent = (eventTypeEnum.equals(EventTypeEnum.INBOUND_SKILL)
				&& eventImpl instanceof POMInboundSkillEventNotifier);
		
		boolean isCCTrendEvent = (eventTypeEnum.equals(EventTypeEnum.CCTRENDS)
				&& eventImpl instanceof POMCCTrendEventNotifier);

		return isValidImplementation(isJobEvent, isAgentEvent, isAttemptEvent, isHeartBeatEvent, isImportStatsEvent, isInboundSkillEvent, isCCTrendEvent);
	}

	/**
	 * SDK user need to call unsubscribe to stop receiving of events. Id which was received from subscribe needs to be passed.
	 * 
	 * @param uniqueId
	 * @return
	 * @throws POMEventException
	 */
	public synchronized boolean unsubscribe(String uniqueId) throws POMEventException {
		return eventSubscriberHolder.removeNotifier(uniqueId);
	}

	/**
	 * logoff method is used for graceful shutdown of SDK. This is called when
	 * user wants to shutdown SDK.
	 */
	public synchronized void logoff() {
		// Tearing POMEventRegistrar
		if (null != consumerThreadManager) {
			// Threads are stopped before the login context and configuration are torn down.
			consumerThreadManager.stopEventConsumerThread();
		}
		
		isInitialized = false;
		loginOption = null;
		if (LoginContext.getInstance() != null) {
			LoginContext.getInstance().destory();
		}
		EventSDKConfig.getInstance().close();
	}

	public LoginOption getLoginOption() {
		return loginOption;
	}

	/**
	 * The caller's object is not stored: its values are copied into a new LoginOption. Port 0
	 * means 443, and a null SSLContext means the SDK's own context.
	 */
	private void setLoginOption(final LoginOption loginOption) throws POMEventException {		
		if (null == loginOption) {
			SSLContext sslContext = SSLProtocolSocketFactory.getInstance().getPomSSLContext();
			this.loginOption = new LoginOption(sslContext, 443);
			POMEventLoggerHolder.getInstance().fine("Default LoginOption : " + this.loginOption);
		} else {
			this.loginOption = new LoginOption();
			if (0 != loginOption.getPomPortNumber()) {
				this.loginOption.setPomPortNumber(loginOption.getPomPortNumber());
			} else {
				this.loginOption.setPomPortNumber(443);
			}
			if (null != loginOption.getSslContext()) {
				this.loginOption.setSslContext(loginOption.getSslContext());
			} else {
				SSLContext sslContext = SSLProtocolSocketFactory.getInstance().getPomSSLContext();
				this.loginOption.setSslContext(sslContext);
			}
			POMEventLoggerHolder.getInstance().fine("LoginOption has been set : " + loginOption);
		}
	}
}
