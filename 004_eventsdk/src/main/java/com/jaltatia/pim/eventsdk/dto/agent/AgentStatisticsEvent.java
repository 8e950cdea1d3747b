package com.jaltatia.pim.eventsdk.dto.agent;

import com.jaltatia.pim.eventsdk.core.Event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Agent statistics snapshot sent as an Event. Mostly plain state; deepCopy builds a second
 * instance whose maps and nested info objects are separate from this one.
 */
public class AgentStatisticsEvent extends Event
{
	private		String					agentOrg;
	private		String					agentId;
	private		String					agentExtension;
	private     String                  agentName;
	/**
	 * Starts as an empty list, but setAssignedSkills can replace it with null, so readers cannot
	 * assume non-null.
	 */
	private		List<String>			assignedSkills						= new ArrayList<String>();
	private		ArrayList<AttributeSkill> skillAttribute	              	= new ArrayList<AttributeSkill>();
	private     String                  zoneName;
	private		long					agentSessionId;
	private		String					locale;
	private		String					timeZone;
	private		long					loginTimeStamp;
	private     long                    logoutTimeStamp;
	private		int					    totalInboundBlendCount;
	private		int					    totalInboundDuration;
	private		int					    totalOutboundDuration;
	private		int					    totalOffJobIdleDuration;
	private		int					    totalOffJobBreakDuration;
	private		long					lastRelToInboundTimeStamp;
	private		long					lastAcqToOutboundTimeStamp;
    private     String                  currentAgentState;
    private     String                  currentAgentCallState;
    private     String                  currentAgentJobState;
    private     String                  currentAgentNailState;
	private		long					currentAgentStateTimeStamp;
	private     long                    currentAgentCallStateTimeStamp;
	private     long                    currentAgentNailStateTimeStamp;
	private     long                    currentAgentJobStateTimeStamp;
	private     long                 		lastJobAttachTimeStamp;
	private     long                 		lastJobDetachTimeStamp;
	private     long                       loggedInDuration;
	
	private     boolean					   isConferenceOwner;
	/**
	 * Starts as an empty map. deepCopy copies it only when it is non-null and non-empty.
	 */
	private		Map<Integer, CompletionCode>           allJobComplnCodeInfo	= new HashMap<Integer, CompletionCode>();
	private		AgentAllJobStatistics      allJobInfo                           = new AgentAllJobStatistics();
	
	private		AgentCurrentJobHandlerInfo     currentAttachJobHandlerInfo;
	/**
	 * Outer map keyed by String; each inner map has the same shape as allJobComplnCodeInfo.
	 */
	private     Map<String, Map<Integer, CompletionCode>>  allJobCSComplnCodeInfo	= new HashMap<String, Map<Integer, CompletionCode>>();
	private     int                        currentJobCallCount;
	
