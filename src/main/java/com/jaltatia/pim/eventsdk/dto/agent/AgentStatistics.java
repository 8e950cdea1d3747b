/*
 * Holds one agent's identity, session, state strings with timestamps, duration and count totals,
 * and nested job data in plain mutable fields, read and written through matching getters and
 * setters with no validation or locking. The constructor fills six identity and locale fields.
 * Everything else starts at Java defaults, or at the empty collections and nested object made by
 * the field initializers. The list, map and nested objects are handed out and stored by reference.
 * The clone method builds a separate snapshot with mixed copy depth, and toString renders the
 * fields while dropping null references.
 */
package com.jaltatia.pim.eventsdk.dto.agent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Value Object to hold agent statistics information
 * 
 */
public class AgentStatistics {
    /**
     * Set by the constructor together with agentId, agentExtension, zoneName, locale and timeZone.
     * The remaining fields have no constructor argument.
     */
    private String agentOrg;

    private String agentId;
 
    private String agentExtension;

    /**
     * Not a constructor argument, so it stays null until setAgentName is called. Until then
     * toString leaves it out.
     */
    private String agentName;
    
    /**
     * Starts as an empty list rather than null. The getter, the setter and clone all pass this
     * same list object around, so an element added through any of them is seen by every holder.
     */
    private ArrayList<AttributeSkill> skillAttribute = new ArrayList<AttributeSkill>();
    
    private String zoneName;
    
    /**
     * Defaults to 0 until setAgentSessionId is called. toString prints it even then.
     */
    private long agentSessionId;
    
    private String locale;
    
    /**
     * locale and timeZone are kept as plain strings. Nothing here parses or validates them, so any
     * text, including null, is accepted.
     */
    private String timeZone;
    
    /**
     * Each long timestamp field starts at 0 and stays 0 until its setter runs, so an unset value
     * cannot be told apart from an explicit 0. No ordering between login and logout, or any other
     * pair, is checked.
     */
    private long loginTimeStamp;
    
    private long logoutTimeStamp;
    
    /**
     * The int totals are replaced whole by their setters and nothing in this class adds to them. A
     * caller that wants a running sum must read the value, add to it and set the result back.
     */
    private int totalInboundBlendCount;
    
    private int totalInboundDuration;
    
    private int totalOutboundDuration;
    
    private int totalOffJobIdleDuration;
    
    private int totalOffJobBreakDuration;
    
    private long lastRelToInboundTimeStamp;
    
    private long lastAcqToOutboundTimeStamp;
    
    /**
     * Each of the four state strings pairs with its own timestamp field further down. Setting a
     * state does not touch its timestamp, so both must be set.
     */
    private String currentAgentState;
    
    private String currentAgentCallState;
    
    private String currentAgentJobState;
    
    private String currentAgentNailState;
    
    private long currentAgentStateTimeStamp;
    
    private long currentAgentCallStateTimeStamp;
    
    private long currentAgentNailStateTimeStamp;
    
    private long currentAgentJobStateTimeStamp;
    
    /**
     * The attach and detach timestamps are independent fields. Nothing here requires detach to
     * follow attach.
     */
    private long lastJobAttachTimeStamp;
    
    private long lastJobDetachTimeStamp;
    
    /**
     * Keyed by Integer and starts empty. clone copies its entries into a new HashMap but shares
     * the CompletionCode values.
     */
    private Map<Integer,CompletionCode> allJobComplnCodeInfo = new HashMap<Integer,CompletionCode>();
    
    /**
     * Created eagerly, so it is non-null by default. clone calls its clone method without a null
     * check, so after setAllJobInfo(null) a later clone throws NullPointerException.
     */
    private AgentAllJobStatistics allJobInfo = new AgentAllJobStatistics();

