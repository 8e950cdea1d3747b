/*
 * A single instance, created eagerly, holds the ILogger that SDK code such as RestUtil uses, and
 * each level method passes its message straight to that logger.
 */
package com.jaltatia.pim.eventsdk.logger;

public class POMEventLoggerHolder {

	private static POMEventLoggerHolder instance = new POMEventLoggerHolder();

	public static POMEventLoggerHolder getInstance() {
		return instance;
	}

	/**
	 * Null until setLogger is called, and every forwarding method dereferences it, so logging
	 * before then throws NullPointerException.
	 */
	private ILogger logger = null;

	public ILogger getLogger() {
		return logger;
	}

	public void setLogger(ILogger logger) {
		this.logger = logger;
	}
	
	public void fine(String Msg) {
		logger.fine(Msg);
	}

	public void finer(String Msg) {
		logger.finer(Msg);
	}
	
	public void finest(String Msg) {
		logger.finest(Msg);
	}
	
	public void error(String Msg, Exception ex) {
		logger.error(Msg,ex);
	}

}
