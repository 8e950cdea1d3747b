package com.jaltatia.pim.externalselection;

/**
 * Outcome of an External Selection call: success or failure.
 */
public class Result
{
    private ReturnValue returnValue;

    public ReturnValue getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(ReturnValue returnValue) {
        this.returnValue = returnValue;
    }
}
