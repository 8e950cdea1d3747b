/*
 * Callback interface whose single method is handed the details of a newly created contact attempt.
 */
package com.jaltatia.pim.api;

public interface PomAttemptListener {
    
    void attemptCreated(PomContactAttemptInfo attemptInfo);
    
}
