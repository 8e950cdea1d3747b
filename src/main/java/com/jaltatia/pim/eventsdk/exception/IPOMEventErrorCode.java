/*
 * Numeric error codes carried by POMEventException. They are boxed Integer values above the cached
 * range, so comparisons must use equals rather than ==, as RestUtil does. RestUtil raises
 * FAILED_SERVICE_RESPONSE for a non-200 reply and then converts it into USER_NOT_AUTHORIZED or
 * UNABLE_TO_GET_KAFKA_SERVER_LIST.
 */
package com.jaltatia.pim.eventsdk.exception;

public interface IPOMEventErrorCode {
	
	public static final Integer USER_NOT_LOGGED_IN = 1000;
	
	public static final Integer USER_ALREADY_LOGGED_IN = 1001;
	
	public static final Integer INVALID_CREDENTIAL = 1002;
	
	public static final Integer USER_NOT_AUTHORIZED = 1003;
	
	public static final Integer INVALID_LOGGER = 1004;
	
	public static final Integer ALREADY_INITIALIZED = 1005;
	
	public static final Integer INVALID_IMPLEMENTATION = 1006;
	
	public static final Integer UNABLE_TO_CONNECT_TO_MESSAGE_BUS = 1007;
	
	public static final Integer UNABLE_TO_LOAD_CONFIG_FILE = 1008;
	
	public static final Integer UNABLE_TO_CREATE_SSLCONTEXT = 1009;
	
	public static final Integer EVENT_BUS_NOT_RECHABLE = 1010;
	
	public static final Integer FAILED_SERVICE_RESPONSE = 1050;
	
	public static final Integer UNABLE_TO_CONNECT_TO_SERVER = 1051;
	
	public static final Integer UNABLE_TO_GET_KAFKA_SERVER_LIST = 1052;
	
}