    /**
     * Unlike allJobInfo, this starts null. Both clone and toString check for null before using it.
     */
    private AgentCurrentJobHandlerInfo currentAttachJobHandlerInfo;

    
    /**
     * @param agentOrg
     * @param agentId
     * @param agentExtension
     * @param zoneName
     * @param locale
     * @param timeZone
     */
    public AgentStatistics(String agentOrg, String agentId, String agentExtension, String zoneName, String locale,
            String timeZone) {
        
        // Only these six fields are assigned here. Numbers stay 0 and the other strings stay null,
        // while the collections and allJobInfo keep their initial instances.
        this.agentOrg = agentOrg;
        this.agentId = agentId;
        this.agentExtension = agentExtension;
        this.zoneName = zoneName;
        this.locale = locale;
        this.timeZone = timeZone;
    }
    
    /**
     * @return the agentOrg
     */
    public String getAgentOrg() {
        return agentOrg;
    }

    /**
     * @param agentOrg the agentOrg to set
     */
    public void setAgentOrg(String agentOrg) {
        this.agentOrg = agentOrg;
    }

    /**
     * @return the agentId
     */
    public String getAgentId() {
        return agentId;
    }

    /**
     * @param agentId the agentId to set
     */
    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    /**
     * @return the agentExtension
     */
    public String getAgentExtension() {
        return agentExtension;
    }

    /**
     * @param agentExtension the agentExtension to set
     */
    public void setAgentExtension(String agentExtension) {
        this.agentExtension = agentExtension;
    }

    /**
     * @return the agentName
     */
    public String getAgentName() {
        return agentName;
    }

