package com.jaltatia.pim.security.logging.formatter;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Writes the message of a record with its parameters filled in, then the stack trace of its
 * exception, if any.
 */
public class POMSecurityLoggingConsoleFormatter extends Formatter {

    @Override
    public String format(LogRecord logRecord) {
        StringWriter text = new StringWriter();
        text.append(formatMessage(logRecord)).append(System.lineSeparator());
        if (logRecord.getThrown() != null) {
            logRecord.getThrown().printStackTrace(new PrintWriter(text));
        }
        return text.toString();
    }
}
