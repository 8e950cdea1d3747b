package com.jaltatia.pim.eventsdk.exception;

/**
 * Thrown by the event SDK. The error code is one of IPOMEventErrorCode.
 */
public class POMEventException extends Exception {

	private static final long serialVersionUID = 1L;

	private final Integer errorCode;

	public POMEventException(Integer errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public Integer getErrorCode() {
		return errorCode;
	}

	@Override
	public String toString() {
		return "POMEventException [errorCode=" + errorCode + ", message=" + getMessage() + "]";
	}
}
