/*
 * A mutable snapshot of one job handler. It holds the handler's name, state, channel, pacing and
 * agent details, action, zone and skill, along with callback, connect, dropped, nuisance and
 * in-use port counters, per-channel attempt counts, completion-code entries, per-zone agent
 * records, license entries and a call queue. Each field is set and read through a plain accessor
 * pair, with no validation and no derived values. The collection fields start as empty instances,
 * while pacingParameter, agentJobHandlerInfo and callQueue start null, so callers have to check
 * those before dereferencing.
 */
package com.jaltatia.pim.eventsdk.dto.job;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobHandlerInfo {

    private String handlerName;
    private String handlerState;
    private String channelType;
    /**
     * Setting null explicitly is the same as the default; getPacingParameter returns null until a
     * value is set.
     */
    private PacingParameter pacingParameter = null;
    private AgentJobHandlerInfo agentJobHandlerInfo = null;
    private int actionId;
    /**
     * Values are boxed Integer and the map starts empty, so looking up a channel that was never
     * added returns null rather than 0, and unboxing that result straight into an int throws
     * NullPointerException.
     */
    private Map<String, Integer> attemptChannelCount = new HashMap<String, Integer>();
    /**
     * A HashMap gives no iteration order, so toString may list the completion-code entries in any
     * order.
     */
    private Map<Integer, CompletionCodeInfo> completionCodeMap = new HashMap<Integer, CompletionCodeInfo>();
    private int zoneId;
    private String skill;
    /**
     * Each long counter from here to nuisanceCount reads 0 until its setter runs; none is
     * incremented in this class, so callers supply whole values.
     */
    private long currentCallbackCount;
    private long completedCallbackCount;
    private long connectCount;
    private long droppedCallCount;
    private long nuisanceCount;
    private String actionName;
    /**
     * Set and read only through its accessors; toString leaves it out, so it does not appear in
     * the printed text.
     */
    private long inUsePortCount;
    /**
     * Starts as an empty ArrayList, separate from the single agentJobHandlerInfo field; the getter
     * returns the list itself, so callers can add to it in place.
     */
    private List<AgentJobHandlerInfo> zoneAgentJobDataInfo = new ArrayList<AgentJobHandlerInfo>();
    /**
     * Typed as List<LicenseInfo>, so it can hold AgentBasedLicense, ManualLicenseInfo or
     * PreviewLicenseInfo objects, each printed by its own toString.
     */
    private List<LicenseInfo> licenseInfoList = new ArrayList<LicenseInfo>();
    /**
     * No initialiser, unlike the collection fields, so it is null until setCallQueue is called.
     */
    private CallQueue callQueue;


    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public long getInUsePortCount() {
        return inUsePortCount;
    }

    public void setInUsePortCount(long inUsePortCount) {
        this.inUsePortCount = inUsePortCount;
    }

    public PacingParameter getPacingParameter() {
        return pacingParameter;
    }

    public void setPacingParameter(PacingParameter pacingParameter) {
        this.pacingParameter = pacingParameter;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    /**
     * Returns the live map, not a copy, so writes through it change this object.
     */
    public Map<String, Integer> getAttemptChannelCount() {
        return attemptChannelCount;
    }

    /**
     * Stores the reference as given; passing null makes later getAttemptChannelCount calls return
     * null instead of the initial empty map.
     */
    public void setAttemptChannelCount(Map<String, Integer> attemptChannelCount) {
        this.attemptChannelCount = attemptChannelCount;
    }

    public String getHandlerState() {
        return handlerState;
    }

    public void setHandlerState(String handlerState) {
        this.handlerState = handlerState;
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public Map<Integer, CompletionCodeInfo> getCompletionCodeMap() {
        return completionCodeMap;
    }

    /**
     * As with the other collection setters, a null argument is stored as is and replaces the
     * initial empty map.
     */
    public void setCompletionCodeMap(Map<Integer, CompletionCodeInfo> completionCodeMap) {
        this.completionCodeMap = completionCodeMap;
    }

    public int getZoneId() {
        return zoneId;
    }

    public void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    public AgentJobHandlerInfo getAgentJobHandlerInfo() {
        return agentJobHandlerInfo;
    }

    public void setAgentJobHandlerInfo(AgentJobHandlerInfo agentJobHandlerInfo) {
        this.agentJobHandlerInfo = agentJobHandlerInfo;
    }

    public long getCurrentCallbackCount() {
        return currentCallbackCount;
    }

    public void setCurrentCallbackCount(long currentCallbackCount) {
        this.currentCallbackCount = currentCallbackCount;
    }

    public long getCompletedCallbackCount() {
        return completedCallbackCount;
    }

    public void setCompletedCallbackCount(long completedCallbackCount) {
        this.completedCallbackCount = completedCallbackCount;
    }

    public long getConnectCount() {
        return connectCount;
    }

    public void setConnectCount(long connectCount) {
        this.connectCount = connectCount;
    }

    public long getDroppedCallCount() {
        return droppedCallCount;
    }

    public void setDroppedCallCount(long droppedCallCount) {
        this.droppedCallCount = droppedCallCount;
    }

    public long getNuisanceCount() {
        return nuisanceCount;
    }

    public void setNuisanceCount(long nuisanceCount) {
        this.nuisanceCount = nuisanceCount;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public List<AgentJobHandlerInfo> getZoneAgentJobDataInfo() {
        return zoneAgentJobDataInfo;
    }

    public void setZoneAgentJobDataInfo(List<AgentJobHandlerInfo> zoneAgentJobDataInfo) {
        this.zoneAgentJobDataInfo = zoneAgentJobDataInfo;
    }

    public List<LicenseInfo> getLicenseInfoList() {
        return licenseInfoList;
    }

    public void setLicenseInfoList(List<LicenseInfo> licenseInfoList) {
        this.licenseInfoList = licenseInfoList;
    }

    public CallQueue getCallQueue() {
        return callQueue;
    }

    public void setCallQueue(CallQueue callQueue) {
        this.callQueue = callQueue;
    }

    @Override
    public String toString() {
        // Nested objects and collections print through their own toString, and null references
        // print as null.
        return "JobHandlerInfo [handlerName=" + handlerName + ", handlerState=" + handlerState + ", channelType="
                + channelType + ", pacingParameter=" + pacingParameter + ", agentJobHandlerInfo=" + agentJobHandlerInfo
                + ", actionId=" + actionId + ", attemptChannelCount=" + attemptChannelCount + ", completionCodeMap="
                + completionCodeMap + ", zoneId=" + zoneId + ", skill=" + skill + ", currentCallbackCount="
                + currentCallbackCount + ", completedCallbackCount=" + completedCallbackCount + ", connectCount="
                + connectCount + ", droppedCallCount=" + droppedCallCount + ", nuisanceCount=" + nuisanceCount
                + ", actionName=" + actionName + ", zoneAgentJobDataInfo=" + zoneAgentJobDataInfo + ", licenseInfoList="
                + licenseInfoList + ", callQueue=" + callQueue + "]";
    }

}
