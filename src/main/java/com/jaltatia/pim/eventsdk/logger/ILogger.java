/*
 * Logging contract the SDK writes through via POMEventLoggerHolder: three detail levels, plus an
 * error level that takes an exception.
 */
package com.jaltatia.pim.eventsdk.logger;

public interface ILogger {

	public void fine(String Msg);

	public void finer(String Msg);
	
	public void finest(String Msg);
	
	public void error(String Msg, Exception ex);
}
