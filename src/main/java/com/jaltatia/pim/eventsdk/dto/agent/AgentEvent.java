/*
 * Carries one agent's identity, session, skill and current-job details together with a single
 * sub-event held as IAgentEventType, such as the job, nail, operation or state events in this
 * package. Callers fill it through setters. clone copies the three collections into fresh
 * containers but shares their elements and the sub-event. toString lists non-null reference fields
 * plus the primitive ids, adding the event type and timestamp read from Event.
 */
package com.jaltatia.pim.eventsdk.dto.agent;

import com.jaltatia.pim.eventsdk.core.Event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A composite data transfer object containing multiple sub events
 * 
 *
 */
public class AgentEvent extends Event{

	private String orgName;
	private String agentId;
	private String agentName;
	private String zone;
	private String stationId;
	private String locale;
	/**
	 * Primitive, so it reads 0 when never set, and toString always prints it.
	 */
	private long agentSessionId;
	/**
	 * May stay null; clone and toString both check for null before using it.
	 */
	private Map<String,Integer> assignedskills;
	/**
	 * Starts as an empty list, so the getter returns non-null unless a caller passes null to the
	 * setter.
	 */
	private List<AttributeSkill> skillAttribute=new ArrayList<AttributeSkill>();
	/**
	 * Holds the sub-event; clone copies only this reference, so the copy and the original share
	 * one sub-event object.
	 */
	private IAgentEventType agentEventType;
	private List<String> currentJobSkills;
	private String currentCampaignName;
	/**
	 * Like currentActionId, an int that defaults to 0 and is always printed by toString.
	 */
	private int currentJobId;
	private int currentActionId;
	private String currentActionName;
	/**
	 * Reuses the PacerType enum from AgentJobStateEvent; null is left out of toString.
	 */
	private AgentJobStateEvent.PacerType pacingType=null ;
	public AgentJobStateEvent.PacerType getPacingType() {
		return pacingType;
	}
	public void setPacingType(AgentJobStateEvent.PacerType pacingType) {
		this.pacingType = pacingType;
	}
	public String getLocale() {
		return locale;
	}
	public void setLocale(String locale) {
		this.locale = locale;
	} 
	public long getAgentSessionId() {
		return agentSessionId;
	}
	public void setAgentSessionId(long agentSessionId) {
		this.agentSessionId = agentSessionId;
	}
	public Map<String, Integer> getAssignedskills() {
		return assignedskills;
	}
	public void setAssignedskills(Map<String, Integer> assignedskills) {
		this.assignedskills = assignedskills;
	}
	public String getOrgName() {
		return orgName;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	public String getAgentId() {
		return agentId;
	}
	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}
	public String getAgentName() {
		return agentName;
	}
	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}
	public String getZone() {
		return zone;
	}
	public void setZone(String zone) {
		this.zone = zone;
	}
	public String getStationId() {
		return stationId;
	}
	public void setStationId(String stationId) {
		this.stationId = stationId;
	}
	public IAgentEventType getAgentEventType() {
		return agentEventType;
	}
	public void setAgentEventType(IAgentEventType agentEventType) {
		this.agentEventType = agentEventType;
	}
	public List<String> getCurrentJobSkills() {
		return currentJobSkills;
	}
	public void setCurrentJobSkills(List<String> currentJobSkills) {
		this.currentJobSkills = currentJobSkills;
	}
	public String getCurrentCampaignName() {
		return currentCampaignName;
	}
	public void setCurrentCampaignName(String currentCampaignName) {
		this.currentCampaignName = currentCampaignName;
	}
	public int getCurrentJobId() {
		return currentJobId;
	}
	public void setCurrentJobId(int currentJobId) {
		this.currentJobId = currentJobId;
	}
	public int getCurrentActionId() {
		return currentActionId;
	}
	public void setCurrentActionId(int currentActionId) {
		this.currentActionId = currentActionId;
	}
	public String getCurrentActionName() {
		return currentActionName;
	}
	public void setCurrentActionName(String currentActionName) {
		this.currentActionName = currentActionName;
	}
	/**
	 * This returns  the list of AttributeSkill objects assigned to the agent.
	 * 
	 * @return
	 */
	public List<AttributeSkill> getSkillAttribute() {
		// Returns the live list, so adding to it changes this event directly.
		return skillAttribute;
	}
	public void setSkillAttribute(List<AttributeSkill> skillAttribute) {
		this.skillAttribute = skillAttribute;
	}
	/**
	 * shallow cloning
	 */
	public AgentEvent clone(){
		AgentEvent stateEvent =  new AgentEvent();
		stateEvent.setAgentId(this.getAgentId());
		stateEvent.setAgentName(this.getAgentName());
		stateEvent.setAgentSessionId(this.getAgentSessionId());
		// A new HashMap means adding or removing skills on the copy leaves the original map alone;
		// a null source map leaves the copy's map null.
		if(this.getAssignedskills() != null ){
			Map<String,Integer> skills = new HashMap<String,Integer>();
			skills.putAll(this.getAssignedskills());
			stateEvent.setAssignedskills(skills );
		}
		stateEvent.setCurrentActionId(this.getCurrentActionId());
		stateEvent.setCurrentActionName(this.getCurrentActionName());
		stateEvent.setCurrentCampaignName(this.getCurrentCampaignName());
		stateEvent.setCurrentJobId(this.getCurrentJobId());
		// The String elements are immutable, so the copied job-skill list is fully independent.
		if(this.getCurrentJobSkills()!=null){
			List<String> jobSkills = new ArrayList<String>();
			jobSkills.addAll(this.getCurrentJobSkills());
			stateEvent.setCurrentJobSkills(jobSkills);
		}
		// AttributeSkill elements are shared, so changing one of those objects shows in both
		// events. If the source list is null, the copy keeps its own fresh empty list rather than
		// null.
		if(this.getSkillAttribute() != null ){
			List<AttributeSkill> attrSkills = new ArrayList<AttributeSkill>();
			attrSkills.addAll(this.getSkillAttribute());
			stateEvent.setSkillAttribute(attrSkills);
		}
		stateEvent.setAgentEventType(this.getAgentEventType());
		stateEvent.setLocale(this.getLocale());
		stateEvent.setOrgName(this.getOrgName());
		stateEvent.setStationId(this.getStationId());
		stateEvent.setZone(this.getZone());
		stateEvent.setPacingType(this.getPacingType());
		
		return stateEvent;
	}
	
	public String toString(){
		// Each null reference field is skipped entirely; for example, with only agentId "a1" set,
		// the output begins "AgentEvent [agentId=a1, agentSessionId=0, skillAttribute=[],
		// currentJobId=0, currentActionId=0, ".
		return new StringBuilder().
			append("AgentEvent [").
			append(this.orgName != null ? "orgName="+this.orgName+", ":"").
			append(this.agentId !=null ? "agentId="+this.agentId+", ":"").
			append(this.agentName != null ? "agentName="+this.agentName+", ":"").
			append(this.zone!=null ? "zone="+this.zone+", ":"").
			append(this.stationId!=null ? "stationId="+stationId+", ":"").
			append(this.locale != null ? "locale="+this.locale+", ":"").
			append("agentSessionId="+agentSessionId+", ").
			append(this.assignedskills !=null ?"assignedskills="+this.assignedskills+", ":"").
			append(this.skillAttribute !=null ? "skillAttribute="+this.skillAttribute+", " :"").
			append(agentEventType !=null ? "agentEventType="+agentEventType+", ":"").
			append(this.currentJobSkills !=null ? "currentJobSkills="+currentJobSkills+", ":"").
			append(this.currentCampaignName !=null ? "currentCampaignName="+this.currentCampaignName+", ":"").
			append("currentJobId="+this.currentJobId+", ").
			append("currentActionId="+this.currentActionId+", ").
			append(this.currentActionName !=null ? "currentActionName="+this.currentActionName+", ":"").
			append(this.getEventTypeEnum() != null ? "eventType="+this.getEventTypeEnum()+", ": "").
			append(this.getEventTimeStamp() != null ? "eventTimeStamp="+this.getEventTimeStamp()+", ":"").
			append(this.getPacingType()!= null ? "pacingType="+this.getPacingType():"").
			toString()+"]";
	}
}
