package com.jaltatia.pim.security.logging.handler;

import com.jaltatia.pim.security.logging.formatter.POMSecurityLoggingConsoleFormatter;

import java.util.logging.ConsoleHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;

/**
 * This class provides Formatting mechanism for POM process information that is captured by console
 * handler.
 *
 */
public class POMSecurityLoggingConsoleHandler extends ConsoleHandler {

    /**
     * Creates a new instance of POMSecurityLoggingConsoleHandler of default log level and a formatter.
     */
    public POMSecurityLoggingConsoleHandler() {

        // ConsoleHandler defaults to INFO. ALL lets the finer records passed by the ALL-level
        // logger reach the console.
        super.setLevel(Level.ALL);
        super.setFormatter(new POMSecurityLoggingConsoleFormatter());

    }

    /**
     * Creates a new instance of POMSecurityLoggingConsoleHandler of given log level and a formatter.
     *
     * @param level
     *            Level of logging required
     * @param consoleFormatter
     *            Formatter object
     */
    public POMSecurityLoggingConsoleHandler(Level level, Formatter consoleFormatter) {

        // java.util.logging.Handler rejects a null level or formatter with NullPointerException.
        super.setLevel(level);
        super.setFormatter(consoleFormatter);
    }

}
