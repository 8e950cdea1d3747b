package com.jaltatia.pim.security.logging;

import com.jaltatia.pim.security.logging.handler.POMSecurityLoggingConsoleHandler;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is the central class for POM Console Logging using the current POM Security module. By
 * default, this module is configured to log only on Console and no file logging is provided out of
 * the box.
 *
 */
public class POMSecurityLogger {

    private POMSecurityLogger() {

        // Throws even when reached by reflection. The class only hands out the shared static
        // logger.
        throw new IllegalStateException("POMSecurityLogger class cannot be Instantiated");
    }

    private static final String POM_SECURITY_LOGGER_FQCN = POMSecurityLogger.class.getName();

    private static final Logger POM_SECURITY_CONSOLE_LOGGER = Logger
            .getLogger(POM_SECURITY_LOGGER_FQCN);

    static {

        // Runs once, at class initialisation, so every caller shares this single console handler.
        POM_SECURITY_CONSOLE_LOGGER
                .addHandler(new POMSecurityLoggingConsoleHandler());
        POM_SECURITY_CONSOLE_LOGGER.setLevel(Level.ALL);
        // Without this, records would also reach the root logger's console handler and be printed
        // twice.
        POM_SECURITY_CONSOLE_LOGGER.setUseParentHandlers(false);

    }

    /***
     * Returns the Console Logger object of POMSecurityLogger that would be used for Console
     * Logging.
     *
     * @return Console Logger Object
     */

    public static Logger getConsoleLogger() {

        return POM_SECURITY_CONSOLE_LOGGER;
    }

}