	/**
	 * Sets only identity and locale fields. Counters and timestamps start at 0, the state strings
	 * and agentName start null, and currentAttachJobHandlerInfo stays null until set.
	 */
	public AgentStatisticsEvent(String agentOrg, String agentId, String agentExt, String zone, String locale, String timeZone) {
		
		this.agentOrg = agentOrg;
		this.agentId = agentId;
		this.agentExtension = agentExt;
		this.zoneName = zone;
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
	
	/**
	 * Returns the live list, so changes made through it show up in this event.
	 */
	public List<String> getAssignedSkills() {
		return assignedSkills;
	}

	public void setAssignedSkills(List<String> assignedSkills) {
		this.assignedSkills = assignedSkills;
	}

	public ArrayList<AttributeSkill> getSkillAttribute() {
		return skillAttribute;
	}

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

	public long  getLoginTimeStamp() {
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
	 * Returns the live map. Callers that update counts through it change this event directly.
	 */
	public Map<Integer, CompletionCode> getAllJobComplnCodeInfo() {
		return allJobComplnCodeInfo;
	}

	public void setAllJobComplnCodeInfo(
			Map<Integer, CompletionCode> allJobComplnCodeInfo) {
		this.allJobComplnCodeInfo = allJobComplnCodeInfo;
	}

	public AgentAllJobStatistics getAllJobInfo() {
		return allJobInfo;
	}

	public void setAllJobInfo(AgentAllJobStatistics allJobInfo) {
		this.allJobInfo = allJobInfo;
	}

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

	public void setCurrentAgentStateTimeStamp(long currentAgentStateTimeStamp) {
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

	public long  getLogoutTimeStamp() {
		return logoutTimeStamp;
	}

	public void setLogoutTimeStamp(long logoutTimeStamp) {
		this.logoutTimeStamp = logoutTimeStamp;
	}

	public long  getLastJobAttachTimeStamp() {
		return lastJobAttachTimeStamp;
	}

	public void setLastJobAttachTimeStamp(long lastJobAttachTimeStamp) {
		this.lastJobAttachTimeStamp = lastJobAttachTimeStamp;
	}

	public Map<String, Map<Integer, CompletionCode>> getAllJobCSComplnCodeInfo() {
		return allJobCSComplnCodeInfo;
	}

	public void setAllJobCSComplnCodeInfo(
			Map<String, Map<Integer, CompletionCode>> allJobCSComplnCodeInfo) {
		this.allJobCSComplnCodeInfo = allJobCSComplnCodeInfo;
	}

    public long getLoggedInDuration() {
        return loggedInDuration;
    }

    public void setLoggedInDuration(long loggedInDuration) {
        this.loggedInDuration = loggedInDuration;
    }
    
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

	/**
	 * Builds a new event from this one's values. Maps and nested info objects get new containers,
	 * but some references are still shared, as noted below.
	 */
	public AgentStatisticsEvent deepCopy() {
		AgentStatisticsEvent statisticsInfo = new AgentStatisticsEvent(agentOrg, agentId, agentExtension, zoneName, locale, timeZone);
		statisticsInfo.setAgentName(agentName);
		statisticsInfo.setAgentSessionId(agentSessionId);
		
		// A null or empty source is skipped, so the copy keeps its own empty HashMap from the
		// field initializer. The new map holds the same CompletionCode objects, so incrementCount
		// on a value changes both events.
		if( null != allJobComplnCodeInfo && allJobComplnCodeInfo.size() > 0 ) {
			Map<Integer, CompletionCode> complnCodeInfo = new HashMap<Integer, CompletionCode>();
			complnCodeInfo.putAll(allJobComplnCodeInfo);
			statisticsInfo.setAllJobComplnCodeInfo(complnCodeInfo);
		}
		// Called without a null check, so allJobInfo must be non-null here or this throws
		// NullPointerException.
		statisticsInfo.setAllJobInfo(allJobInfo.clone());
		
		statisticsInfo.setCurrentAgentState(currentAgentState);
		statisticsInfo.setCurrentAgentStateTimeStamp(currentAgentStateTimeStamp);
		
		// The handler info is null until set, so it is cloned only when present and otherwise
		// stays null in the copy.
		if( null != currentAttachJobHandlerInfo)
			statisticsInfo.setCurrentAttachJobHandlerInfo(currentAttachJobHandlerInfo.clone());
		
		statisticsInfo.setLastAcqToOutboundTimeStamp(lastAcqToOutboundTimeStamp);
		statisticsInfo.setLastJobDetachTimeStamp(lastJobDetachTimeStamp);
		statisticsInfo.setLastRelToInboundTimeStamp(lastRelToInboundTimeStamp);
		statisticsInfo.setLocale(locale);
		// Passes the same list reference, so adding to it on either event shows on both.
		statisticsInfo.setSkillAttribute(skillAttribute);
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
		
		// Same list reference as the source, as with skillAttribute above.
		statisticsInfo.setAssignedSkills(assignedSkills);
		
		statisticsInfo.setLoggedInDuration(loggedInDuration);
		statisticsInfo.setConferenceOwner(isConferenceOwner);

		statisticsInfo.setCurrentJobCallCount(currentJobCallCount);
		
		return statisticsInfo;
	}

	@Override
	public String toString() {
		// Null reference fields are left out together with their labels, while primitives are
		// always printed. Event type and timestamp come from the Event superclass and are printed
		// last.
		return "AgentStatisticsEvent ["
				+ (agentOrg != null ? "agentOrg=" + agentOrg + ", "	: "")
				+ (agentId != null ? "agentId=" + agentId + ", " : "")
				+ (agentExtension != null ? "agentExtension=" + agentExtension	+ ", " : "")
				+ (agentName != null ? "agentName=" + agentName + ", " : "")
				+ "loggedInDuration=" + loggedInDuration + ", "
				+ (skillAttribute != null ? "skillAttribute=" + skillAttribute + ", " : "")
				+ (zoneName != null ? "zoneName=" + zoneName + ", " : "")
				+ "agentSessionId=" + agentSessionId + ", "
				+ (locale != null ? "locale=" + locale + ", " : "")
				+ (timeZone != null ? "timeZone=" + timeZone + ", " : "")
				+ "loginTimeStamp=" + loginTimeStamp + ", logoutTimeStamp=" + logoutTimeStamp
				+ ", totalInboundBlendCount=" + totalInboundBlendCount + ", totalInboundDuration=" + totalInboundDuration
				+ ", totalOutboundDuration=" + totalOutboundDuration + ", totalOffJobIdleDuration=" + totalOffJobIdleDuration
				+ ", totalOffJobBreakDuration=" + totalOffJobBreakDuration
				+ ", lastRelToInboundTimeStamp=" + lastRelToInboundTimeStamp + ", lastAcqToOutboundTimeStamp=" + lastAcqToOutboundTimeStamp
				+ ", " + (currentAgentState != null ? "currentAgentState=" + currentAgentState + ", " : "")
				+ (currentAgentCallState != null ? "currentAgentCallState=" + currentAgentCallState + ", " : "")
				+ (currentAgentJobState != null ? "currentAgentJobState=" + currentAgentJobState + ", " : "")
				+ (currentAgentNailState != null ? "currentAgentNailState=" + currentAgentNailState + ", " : "")
				+ "currentAgentStateTimeStamp=" + currentAgentStateTimeStamp
				+ ", currentAgentCallStateTimeStamp=" + currentAgentCallStateTimeStamp
				+ ", currentAgentNailStateTimeStamp=" + currentAgentNailStateTimeStamp
				+ ", currentAgentJobStateTimeStamp=" + currentAgentJobStateTimeStamp
				+ ", lastJobAttachTimeStamp=" + lastJobAttachTimeStamp
				+ ", lastJobDetachTimeStamp=" + lastJobDetachTimeStamp
				+ ", , isConferenceOwner = " + isConferenceOwner + ", , currentJobCallCount = " + currentJobCallCount + ", "
				+ (allJobComplnCodeInfo != null? "allJobComplnCodeInfo=" + allJobComplnCodeInfo + ", ": "")
				+ (allJobInfo != null ? "allJobInfo=" + allJobInfo + ", " : "")
				+ (assignedSkills != null ? "assignedSkills=" + assignedSkills + ", ": "")
				+ (currentAttachJobHandlerInfo != null? "currentAttachJobHandlerInfo=" + currentAttachJobHandlerInfo + ", ": "")
				+ (getEventTypeEnum() != null? "eventType=" + getEventTypeEnum() + ", ": "")			
				+ (getEventTimeStamp() != null? "eventTimeStamp=" + getEventTimeStamp(): "")
				+ "]";
	}

}
