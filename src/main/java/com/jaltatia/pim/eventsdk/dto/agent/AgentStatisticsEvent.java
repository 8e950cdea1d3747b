/*
 * Holds one agent's statistics snapshot as an Event: six identity values are fixed at
 * construction, then counters, states, timestamps and job collections are filled in through
 * setters. Getters hand out the fields themselves, including the mutable collections, so a caller
 * and the event share that state. deepCopy builds a separate event whose scalar fields match and
 * whose collections are new containers over mostly shared elements, so a later setter call on one
 * event does not reach the other. toString renders the fields in a fixed order, skipping null
 * references, leaving out allJobCSComplnCodeInfo and allJobs, and ending with the Event type and
 * time stamp.
 */
package com.jaltatia.pim.eventsdk.dto.agent;

import com.jaltatia.pim.eventsdk.core.Event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The event type and event time stamp that toString prints are read through Event's getters rather
 * than held in this class.
 */
public class AgentStatisticsEvent extends Event {
	
	/**
	 * agentOrg, agentId and agentExtension, together with zoneName, locale and timeZone below, are
	 * the values the constructor takes; the other fields only change through setters.
	 */
	private String agentOrg;
	private String agentId;
	private String agentExtension;
	private String agentName;
	/**
	 * Starts as an empty list, but the setter accepts any list, including null. The getter returns
	 * this instance, so callers edit the event's own list.
	 */
	private List<String> assignedSkills = new ArrayList<String>();
	
	/**
	 * Declared as ArrayList, not List, so the setter accepts only that type.
	 */
	private ArrayList<AttributeSkill> skillAttribute = new ArrayList<AttributeSkill>();
	
	private String zoneName;
	private long agentSessionId;
	private String locale;
	private String timeZone;
	private long loginTimeStamp;
	private long logoutTimeStamp;
	
	/**
	 * These totals are int, while the timestamps and the other durations are long.
	 */
	private int totalInboundBlendCount;
	private int totalInboundDuration;
	private int totalOutboundDuration;
	private int totalOffJobIdleDuration;
	private int totalOffJobBreakDuration;
	
	private long lastRelToInboundTimeStamp;
	private long lastAcqToOutboundTimeStamp;
	
	/**
	 * These four state fields are free-form strings. Nothing here limits them to a set of values,
	 * and a null one is allowed and is skipped by toString.
	 */
	private String currentAgentState;
	private String currentAgentCallState;
	private String currentAgentJobState;
	private String currentAgentNailState;
	
	/**
	 * Each time stamp is a separate field from its state string. setCurrentAgentState does not
	 * touch currentAgentStateTimeStamp, so a caller changing a state must set both.
	 */
	private long currentAgentStateTimeStamp;
	private long currentAgentCallStateTimeStamp;
	private long currentAgentNailStateTimeStamp;
	private long currentAgentJobStateTimeStamp;
	
	private long lastJobAttachTimeStamp;
	private long lastJobDetachTimeStamp;
	private long loggedInDuration;
	private boolean isConferenceOwner;
	
	
	//Job details info as a completion code
	private Map<Integer, CompletionCode> allJobComplnCodeInfo = new HashMap<Integer, CompletionCode>();
	/**
	 * Starts non-null, and deepCopy depends on that.
	 */
	private AgentAllJobStatistics allJobInfo = new AgentAllJobStatistics();
	
	//Current Attach job info
	private AgentCurrentJobHandlerInfo currentAttachJobHandlerInfo;
	
	/**
	 * A map from String keys to Integer-keyed completion-code maps. deepCopy rebuilds it around the
	 * same inner maps.
	 */
	private Map<String, Map<Integer, CompletionCode>> allJobCSComplnCodeInfo = new HashMap<String, Map<Integer, CompletionCode>>();
	
	private int currentJobCallCount;
	/**
	 * Stored as given. Nothing here derives it from currentAgentStateTimeStamp, so keeping the two
	 * consistent is up to the caller.
	 */
	private long currentAgentStateDuration;
	private long currentCallStateDuration;

