package com.jaltatia.pim.externalselection;

import java.util.List;
import java.util.Map;

/**
 * Internal class to store the result of selection.
 */
public class SelectionResult {

	/**
	 * Stores the agent-contact pair selected.
	 */
	private Map<Agent, Contact> pair;
	private List<Agent> agents;
	private List<Contact> contacts;
	
	/**
	 * @return the agents
	 */
	public List<Agent> getAgents() {
		return agents;
	}
	/**
	 * @param agents the agents to set
	 */
	public void setAgents(List<Agent> agents) {
		this.agents = agents;
	}
	/**
	 * @return the contacts
	 */
	public List<Contact> getContacts() {
		return contacts;
	}
	/**
	 * @param contacts the contacts to set
	 */
	public void setContacts(List<Contact> contacts) {
		this.contacts = contacts;
	}

	/**
	 * @return the pair
	 */
	public Map<Agent, Contact> getPair() {
		return pair;
	}

	/**
	 * @param pair the pair to set
	 */
	public void setPair(Map<Agent, Contact> pair) {
		// The map is stored by reference. Lookups by agent depend on Agent's equals and hashCode.
		this.pair = pair;
	}

	/**
	 * Each null part prints as empty text rather than failing. For example, pair null and agents
	 * empty gives " Pair:  Agt: [] Contacts: ".
	 */
	@Override
	public String toString() {
		String strPair = "";
		String strAgents = "";
		String strContacts = "";
		
		if(this.pair != null) {
			strPair = this.pair.toString();
		}
		if(this.agents != null) {
			strAgents = this.agents.toString();
		}
		if(this.contacts != null) {
			strContacts = this.contacts.toString();
		}
		return " Pair: " + strPair + " Agt: " + strAgents + " Contacts: " + strContacts;
	}

}
