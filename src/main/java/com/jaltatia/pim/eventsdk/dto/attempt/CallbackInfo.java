/*
 * Identifies a callback by its kind and its numeric id.
 */
package com.jaltatia.pim.eventsdk.dto.attempt;

public class CallbackInfo {

    public static enum CallBackType { CAMPAIGN , STANDARD, AGENT };
    private CallBackType        type;
    private long              callbackId;

    /**
     * Leaves type null and callbackId 0; the two-argument constructor sets both fields and checks
     * neither.
     */
    public CallbackInfo(){}
    public CallbackInfo( CallBackType type, long callbackId )  
    {
        this.type = type;
        this.callbackId = callbackId;
    }

    public CallBackType getType() {
        return type;
    }
    public void setType(CallBackType type) {
        this.type = type;
    }

    public long getCallbackId() {
        return callbackId;
    }
    public void setCallbackId(long callbackId) {
        this.callbackId = callbackId;
    }

    @Override
    public String toString() {
        return "CallbackInfo [type=" + type + ", callbackId=" + callbackId + "]";
    }
}
