/*
 * Holds talk, ACW and preview times together as three doubles, each 0.0 until set, and prints them
 * in that order.
 */
package com.jaltatia.pim.eventsdk.dto.attempt;

public class AgentCallTimings {

    /**
     * No unit or sign check is made; each setter stores whatever double it receives.
     */
    private double talkTime;
    private double acwTime;
    private double previewTime;

    public double getTalkTime() {
        return talkTime;
    }

    public void setTalkTime(double talkTime) {
        this.talkTime = talkTime;
    }

    public double getAcwTime() {
        return acwTime;
    }

    public void setAcwTime(double acwTime) {
        this.acwTime = acwTime;
    }
    
    public double getPreviewTime() {
        return previewTime;
    }

    public void setPreviewTime(double previewTime) {
        this.previewTime = previewTime;
    }

    @Override
    public String toString() {
        return "AgentCallTimings [talkTime=" + talkTime + ", acwTime=" + acwTime + ", previewTime=" + previewTime
        + "]";
    }
}
