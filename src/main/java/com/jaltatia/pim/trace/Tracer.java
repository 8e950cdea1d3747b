package com.jaltatia.pim.trace;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Trace of POM code, written through java.util.logging under this class's name.
 */
public final class Tracer {

    private static final Tracer TRACER = new Tracer();

    private final Logger logger = Logger.getLogger(Tracer.class.getName());

    private Tracer() {
    }

    public static Tracer getTracer() {
        return TRACER;
    }

    public void error(String message) {
        logger.severe(message);
    }

    public void fine(String message) {
        logger.fine(message);
    }

    public void finest(String message) {
        logger.finest(message);
    }

    /**
     * Logs the exception under the module's name.
     */
    public void sendLogToEP(PIMModule module, Exception exception) {
        logger.log(Level.SEVERE, module.name() + ": " + exception, exception);
    }
}
