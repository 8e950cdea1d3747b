package com.jaltatia.pim.security.exception;

/***
 * This class represents any custom exceptions thrown by POM Security, across different versions of
 * POM.
 *
 */
public class POMSecurityException extends RuntimeException {

    /**
     * Extends RuntimeException, so callers need not declare or catch it. The crypto variant is
     * checked instead.
     */
    private static final long serialVersionUID = -6012690001359326135L;

    /**
     * Creates a new instance of POMSecurityException with Exception Message.
     *
     * @param pomSecurityExceptionString
     *            Exception Message
     */
    public POMSecurityException(String pomSecurityExceptionString) {
        super(pomSecurityExceptionString);
    }

    /**
     * Creates a new instance of POMSecurityException with Exception Message and actual Throwable.
     *
     * @param pomSecurityExceptionString
     *            Exception Message
     * @param actualThrowable
     *            Actual Throwable
     */
    public POMSecurityException(String pomSecurityExceptionString, Throwable actualThrowable) {
        // Chains the cause so its stack trace appears under "Caused by".
        super(pomSecurityExceptionString, actualThrowable);
    }

}