    /**
     * @param agentName the agentName to set
     */
    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }
    
    /**
     * @return the skillAttribute
     */
    public ArrayList<AttributeSkill> getSkillAttribute() {
        // Returns the live list, not a copy, so a caller's changes alter this object's state.
        return skillAttribute;
    }

    /**
     * @param skillAttribute the skillAttribute to set
     */
    public void setSkillAttribute(ArrayList<AttributeSkill> skillAttribute) {
        // Stores the given reference as is, null included. toString then omits the entry, and
        // clone passes the null on to the copy.
        this.skillAttribute = skillAttribute;
    }

    /**
     * @return the zoneName
     */
    public String getZoneName() {
        return zoneName;
    }

    /**
     * @param zoneName the zoneName to set
     */
    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    /**
     * @return the agentSessionId
     */
    public long getAgentSessionId() {
        return agentSessionId;
    }

    /**
     * @param agentSessionId the agentSessionId to set
     */
    public void setAgentSessionId(long agentSessionId) {
        this.agentSessionId = agentSessionId;
    }

    /**
     * @return the locale
     */
    public String getLocale() {
        return locale;
    }

    /**
     * @param locale the locale to set
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * @return the timeZone
     */
    public String getTimeZone() {
        return timeZone;
    }

    /**
     * @param timeZone the timeZone to set
     */
    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }


    /**
     * @return the loginTimeStamp
     */
    public long getLoginTimeStamp() {
        // Returns 0 when setLoginTimeStamp has never been called.
        return loginTimeStamp;
    }

    /**
     * @param loginTimeStamp the loginTimeStamp to set
     */
    public void setLoginTimeStamp(long loginTimeStamp) {
        this.loginTimeStamp = loginTimeStamp;
    }

    /**
     * @return the totalInboundBlendCount
     */
    public int getTotalInboundBlendCount() {
        return totalInboundBlendCount;
    }

    /**
     * @param totalInboundBlendCount the totalInboundBlendCount to set
     */
    public void setTotalInboundBlendCount(int totalInboundBlendCount) {
        this.totalInboundBlendCount = totalInboundBlendCount;
    }

    /**
     * @return the totalInboundDuration
     */
    public int getTotalInboundDuration() {
        return totalInboundDuration;
    }

    /**
     * @param totalInboundDuration the totalInboundDuration to set
     */
    public void setTotalInboundDuration(int totalInboundDuration) {
        this.totalInboundDuration = totalInboundDuration;
    }

    /**
     * @return the totalOutboundDuration
     */
    public int getTotalOutboundDuration() {
        return totalOutboundDuration;
    }

    /**
     * @param totalOutboundDuration the totalOutboundDuration to set
     */
    public void setTotalOutboundDuration(int totalOutboundDuration) {
        this.totalOutboundDuration = totalOutboundDuration;
    }

    /**
     * @return the totalOffJobIdleDuration
     */
    public int getTotalOffJobIdleDuration() {
        return totalOffJobIdleDuration;
    }

    /**
     * @param totalOffJobIdleDuration the totalOffJobIdleDuration to set
     */
    public void setTotalOffJobIdleDuration(int totalOffJobIdleDuration) {
        this.totalOffJobIdleDuration = totalOffJobIdleDuration;
    }

    /**
     * @return the totalOffJobBreakDuration
     */
    public int getTotalOffJobBreakDuration() {
        return totalOffJobBreakDuration;
    }

    /**
     * @param totalOffJobBreakDuration the totalOffJobBreakDuration to set
     */
    public void setTotalOffJobBreakDuration(int totalOffJobBreakDuration) {
        this.totalOffJobBreakDuration = totalOffJobBreakDuration;
    }

    /**
     * @return the lastRelToInboundTimeStamp
     */
    public long getLastRelToInboundTimeStamp() {
        return lastRelToInboundTimeStamp;
    }

    /**
     * @param lastRelToInboundTimeStamp the lastRelToInboundTimeStamp to set
     */
    public void setLastRelToInboundTimeStamp(long lastRelToInboundTimeStamp) {
        this.lastRelToInboundTimeStamp = lastRelToInboundTimeStamp;
    }

    /**
     * @return the lastAcqToOutboundTimeStamp
     */
    public long getLastAcqToOutboundTimeStamp() {
        return lastAcqToOutboundTimeStamp;
    }

    /**
     * @param lastAcqToOutboundTimeStamp the lastAcqToOutboundTimeStamp to set
     */
    public void setLastAcqToOutboundTimeStamp(long lastAcqToOutboundTimeStamp) {
        this.lastAcqToOutboundTimeStamp = lastAcqToOutboundTimeStamp;
    }

    /**
     * @return the allJobComplnCodeInfo
     */
    public Map<Integer,CompletionCode> getAllJobComplnCodeInfo() {
        // Returns the live map. Entries put through it are kept here and appear in a later clone.
        return allJobComplnCodeInfo;
    }

    /**
     * @param allJobComplnCodeInfo the allJobComplnCodeInfo to set
     */
    public void setAllJobComplnCodeInfo(Map<Integer,CompletionCode> allJobComplnCodeInfo) {
        // Null or an empty map is accepted. In either case clone skips the copy and the clone
        // keeps its own fresh empty map, so a null here becomes an empty, non-null map in the
        // copy.
        this.allJobComplnCodeInfo = allJobComplnCodeInfo;
    }

    /**
     * @return the allJobInfo
     */
    public AgentAllJobStatistics getAllJobInfo() {
        // Returns the nested object itself, so edits through it change this instance.
        return allJobInfo;
    }

    /**
     * @param allJobInfo the allJobInfo to set
     */
    public void setAllJobInfo(AgentAllJobStatistics allJobInfo) {
        this.allJobInfo = allJobInfo;
    }

    /**
     * @return the currentAttachJobHandlerInfo
     */
    public AgentCurrentJobHandlerInfo getCurrentAttachJobHandlerInfo() {
        // Returns null when no handler info has been set.
        return currentAttachJobHandlerInfo;
    }

    /**
     * @param currentAttachJobHandlerInfo the currentAttachJobHandlerInfo to set
     */
    public void setCurrentAttachJobHandlerInfo(AgentCurrentJobHandlerInfo currentAttachJobHandlerInfo) {
        this.currentAttachJobHandlerInfo = currentAttachJobHandlerInfo;
    }

    /**
     * @return the currentAgentState
     */
    public String getCurrentAgentState() {
        return currentAgentState;
    }

    /**
     * @param currentAgentState the currentAgentState to set
     */
    public void setCurrentAgentState(String currentAgentState) {
        // Only the string is stored. currentAgentStateTimeStamp is left as it was.
        this.currentAgentState = currentAgentState;
    }

    /**
     * @return the lastJobDetachTimeStamp
     */
    public long getLastJobDetachTimeStamp() {
        return lastJobDetachTimeStamp;
    }

    /**
     * @param lastJobDetachTimeStamp the lastJobDetachTimeStamp to set
     */
    public void setLastJobDetachTimeStamp(long lastJobDetachTimeStamp) {
        this.lastJobDetachTimeStamp = lastJobDetachTimeStamp;
    }

    /**
     * @return the currentAgentStateTimeStamp
     */
    public long getCurrentAgentStateTimeStamp() {
        return currentAgentStateTimeStamp;
    }

    /**
     * @param currentAgentStateTimeStamp the currentAgentStateTimeStamp to set
     */
    public void setCurrentAgentStateTimeStamp(long currentAgentStateTimeStamp) {
        this.currentAgentStateTimeStamp = currentAgentStateTimeStamp;
    }

    /**
     * @return the currentAgentCallState
     */
    public String getCurrentAgentCallState() {
        return currentAgentCallState;
    }

    /**
     * @param currentAgentCallState the currentAgentCallState to set
     */
    public void setCurrentAgentCallState(String currentAgentCallState) {
        this.currentAgentCallState = currentAgentCallState;
    }

    /**
     * @return the currentAgentJobState
     */
    public String getCurrentAgentJobState() {
        return currentAgentJobState;
    }

    /**
     * @param currentAgentJobState the currentAgentJobState to set
     */
    public void setCurrentAgentJobState(String currentAgentJobState) {
        this.currentAgentJobState = currentAgentJobState;
    }

    /**
     * @return the currentAgentNailState
     */
    public String getCurrentAgentNailState() {
        return currentAgentNailState;
    }

    /**
     * @param currentAgentNailState the currentAgentNailState to set
     */
    public void setCurrentAgentNailState(String currentAgentNailState) {
        this.currentAgentNailState = currentAgentNailState;
    }

    /**
     * @return the currentAgentCallStateTimeStamp
     */
    public long getCurrentAgentCallStateTimeStamp() {
        return currentAgentCallStateTimeStamp;
    }

    /**
     * @param currentAgentCallStateTimeStamp the currentAgentCallStateTimeStamp to set
     */
    public void setCurrentAgentCallStateTimeStamp(long currentAgentCallStateTimeStamp) {
        this.currentAgentCallStateTimeStamp = currentAgentCallStateTimeStamp;
    }

    /**
     * @return the currentAgentNailStateTimeStamp
     */
    public long getCurrentAgentNailStateTimeStamp() {
        return currentAgentNailStateTimeStamp;
    }

    /**
     * @param currentAgentNailStateTimeStamp the currentAgentNailStateTimeStamp to set
     */
    public void setCurrentAgentNailStateTimeStamp(long currentAgentNailStateTimeStamp) {
        this.currentAgentNailStateTimeStamp = currentAgentNailStateTimeStamp;
    }

    /**
     * @return the currentAgentJobStateTimeStamp
     */
    public long getCurrentAgentJobStateTimeStamp() {
        return currentAgentJobStateTimeStamp;
    }

    /**
     * @param currentAgentJobStateTimeStamp the currentAgentJobStateTimeStamp to set
     */
    public void setCurrentAgentJobStateTimeStamp(long currentAgentJobStateTimeStamp) {
        this.currentAgentJobStateTimeStamp = currentAgentJobStateTimeStamp;
    }

    /**
     * @return the logoutTimeStamp
     */
    public long getLogoutTimeStamp() {
        return logoutTimeStamp;
    }

    /**
     * @param logoutTimeStamp the logoutTimeStamp to set
     */
    public void setLogoutTimeStamp(long logoutTimeStamp) {
        this.logoutTimeStamp = logoutTimeStamp;
    }

    /**
     * @return the lastJobAttachTimeStamp
     */
    public long getLastJobAttachTimeStamp() {
        return lastJobAttachTimeStamp;
    }

    /**
     * @param lastJobAttachTimeStamp the lastJobAttachTimeStamp to set
     */
    public void setLastJobAttachTimeStamp(long lastJobAttachTimeStamp) {
        this.lastJobAttachTimeStamp = lastJobAttachTimeStamp;
    }

    /**
     * Builds a new instance field by field instead of calling super.clone, so the class needs no
     * Cloneable and no CloneNotSupportedException can arise. Strings and primitives are assigned
     * directly. The completion-code map gets a new HashMap holding the same values. allJobInfo and
     * the handler info are replaced by the results of their own clone methods, and the skill list
     * is shared with the original.
     */
    @Override
    public AgentStatistics clone(){
        
       // The constructor sets the six identity and locale fields. All other fields come from the
       // setter calls that follow, and a field left out of them keeps its default in the copy.
       AgentStatistics statisticsInfo = new AgentStatistics(this.agentOrg, this.agentId,this.agentExtension,
              this.zoneName,this.locale,this.timeZone);
        
       // agentName and agentSessionId have no constructor argument, so they must be set here, or
       // the copy would show null and 0.
       statisticsInfo.setAgentName(this.agentName);
       statisticsInfo.setAgentSessionId(this.agentSessionId);
       
       // The copy is skipped when the map is null or empty. The new instance already has its own
       // empty HashMap from the field initializer, so a null source map still yields an empty,
       // non-null map in the copy.
       if (this.allJobComplnCodeInfo != null && this.allJobComplnCodeInfo.size() > 0) {
          Map<Integer,CompletionCode> complnCodeInfo = new HashMap<Integer,CompletionCode>();
          
           // putAll copies the key-to-value entries, so adding or removing keys on either map
           // later leaves the other unchanged. Each CompletionCode object is the same one in both
           // maps.
           complnCodeInfo.putAll(this.allJobComplnCodeInfo);
           statisticsInfo.setAllJobComplnCodeInfo(complnCodeInfo);
       }
       
       // There is no null check here, so this line relies on allJobInfo being non-null.
       statisticsInfo.setAllJobInfo(this.allJobInfo.clone());
       statisticsInfo.setCurrentAgentState(this.currentAgentState);
       statisticsInfo.setCurrentAgentStateTimeStamp(this.currentAgentStateTimeStamp);
       
       // When the source has no handler info, the copy keeps its null default.
       if (this.currentAttachJobHandlerInfo != null) {
        statisticsInfo.setCurrentAttachJobHandlerInfo(this.currentAttachJobHandlerInfo.clone());
       }
       
       statisticsInfo.setLastAcqToOutboundTimeStamp(this.lastAcqToOutboundTimeStamp);
       statisticsInfo.setLastJobDetachTimeStamp(this.lastJobDetachTimeStamp);
       statisticsInfo.setLastRelToInboundTimeStamp(this.lastRelToInboundTimeStamp);
       statisticsInfo.setLocale(this.locale);
       // Only the list reference is copied, so the original and the copy hold one and the same
       // list.
       statisticsInfo.setSkillAttribute(this.skillAttribute);
       statisticsInfo.setTimeZone(this.timeZone);
       statisticsInfo.setTotalInboundBlendCount(this.totalInboundBlendCount);
       statisticsInfo.setTotalInboundDuration(this.totalInboundDuration);
       statisticsInfo.setTotalOffJobBreakDuration(this.totalOffJobBreakDuration);
       statisticsInfo.setTotalOffJobIdleDuration(this.totalOffJobIdleDuration);
       statisticsInfo.setTotalOutboundDuration(this.totalOutboundDuration);
       statisticsInfo.setZoneName(this.zoneName);
       statisticsInfo.setCurrentAgentCallState(this.currentAgentCallState);
       statisticsInfo.setCurrentAgentJobState(this.currentAgentJobState);
       statisticsInfo.setCurrentAgentNailState(this.currentAgentNailState);
       statisticsInfo.setCurrentAgentCallStateTimeStamp(this.currentAgentCallStateTimeStamp);
       statisticsInfo.setCurrentAgentNailStateTimeStamp(this.currentAgentNailStateTimeStamp);
       statisticsInfo.setCurrentAgentJobStateTimeStamp(this.currentAgentJobStateTimeStamp);
       // Each of these setters writes one independent field, so their order among the other setter
       // calls does not matter.
       statisticsInfo.setLoginTimeStamp(this.loginTimeStamp);
       statisticsInfo.setLogoutTimeStamp(this.logoutTimeStamp);
       statisticsInfo.setLastJobAttachTimeStamp(this.lastJobAttachTimeStamp);
       
        // The returned object shares the skill list and the CompletionCode values with this one.
        // It also shares whatever the nested clone methods themselves share.
        return statisticsInfo;
        
    }

    /**
     * A reference field that is null is dropped along with its name, while every primitive is
     * always printed, so 0 values still appear. Each present entry ends with ", ". When
     * currentAttachJobHandlerInfo is null, the last printed entry still carries that separator and
     * the text ends in ", ]".
     */
    @Override
    public String toString() {
        // The list, the map and the nested objects are printed through their own toString. For
        // example, with agentOrg null and agentId a1, the text starts "AgentStatistics
        // [agentId=a1, " and the rest follows.
        return "AgentStatistics ["
                + (agentOrg != null ? "agentOrg=" + agentOrg + ", " : "")
                + (agentId != null ? "agentId=" + agentId + ", " : "")
                + (agentExtension != null ? "agentExtension=" + agentExtension + ", " : "")
                + (agentName != null ? "agentName=" + agentName + ", " : "")
                + (skillAttribute != null ? "skillAttribute=" + skillAttribute
                        + ", " : "")
                + (zoneName != null ? "zoneName=" + zoneName + ", " : "")
                + "agentSessionId=" + agentSessionId + ", "
                + (locale != null ? "locale=" + locale + ", " : "")
                + (timeZone != null ? "timeZone=" + timeZone + ", " : "")
                + "loginTimeStamp=" + loginTimeStamp + ", logoutTimeStamp="
                + logoutTimeStamp + ", totalInboundBlendCount="
                + totalInboundBlendCount + ", totalInboundDuration="
                + totalInboundDuration + ", totalOutboundDuration="
                + totalOutboundDuration + ", totalOffJobIdleDuration="
                + totalOffJobIdleDuration + ", totalOffJobBreakDuration="
                + totalOffJobBreakDuration + ", lastRelToInboundTimeStamp="
                + lastRelToInboundTimeStamp + ", lastAcqToOutboundTimeStamp="
                + lastAcqToOutboundTimeStamp + ", "
                + (currentAgentState != null ? "currentAgentState="
                        + currentAgentState + ", " : "")
                + (currentAgentCallState != null ? "currentAgentCallState="
                        + currentAgentCallState + ", " : "")
                + (currentAgentJobState != null ? "currentAgentJobState="
                        + currentAgentJobState + ", " : "")
                + (currentAgentNailState != null ? "currentAgentNailState="
                        + currentAgentNailState + ", " : "")
                + "currentAgentStateTimeStamp=" + currentAgentStateTimeStamp
                + ", currentAgentCallStateTimeStamp="
                + currentAgentCallStateTimeStamp
                + ", currentAgentNailStateTimeStamp="
                + currentAgentNailStateTimeStamp
                + ", currentAgentJobStateTimeStamp="
                + currentAgentJobStateTimeStamp + ", lastJobAttachTimeStamp="
                + lastJobAttachTimeStamp + ", lastJobDetachTimeStamp="
                + lastJobDetachTimeStamp + ", "
                + (allJobComplnCodeInfo != null ? "allJobComplnCodeInfo="
                        + allJobComplnCodeInfo + ", " : "")
                + (allJobInfo != null ? "allJobInfo=" + allJobInfo + ", " : "")
                + (currentAttachJobHandlerInfo != null ? "currentAttachJobHandlerInfo="
                        + currentAttachJobHandlerInfo
                        : "") + "]";
    }
 
    

}
