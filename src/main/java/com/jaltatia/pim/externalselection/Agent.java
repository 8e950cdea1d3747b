package com.jaltatia.pim.externalselection;

import java.util.Map;

/**
 * Agent object that can be passed to POM
 */
public class Agent {
	private String agentID; 	// ID that uniquely identifies the agent
	private String agentName;
	/**
	 * The constructor stores the map as given, not copied, so changes the caller makes later show
	 * through getAgentSkills.
	 */
	private Map<String, Integer> agentSkills;
	
	public Agent(String agentID, String agentName, Map<String, Integer> agentSkills) {
		this.agentID = agentID;
		this.agentName = agentName;
		this.agentSkills = agentSkills; 
	}
	
	public Agent(){}
	
	public Map<String, Integer> getAgentSkills() {
		return agentSkills;
	}

	public String getAgentID() {
		return agentID;
	}

	public String getAgentName() {
		return agentName;
	}

	/**
	 * Only the ID is printed, so agents appear in logs by ID alone.
	 */
	@Override
	public String toString() {
		return agentID;
	}

	
}
