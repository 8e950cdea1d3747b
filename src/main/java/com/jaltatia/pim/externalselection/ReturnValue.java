package com.jaltatia.pim.externalselection;

/**
 * Enumeration of possible return value which gets returned to client
 */
public enum ReturnValue 
{
    /**
     * Two-state outcome reported back to the client; there is no third state.
     */
    SUCCESS,
    FAIL,
}
