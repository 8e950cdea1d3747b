package com.jaltatia.pim.security.exception;

/**
 * This class represents any custom Crypto exceptions thrown by POM Security, across different
 * versions of POM.
 *
 */
public class POMSecurityCryptoException extends Exception {

    /**
     * A checked exception, so callers must catch or declare it, unlike POMSecurityException.
     */
    private static final long serialVersionUID = 5413520114932670215L;

    /**
     * Creates a new instance of POMSecurityCryptoException with Exception Message and actual
     * Throwable.
     *
     * @param pomSecurityCryptoExceptionString
     *            Exception Message
     * @param actualThrowable
     *            Actual Throwable
     */
    public POMSecurityCryptoException(String pomSecurityCryptoExceptionString,
            Throwable actualThrowable) {
        // Keeps the cause, so the underlying crypto failure's stack trace is logged under "Caused
        // by".
        super(pomSecurityCryptoExceptionString, actualThrowable);
    }

    /**
     * Creates a new instance of POMSecurityCryptoException with Exception Message.
     *
     * @param pomSecurityCryptoExceptionString
     *            Exception Message
     */
    public POMSecurityCryptoException(String pomSecurityCryptoExceptionString) {
        super(pomSecurityCryptoExceptionString);
    }

}