	/**
	 * Has no initializer, unlike the other collections, so it is null until setAllJobs is called.
	 */
	private List<AgentsJobStats> allJobs;
	
	
	/**
	 * Only the six identity fields are set here. Name, session id, counters, states and timestamps
	 * start at null, 0 or false until their setters run.
	 */
	public AgentStatisticsEvent(
			String agentOrg,
			String agentId,
			String agentExtension,
			String zoneName,
			String locale,
			String timeZone)
	{
		// Event's no-argument constructor runs first, then the field initializers, so the
		// collection fields already hold their empty containers when the assignments below run.
		super();

		// The arguments are stored as given, with no null checks; a null one is later left out of
		// toString.
		this.agentOrg = agentOrg;
		this.agentId = agentId;
		this.agentExtension = agentExtension;
		this.zoneName = zoneName;
		this.locale = locale;
		this.timeZone = timeZone;
	}

	public String getAgentOrg() {
		return agentOrg;
	}

	public void setAgentOrg(String agentOrg) {
		this.agentOrg = agentOrg;
	}

	public String getAgentId() {
		return agentId;
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	public String getAgentExtension() {
		return agentExtension;
	}

	public void setAgentExtension(String agentExtension) {
		this.agentExtension = agentExtension;
	}
	public String getAgentName() {
		return agentName;
	}
	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}
	
	public List<String> getAssignedSkills() {
		return assignedSkills;
	}

	public void setAssignedSkills(List<String> assignedSkills) {
		this.assignedSkills = assignedSkills;
	}

	

	/**
	 * Returns the list itself, so adding through it changes this event, but not a copy made
	 * earlier by deepCopy, which holds its own list.
	 */
	public ArrayList<AttributeSkill> getSkillAttribute() {
		return skillAttribute;
	}

	/**
	 * Null is accepted here; deepCopy then carries null into the copy and toString leaves the
	 * field out.
	 */
	public void setSkillAttribute(ArrayList<AttributeSkill> skillAttribute) {
		this.skillAttribute = skillAttribute;
	}

	public String getZoneName() {
		return zoneName;
	}
	

	public void setZoneName(String zoneName) {
		this.zoneName = zoneName;
	}

	public long getAgentSessionId() {
		return agentSessionId;
	}

