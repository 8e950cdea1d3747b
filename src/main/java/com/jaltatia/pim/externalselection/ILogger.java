package com.jaltatia.pim.externalselection;

/**
 * Provides various log level.
 */
public interface ILogger
{
    /**
     * Log message at Fine level.
     * 
     * @param message
     */
    void fine(String message);

    /**
     * Log message at Finer level.
     * 
     * @param message
     */
    void finer(String message);

    /**
     * Log message at finest level.
     * 
     * @param message
     */
    void finest(String message);

    /**
     * Log message at Error level.
     * 
     * @param message
     * @param e
     */
    void error(String message, Exception e);
}
