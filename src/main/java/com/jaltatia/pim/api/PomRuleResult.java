package com.jaltatia.pim.api;

/**
 * What a PomCustomRule returns to POM for a contact: whether it may be dialed, whether the rule ran
 * successfully with its error message, and the completion code that restricts the contact.
 */
public class PomRuleResult {

    private boolean allowtoDial;

    private String errorMessage;

    private boolean executionStatus;

    /**
     * 0 until set: no completion code overrides the restriction.
     */
    private int restrictionCompletionCode;

    public boolean isAllowtoDial() {
        return allowtoDial;
    }

    public void setAllowtoDial(boolean allowtoDial) {
        this.allowtoDial = allowtoDial;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean isExecutionStatus() {
        return executionStatus;
    }

    public void setExecutionStatus(boolean executionStatus) {
        this.executionStatus = executionStatus;
    }

    public int getRestrictionCompletionCode() {
        return restrictionCompletionCode;
    }

    public void setRestrictionCompletionCode(int restrictionCompletionCode) {
        this.restrictionCompletionCode = restrictionCompletionCode;
    }
}