	public void setAgentSessionId(long agentSessionId) {
		this.agentSessionId = agentSessionId;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	public long getLoginTimeStamp() {
		return loginTimeStamp;
	}

	public void setLoginTimeStamp(long loginTimeStamp) {
		this.loginTimeStamp = loginTimeStamp;
	}

	public int getTotalInboundBlendCount() {
		return totalInboundBlendCount;
	}

	public void setTotalInboundBlendCount(int totalInboundBlendCount) {
		this.totalInboundBlendCount = totalInboundBlendCount;
	}

	public int getTotalInboundDuration() {
		return totalInboundDuration;
	}

	/**
	 * Takes an int, so a long duration such as 3000000000 has to be cast by the caller and would
	 * wrap to -1294967296.
	 */
	public void setTotalInboundDuration(int totalInboundDuration) {
		this.totalInboundDuration = totalInboundDuration;
	}

	public int getTotalOutboundDuration() {
		return totalOutboundDuration;
	}

	public void setTotalOutboundDuration(int totalOutboundDuration) {
		this.totalOutboundDuration = totalOutboundDuration;
	}

	public int getTotalOffJobIdleDuration() {
		return totalOffJobIdleDuration;
	}

	public void setTotalOffJobIdleDuration(int totalOffJobIdleDuration) {
		this.totalOffJobIdleDuration = totalOffJobIdleDuration;
	}

	public int getTotalOffJobBreakDuration() {
		return totalOffJobBreakDuration;
	}

	public void setTotalOffJobBreakDuration(int totalOffJobBreakDuration) {
		this.totalOffJobBreakDuration = totalOffJobBreakDuration;
	}

	public long getLastRelToInboundTimeStamp() {
		return lastRelToInboundTimeStamp;
	}

	public void setLastRelToInboundTimeStamp(long lastRelToInboundTimeStamp) {
		this.lastRelToInboundTimeStamp = lastRelToInboundTimeStamp;
	}

	public long getLastAcqToOutboundTimeStamp() {
		return lastAcqToOutboundTimeStamp;
	}

	public void setLastAcqToOutboundTimeStamp(long lastAcqToOutboundTimeStamp) {
		this.lastAcqToOutboundTimeStamp = lastAcqToOutboundTimeStamp;
	}

	/**
	 * Returns the live map, so changes made through it affect this event and any copies' shared
	 * CompletionCode values.
	 */
	public Map<Integer, CompletionCode> getAllJobComplnCodeInfo() {
		return allJobComplnCodeInfo;
	}

	public void setAllJobComplnCodeInfo(
			Map<Integer, CompletionCode> allJobComplnCodeInfo) {
		this.allJobComplnCodeInfo = allJobComplnCodeInfo;
	}

	/**
	 * Returns the held object, so changes made through it alter this event; deepCopy clones it, so
	 * a copy made earlier is unaffected.
	 */
	public AgentAllJobStatistics getAllJobInfo() {
		return allJobInfo;
	}

	public void setAllJobInfo(AgentAllJobStatistics allJobInfo) {
		this.allJobInfo = allJobInfo;
	}

	/**
	 * Null until this is set; deepCopy clones it only when it is present.
	 */
	public AgentCurrentJobHandlerInfo getCurrentAttachJobHandlerInfo() {
		return currentAttachJobHandlerInfo;
	}

	public void setCurrentAttachJobHandlerInfo(
			AgentCurrentJobHandlerInfo currentAttachJobHandlerInfo) {
		this.currentAttachJobHandlerInfo = currentAttachJobHandlerInfo;
	}

	public String getCurrentAgentState() {
		return currentAgentState;
	}

	public void setCurrentAgentState(String currentAgentState) {
		this.currentAgentState = currentAgentState;
	}

	public long getLastJobDetachTimeStamp() {
		return lastJobDetachTimeStamp;
	}

	public void setLastJobDetachTimeStamp(long lastJobDetachTimeStamp) {
		this.lastJobDetachTimeStamp = lastJobDetachTimeStamp;
	}

	public long getCurrentAgentStateTimeStamp() {
		return currentAgentStateTimeStamp;
	}

	public void setCurrentAgentStateTimeStamp(
			long currentAgentStateTimeStamp) {
		this.currentAgentStateTimeStamp = currentAgentStateTimeStamp;
	}

	public String getCurrentAgentCallState() {
		return currentAgentCallState;
	}

	public void setCurrentAgentCallState(String currentAgentCallState) {
		this.currentAgentCallState = currentAgentCallState;
	}

	public String getCurrentAgentJobState() {
		return currentAgentJobState;
	}

	public void setCurrentAgentJobState(String currentAgentJobState) {
		this.currentAgentJobState = currentAgentJobState;
	}

	public String getCurrentAgentNailState() {
		return currentAgentNailState;
	}

	public void setCurrentAgentNailState(String currentAgentNailState) {
		this.currentAgentNailState = currentAgentNailState;
	}

	public long getCurrentAgentCallStateTimeStamp() {
		return currentAgentCallStateTimeStamp;
	}

	public void setCurrentAgentCallStateTimeStamp(
			long currentAgentCallStateTimeStamp) {
		this.currentAgentCallStateTimeStamp = currentAgentCallStateTimeStamp;
	}

	public long getCurrentAgentNailStateTimeStamp() {
		return currentAgentNailStateTimeStamp;
	}

	public void setCurrentAgentNailStateTimeStamp(
			long currentAgentNailStateTimeStamp) {
		this.currentAgentNailStateTimeStamp = currentAgentNailStateTimeStamp;
	}

	public long getCurrentAgentJobStateTimeStamp() {
		return currentAgentJobStateTimeStamp;
	}

	public void setCurrentAgentJobStateTimeStamp(
			long currentAgentJobStateTimeStamp) {
		this.currentAgentJobStateTimeStamp = currentAgentJobStateTimeStamp;
	}

	public long getLogoutTimeStamp() {
		return logoutTimeStamp;
	}

	public void setLogoutTimeStamp(long logoutTimeStamp) {
		this.logoutTimeStamp = logoutTimeStamp;
	}

	public long getLastJobAttachTimeStamp() {
		return lastJobAttachTimeStamp;
	}

	public void setLastJobAttachTimeStamp(long lastJobAttachTimeStamp) {
		this.lastJobAttachTimeStamp = lastJobAttachTimeStamp;
	}

	/**
	 * Returns the live map. deepCopy relies on this, filling the copy by calling putAll on what
	 * this getter returns for the new event.
	 */
	public Map<String, Map<Integer, CompletionCode>> getAllJobCSComplnCodeInfo() {
		return allJobCSComplnCodeInfo;
	}

	public void setAllJobCSComplnCodeInfo(
			Map<String, Map<Integer, CompletionCode>> allJobCSComplnCodeInfo) {
		// Accepts null; deepCopy then leaves the copy with its own empty map. toString never
		// prints this map.
		this.allJobCSComplnCodeInfo = allJobCSComplnCodeInfo;
	}

	public long getLoggedInDuration() {
		return loggedInDuration;
	}

	public void setLoggedInDuration(long loggedInDuration) {
		this.loggedInDuration = loggedInDuration;
	}

	/**
	 * This accessor pair follows boolean bean naming, so tools that work by accessor see the
	 * property as conferenceOwner.
	 */
	public boolean isConferenceOwner() {
		return isConferenceOwner;
	}

	public void setConferenceOwner(boolean isConferenceOwner) {
		this.isConferenceOwner = isConferenceOwner;
	}

	public int getCurrentJobCallCount() {
		return currentJobCallCount;
	}

	public void setCurrentJobCallCount(int currentJobCallCount) {
		this.currentJobCallCount = currentJobCallCount;
	}

	public long getCurrentAgentStateDuration()
	{
		return this.currentAgentStateDuration;
	}

	public void setCurrentAgentStateDuration(long currentAgentStateDuration)
	{
		this.currentAgentStateDuration = currentAgentStateDuration;
	}

	public long getCurrentCallStateDuration()
	{
		return this.currentCallStateDuration;
	}

	public void setCurrentCallStateDuration(long currentCallStateDuration)
	{
		this.currentCallStateDuration = currentCallStateDuration;
	}

	/**
	 * Returns null until setAllJobs runs, so a caller must check before iterating.
	 */
	public List<AgentsJobStats> getAllJobs()
	{
		return this.allJobs;
	}

	public void setAllJobs(List<AgentsJobStats> allJobs)
	{
		// Stores the caller's list itself; deepCopy is the only place here that builds a new list
		// from it.
		this.allJobs = allJobs;
	}

	/**
	 * Builds a new event from this one, but copy depth differs by field. The completion-code map
	 * is rebuilt around the same CompletionCode values, and allJobCSComplnCodeInfo around the same
	 * inner maps. allJobInfo and the current job handler are cloned. The skill lists and allJobs
	 * go into new lists holding the same elements. Event-level fields such as type and timestamp
	 * are not set here.
	 */
	public AgentStatisticsEvent deepCopy()
	{
		// The six identity values go through the constructor, which also gives the copy fresh
		// empty collections from the field initializers before any setter below replaces them.
		AgentStatisticsEvent statisticsInfo = new AgentStatisticsEvent(
				this.agentOrg,
				this.agentId,
				this.agentExtension,
				this.zoneName,
				this.locale,
				this.timeZone);
		statisticsInfo.setAgentName(agentName);
		statisticsInfo.setAgentSessionId(agentSessionId);
		// A null or empty source map leaves the copy with its own empty HashMap from the field
		// initializer, so this field in the copy is never null.
		if(null != allJobComplnCodeInfo && allJobComplnCodeInfo.size()>0) {
			// The entries go into a new map, so putting or removing a key on the copy, say code 7,
			// leaves this event's map untouched, while both maps point to the same CompletionCode
			// objects.
			Map<Integer, CompletionCode> complnCodeInfo = new HashMap<Integer, CompletionCode>();
			complnCodeInfo.putAll(allJobComplnCodeInfo);
			statisticsInfo.setAllJobComplnCodeInfo(complnCodeInfo);
		}
		
		// There is no null check here. If setAllJobInfo(null) was called earlier, this throws
		// NullPointerException, unlike the job handler below.
		statisticsInfo.setAllJobInfo(this.allJobInfo.clone());
		// Strings and primitives are copied by value, so a later setter call on either event
		// leaves the other unchanged.
		statisticsInfo.setCurrentAgentState(currentAgentState);
		statisticsInfo.setCurrentAgentStateTimeStamp(currentAgentStateTimeStamp);
		// A null handler stays null in the copy instead of being cloned.
		if(null !=  currentAttachJobHandlerInfo)
		statisticsInfo.setCurrentAttachJobHandlerInfo(currentAttachJobHandlerInfo.clone());
		statisticsInfo.setLastAcqToOutboundTimeStamp(lastAcqToOutboundTimeStamp);
		statisticsInfo.setLastJobDetachTimeStamp(lastJobDetachTimeStamp);
		statisticsInfo.setLastRelToInboundTimeStamp(lastRelToInboundTimeStamp);
		statisticsInfo.setLocale(locale);
		// A new ArrayList over the same AttributeSkill elements. A null list stays null rather
		// than becoming empty, unlike the completion-code map above.
		statisticsInfo.setSkillAttribute(null != skillAttribute ? new ArrayList<AttributeSkill>(skillAttribute) : null);
		statisticsInfo.setTimeZone(timeZone);
		statisticsInfo.setTotalInboundBlendCount(totalInboundBlendCount);
		statisticsInfo.setTotalInboundDuration(totalInboundDuration);
		statisticsInfo.setTotalOffJobBreakDuration(totalOffJobBreakDuration);
		statisticsInfo.setTotalOffJobIdleDuration(totalOffJobIdleDuration);
		statisticsInfo.setTotalOutboundDuration(totalOutboundDuration);
		statisticsInfo.setZoneName(zoneName);
		statisticsInfo.setCurrentAgentCallState(currentAgentCallState);
		statisticsInfo.setCurrentAgentJobState(currentAgentJobState);
		statisticsInfo.setCurrentAgentNailState(currentAgentNailState);
		statisticsInfo.setCurrentAgentCallStateTimeStamp(currentAgentCallStateTimeStamp);
		statisticsInfo.setCurrentAgentNailStateTimeStamp(currentAgentNailStateTimeStamp);
		statisticsInfo.setCurrentAgentJobStateTimeStamp(currentAgentJobStateTimeStamp);
		statisticsInfo.setLoginTimeStamp(loginTimeStamp);
		statisticsInfo.setLogoutTimeStamp(logoutTimeStamp);
		statisticsInfo.setLastJobAttachTimeStamp(lastJobAttachTimeStamp);
		// Same pattern: null stays null, otherwise a new list is made, so adding a skill to the
		// copy leaves this event's list at its old size.
		statisticsInfo.setAssignedSkills(null != assignedSkills ? new ArrayList<String>(assignedSkills) : null);
		// A source that never called setAllJobs gives a copy whose allJobs is also null.
		statisticsInfo.setAllJobs(null != allJobs ? new ArrayList<AgentsJobStats>(allJobs) : null);
		// A null source leaves the copy's initializer map empty. Otherwise the outer entries are
		// added to that map and the inner maps are shared, so adding a code to an inner map of one
		// event shows in the other.
		if(null != allJobCSComplnCodeInfo)
		statisticsInfo.getAllJobCSComplnCodeInfo().putAll(allJobCSComplnCodeInfo);
		statisticsInfo.setLoggedInDuration(loggedInDuration);
		// Goes through setConferenceOwner, the boolean-style name of the accessor pair.
		statisticsInfo.setConferenceOwner(isConferenceOwner);
		statisticsInfo.setCurrentJobCallCount(currentJobCallCount);
		statisticsInfo.setCurrentAgentStateDuration(currentAgentStateDuration);
		statisticsInfo.setCurrentCallStateDuration(currentCallStateDuration);
		// By this point each field declared in this class has been carried over to the copy.
		return statisticsInfo;
	}

	/**
	 * Null object fields are left out with their labels instead of being printed as null.
	 * Primitive fields always appear, so unset values show as 0 or false. Collections and nested
	 * objects print through their own toString.
	 */
	@Override
	public String toString() {
		// Builds the text in one concatenation. For example, with agentId "a7" and the other
		// fields at their defaults, it starts "AgentStatisticsEvent [agentId=a7,
		// loggedInDuration=0, skillAttribute=[], agentSessionId=0, …", because the empty list is
		// not null and so is printed.
		return "AgentStatisticsEvent ["
				+ (agentOrg != null ? "agentOrg=" + agentOrg + ", " : "")
				+ (agentId != null ? "agentId=" + agentId + ", " : "")
				+ (agentExtension != null ? "agentExtension=" + agentExtension
						+ ", " : "")
				+ (agentName != null ? "agentName=" + agentName + ", " : "") + "loggedInDuration="
				+ loggedInDuration + ", "
				+ (skillAttribute != null ? "skillAttribute=" + skillAttribute + ", " : "")
				+ (zoneName != null ? "zoneName=" + zoneName + ", " : "")
				+ "agentSessionId="
				+ agentSessionId
				+ ", "
				+ (locale != null ? "locale=" + locale + ", " : "")
				+ (timeZone != null ? "timeZone=" + timeZone + ", " : "")
				+ "loginTimeStamp="
				+ loginTimeStamp
				+ ", logoutTimeStamp="
				+ logoutTimeStamp
				+ ", "
				+ "totalInboundBlendCount="
				+ totalInboundBlendCount
				+ ", totalInboundDuration="
				+ totalInboundDuration
				+ ", totalOutboundDuration="
				+ totalOutboundDuration
				+ ", totalOffJobIdleDuration="
				+ totalOffJobIdleDuration
				+ ", totalOffJobBreakDuration="
				+ totalOffJobBreakDuration
				+ ", lastRelToInboundTimeStamp="
				+ lastRelToInboundTimeStamp
				+ ", "
				+ "lastAcqToOutboundTimeStamp="
				+ lastAcqToOutboundTimeStamp
				+ ", "
				+ (currentAgentState != null ? "currentAgentState="
						+ currentAgentState + ", " : "")
				+ (currentAgentCallState != null ? "currentAgentCallState="
						+ currentAgentCallState + ", " : "")
				+ (currentAgentJobState != null ? "currentAgentJobState="
						+ currentAgentJobState + ", " : "")
				+ (currentAgentNailState != null ? "currentAgentNailState="
						+ currentAgentNailState + ", " : "")
				+ "currentAgentStateTimeStamp="
				+ currentAgentStateTimeStamp
				+ ", "
				+ "currentAgentCallStateTimeStamp="
				+ currentAgentCallStateTimeStamp
				+ ", "
				+ "currentAgentNailStateTimeStamp="
				+ currentAgentNailStateTimeStamp
				+ ", "
				+ "currentAgentJobStateTimeStamp="
				+ currentAgentJobStateTimeStamp
				+ ", "
				+ "lastJobAttachTimeStamp="
				+ lastJobAttachTimeStamp
				+ ", "
				+ "lastJobDetachTimeStamp="
				+ lastJobDetachTimeStamp
				+ ", , isConferenceOwner = " + isConferenceOwner
				+ ", , currentJobCallCount = " + currentJobCallCount  + ", " + (allJobComplnCodeInfo != null ? "allJobComplnCodeInfo="
						+ allJobComplnCodeInfo + ", " : "")
				+ (allJobInfo!=null? "allJobInfo="
						+ allJobInfo + ", " : "")
				+ (assignedSkills != null ? "assignedSkills="
						+ assignedSkills + ", " : "")
				+ (currentAttachJobHandlerInfo != null ? "currentAttachJobHandlerInfo="
						+ currentAttachJobHandlerInfo + ", " : "")
				+ "currentAgentStateDuration=" + currentAgentStateDuration
				+ ", currentCallStateDuration=" + currentCallStateDuration + ", "
				+ (getEventTypeEnum() != null ? "eventType=" + getEventTypeEnum() + ", " : "")
				+ (getEventTimeStamp() != null ? "eventTimeStamp="+getEventTimeStamp() : "") 
				+ "]";
	}
}
