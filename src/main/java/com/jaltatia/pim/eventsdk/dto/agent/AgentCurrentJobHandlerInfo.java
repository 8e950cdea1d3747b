/*
 * Tracks one agent's attachment to a job: the job, action, zone and campaign it was attached with,
 * attach and detach timestamps, running statistics and completion codes. The constructor takes the
 * six identifying values and creates an empty statistics object, and both completion code maps
 * start empty. clone() rebuilds a copy through that constructor, then clones the statistics and
 * copies the remaining values.
 */
package com.jaltatia.pim.eventsdk.dto.agent;

import java.util.HashMap;
import java.util.Map;

public class AgentCurrentJobHandlerInfo {

    private int jobId;
    private int actionId;
    private String actionName;
    private int zoneId;
    private String campaignName;
    private long jobAttachTimeStamp;

    private AgentCurrentJobStatistics callAndTimeInfo;
    /**
     * Keyed by an Integer, so putting a second entry with the same key replaces the first. It
     * starts as an empty, unsynchronized HashMap.
     */
    private Map<Integer, CompletionCode> complnCodeInfo = new HashMap<Integer, CompletionCode>();

    private long lastJobAttachTimeStamp;
    private long lastJobDetachTimeStamp;

    private String handlerName;
    private String pacingType;

    /**
     * Stored as given. Nothing here derives it from the attach and detach timestamps.
     */
    private long currentJobDuration;

    /**
     * A two-level map: a String key selects an inner map of completion codes keyed by Integer. It
     * starts empty, and the getter returns the live map, so callers change it in place.
     */
    private Map<String, Map<Integer, CompletionCode>> currentCSComplnCodeInfo = new HashMap<String, Map<Integer, CompletionCode>>();

    public AgentCurrentJobHandlerInfo(int jobId, int actionId, String actionName, int zoneId, String campaignName,
            long jobAttachTimeStamp) {
        this.jobId = jobId;
        this.actionId = actionId;
        this.actionName = actionName;
        this.zoneId = zoneId;
        this.campaignName = campaignName;
        this.jobAttachTimeStamp = jobAttachTimeStamp;

        // Creating the statistics here means callAndTimeInfo is non-null after construction, which
        // clone() relies on. Only setCallAndTimeInfo(null) changes that.
        this.callAndTimeInfo = new AgentCurrentJobStatistics();
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public int getZoneId() {
        return zoneId;
    }

    public void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public long getJobAttachTimeStamp() {
        return jobAttachTimeStamp;
    }

    public void setJobAttachTimeStamp(long jobAttachTimeStamp) {
        this.jobAttachTimeStamp = jobAttachTimeStamp;
    }

    public AgentCurrentJobStatistics getCallAndTimeInfo() {
        return callAndTimeInfo;
    }

    public void setCallAndTimeInfo(AgentCurrentJobStatistics callAndTimeInfo) {
        this.callAndTimeInfo = callAndTimeInfo;
    }

    /**
     * Returns the live map, not a copy. If the setter is given null, toString() leaves this field
     * out.
     */
    public Map<Integer, CompletionCode> getComplnCodeInfo() {
        return complnCodeInfo;
    }

    public void setComplnCodeInfo(Map<Integer, CompletionCode> complnCodeInfo) {
        this.complnCodeInfo = complnCodeInfo;
    }

    public long getLastJobAttachTimeStamp() {
        return lastJobAttachTimeStamp;
    }

    public void setLastJobAttachTimeStamp(long lastJobAttachTimeStamp) {
        this.lastJobAttachTimeStamp = lastJobAttachTimeStamp;
    }

    public long getLastJobDetachTimeStamp() {
        return lastJobDetachTimeStamp;
    }

    public void setLastJobDetachTimeStamp(long lastJobDetachTimeStamp) {
        this.lastJobDetachTimeStamp = lastJobDetachTimeStamp;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public long getCurrentJobDuration() {
        return currentJobDuration;
    }

    public void setCurrentJobDuration(long currentJobDuration) {
        this.currentJobDuration = currentJobDuration;
    }

    public String getPacingType() {
        return pacingType;
    }

    public void setPacingType(String pacingType) {
        this.pacingType = pacingType;
    }

    /**
     * Produces a copy whose statistics come from callAndTimeInfo.clone() and whose completion code
     * map is a new HashMap. The CompletionCode values in it are the same references as in the
     * original.
     */
    public AgentCurrentJobHandlerInfo clone() {

        AgentCurrentJobHandlerInfo currentJobInfo = new AgentCurrentJobHandlerInfo(this.jobId, this.actionId,
                this.actionName, this.zoneId, this.campaignName, this.jobAttachTimeStamp);

        // Throws NullPointerException if callAndTimeInfo was set to null, because clone() is
        // called on it without a check.
        currentJobInfo.setCallAndTimeInfo(this.callAndTimeInfo.clone());
        // Copies only a non-empty map. For a null or empty source, the copy keeps the empty
        // HashMap from its own field initializer, so a null map clones to an empty one.
        if (this.complnCodeInfo != null && this.complnCodeInfo.size() > 0) {
            Map<Integer, CompletionCode> tComplnCodeInfo = new HashMap<Integer, CompletionCode>();
            tComplnCodeInfo.putAll(this.complnCodeInfo);
            currentJobInfo.setComplnCodeInfo(tComplnCodeInfo);
        }

        currentJobInfo.setJobAttachTimeStamp(this.jobAttachTimeStamp);

        currentJobInfo.setLastJobAttachTimeStamp(this.lastJobAttachTimeStamp);
        currentJobInfo.setLastJobDetachTimeStamp(this.lastJobDetachTimeStamp);
        currentJobInfo.setHandlerName(handlerName);
        currentJobInfo.setPacingType(pacingType);
        currentJobInfo.setCurrentJobDuration(currentJobDuration);

        // currentCSComplnCodeInfo is not assigned here, so the copy keeps its own empty map from
        // the field initializer.
        return currentJobInfo;
    }

    /**
     * Skips a null campaignName, callAndTimeInfo, complnCodeInfo, handlerName or pacingType, and
     * prints the statistics through their own toString().
     */
    @Override
    public String toString() {
        return "AgentCurrentJobHandlerInfo [jobId=" + jobId + ", actionId=" + actionId + ", zoneId=" + zoneId + ", "
                + (campaignName != null ? "campaignName=" + campaignName + ", " : "") + "jobAttachTimeStamp="
                + jobAttachTimeStamp + ", currentJobDuration=" + currentJobDuration + ", "
                + (callAndTimeInfo != null ? "callAndTimeInfo=" + callAndTimeInfo + ", " : "")
                + (complnCodeInfo != null ? "complnCodeInfo=" + complnCodeInfo + ", " : "")
                + "lastJobAttachTimeStamp=" + lastJobAttachTimeStamp + ", lastJobDetachTimeStamp="
                + lastJobDetachTimeStamp + ", " + (handlerName != null ? "handlerName=" + handlerName + ", " : "")
                + (pacingType != null ? "pacingType=" + pacingType : "") + "]";
    }

    public Map<String, Map<Integer, CompletionCode>> getCurrentCSComplnCodeInfo() {
        return currentCSComplnCodeInfo;
    }

    public void setCurrentCSComplnCodeInfo(Map<String, Map<Integer, CompletionCode>> currentCSComplnCodeInfo) {
        this.currentCSComplnCodeInfo = currentCSComplnCodeInfo;
    }

}
