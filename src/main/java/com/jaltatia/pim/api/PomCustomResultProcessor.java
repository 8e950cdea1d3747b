package com.jaltatia.pim.api;

/**
 * Hook for disposition results; it returns nothing, so only its side effects matter.
 */
public interface PomCustomResultProcessor {
    /**
     * This method is provided to provide custom processing of disposition results on top of the POM functionality.
     * 
     * @param pomResultInfo
     *            holds the contact information for the POM contact being currently processed 
     */
    public void processCustomResultProcessor(PomResultInfo pomResultInfo);
}
