package com.jaltatia.pim.trace;

/**
 * Modules of POM whose logs the Tracer sends.
 */
public enum PIMModule {
    /** Campaign manager */
    PIMCM
}
