package com.jaltatia.pim.eventsdk.dto.job;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Settings and counters for one job handler. Counters start at 0 and strings at null, and no
 * setter validates its input.
 */
public class JobHandlerInfo 
{
	
	private String handlerName;
	private String handlerState;
	private String channelType;
	/**
	 * Typed as the base class but may hold an ECRPacingParameterInfo. Callers need an instanceof
	 * check before reading the subtype's fields.
	 */
	private PacingParameter pacingParameter = null;
	private AgentJobHandlerInfo agentJobHandlerInfo = null;
	private int actionId;
	/**
	 * The collections start empty rather than null. Their setters store whatever reference is
	 * passed, including null, so a later getter can still return null.
	 */
	private Map<String, Integer> attemptChannelCount = new HashMap<String, Integer>();
	private Map<Integer, CompletionCodeInfo> completionCodeMap = new HashMap<Integer,CompletionCodeInfo>();
	private int zoneId;
	private String skill;
	private long currentCallbackCount;
	private long completedCallbackCount;
	private long connectCount;
	private long nuisanceCount;
	private String actionName;
	/**
	 * Kept separately from the single agentJobHandlerInfo above. Nothing in this class keeps the
	 * two consistent.
	 */
	private List<AgentJobHandlerInfo> zoneAgentJobDataInfo = new ArrayList<AgentJobHandlerInfo>();
	
	


	public String getHandlerName() 
	{
		return handlerName;
	}

	public void setHandlerName(String handlerName) 
	{
		this.handlerName = handlerName;
	}

	public String getChannelType() 
	{
		return channelType;
	}

	public void setChannelType(String channelType) 
	{
		this.channelType = channelType;
	}

	public PacingParameter getPacingParameter()
	{
		return pacingParameter;
	}

	public void setPacingParameter(PacingParameter pacingParameter) 
	{
		this.pacingParameter = pacingParameter;
	}

	public String getSkill() 
	{
		return skill;
	}

	public void setSkill(String skill) 
	{
		this.skill = skill;
	}

	public Map<String, Integer> getAttemptChannelCount() 
	{
		// Returns the live map, not a copy. Changes made by a caller show up in this object and in
		// toString.
		return attemptChannelCount;
	}

	/**
	 * Keeps the caller's map itself, so later changes the caller makes to it are seen here too.
	 */
	public void setAttemptChannelCount(Map<String, Integer> attemptChannelCount) 
	{
		this.attemptChannelCount = attemptChannelCount;
	}

	/**
	 * @return the handlerState
	 */
	public String getHandlerState() 
	{
		return handlerState;
	}

	/**
	 * @param handlerState the handlerState to set
	 */
	public void setHandlerState(String handlerState) 
	{
		this.handlerState = handlerState;
	}

	/**
	 * @return the actionId
	 */
	public int getActionId() 
	{
		return actionId;
	}

	/**
	 * @param actionId the actionId to set
	 */
	public void setActionId(int actionId) 
	{
		this.actionId = actionId;
	}

	/**
	 * @return the completionCodeMap
	 */
	public Map<Integer, CompletionCodeInfo> getCompletionCodeMap() 
	{
		return completionCodeMap;
	}

	/**
	 * @param completionCodeMap the completionCodeMap to set
	 */
	public void setCompletionCodeMap(Map<Integer, CompletionCodeInfo> completionCodeMap) 
	{
		this.completionCodeMap = completionCodeMap;
	}

	/**
	 * @return the zoneId
	 */
	public int getZoneId() 
	{
		return zoneId;
	}

	/**
	 * @param zoneId the zoneId to set
	 */
	public void setZoneId(int zoneId) 
	{
		this.zoneId = zoneId;
	}

	/**
	 * @return the agentJobHandlerInfo
	 */
	public AgentJobHandlerInfo getAgentJobHandlerInfo() 
	{
		return agentJobHandlerInfo;
	}

	/**
	 * @param agentJobHandlerInfo the agentJobHandlerInfo to set
	 */
	public void setAgentJobHandlerInfo(AgentJobHandlerInfo agentJobHandlerInfo) 
	{
		this.agentJobHandlerInfo = agentJobHandlerInfo;
	}

	/**
	 * @return the currentCallbackCount
	 */
	public long getCurrentCallbackCount() 
	{
		return currentCallbackCount;
	}

	/**
	 * @param currentCallbackCount the currentCallbackCount to set
	 */
	public void setCurrentCallbackCount(long currentCallbackCount) 
	{
		this.currentCallbackCount = currentCallbackCount;
	}

	/**
	 * @return the completedCallbackCount
	 */
	public long getCompletedCallbackCount() 
	{
		return completedCallbackCount;
	}

	/**
	 * @param completedCallbackCount the completedCallbackCount to set
	 */
	public void setCompletedCallbackCount(long completedCallbackCount) 
	{
		this.completedCallbackCount = completedCallbackCount;
	}

	/**
	 * @return the connectCount
	 */
	public long getConnectCount() 
	{
		return connectCount;
	}

	/**
	 * @param connectCount the connectCount to set
	 */
	public void setConnectCount(long connectCount) 
	{
		this.connectCount = connectCount;
	}

	/**
	 * @return the nuisanceCount
	 */
	public long getNuisanceCount() 
	{
		return nuisanceCount;
	}

	/**
	 * @param nuisanceCount the nuisanceCount to set
	 */
	public void setNuisanceCount(long nuisanceCount) 
	{
		this.nuisanceCount = nuisanceCount;
	}

	/**
	 * @return the actionName
	 */
	public String getActionName() 
	{
		return actionName;
	}

	/**
	 * @param actionName the actionName to set
	 */
	public void setActionName(String actionName) 
	{
		this.actionName = actionName;
	}

	/**
	 * @return the zoneAgentJobDataInfo
	 */
	public List<AgentJobHandlerInfo> getZoneAgentJobDataInfo() 
	{
		// Returns the live list, so callers adding to it change this object directly.
		return zoneAgentJobDataInfo;
	}

	/**
	 * @param zoneAgentJobDataInfo the zoneAgentJobDataInfo to set
	 */
	public void setZoneAgentJobDataInfo(List<AgentJobHandlerInfo> zoneAgentJobDataInfo) 
	{
		this.zoneAgentJobDataInfo = zoneAgentJobDataInfo;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() 
	{
		// pacingParameter, the maps and the list print through their own toString. The output
		// therefore grows with the number of entries.
		return "JobHandlerInfo [handlerName=" + handlerName
				+ ", handlerState=" + handlerState + ", channelType="
				+ channelType + ", pacingParameter=" + pacingParameter
				+ ", agentJobHandlerInfo=" + agentJobHandlerInfo
				+ ", actionId=" + actionId + ", attemptChannelCount="
				+ attemptChannelCount + ", completionCodeMap="
				+ completionCodeMap + ", zoneId=" + zoneId + ", skill="
				+ skill + ", currentCallbackCount=" + currentCallbackCount
				+ ", completedCallbackCount=" + completedCallbackCount
				+ ", connectCount=" + connectCount + ", nuisanceCount="
				+ nuisanceCount + ", actionName=" + actionName
				+ ", zoneAgentJobDataInfo=" + zoneAgentJobDataInfo + "]";
	}
	
	

}
