package com.jaltatia.pim.eventsdk.dto.job;

/**
 * Port-based pacing parameters. Like the cruise-control variant, it adds its own fields to
 * PacingParameter and reports the inherited pacing type in toString.
 */
public class CustomPacingParameterInfo extends PacingParameter{
	
	/**
	 * No check keeps minPorts at or below maxPorts; both are stored as given and read 0 until set.
	 */
	private int maxPorts;
	
	private int minPorts;
	
	private int priority;
	
	/**
	 * Returns the Maximum number of Ports.
	 * 
	 * @return
	 */
	public int getMaxPorts() {
		return maxPorts;
	}
	
	/**
	 * Sets the Maximum number of Ports.
	 * 
	 * @param maxPorts
	 */
	public void setMaxPorts(int maxPorts) {
		this.maxPorts = maxPorts;
	}
	
	/**
	 * Returns the Minimum number of Ports.
	 * 
	 * @return
	 */
	public int getMinPorts() {
		return minPorts;
	}
	
	/**
	 * Sets the Minimum number of Ports.
	 * 
	 * @param minPorts
	 */
	public void setMinPorts(int minPorts) {
		this.minPorts = minPorts;
	}
	
	
	/**
	 * Returns the Priority.
	 * 
	 * @return
	 */
	public int getPriority() {
		return priority;
	}
	
	/**
	 * Sets the Priority
	 * 
	 * @param priority
	 */
	public void setPriority(int priority) {
		this.priority = priority;
	}
	
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CustomPacingParameterInfo [pacingType=");
		builder.append(getPacingType());
		builder.append(",priority=");
		builder.append(priority);
		builder.append(",maxPorts=");
		builder.append(maxPorts);
		builder.append(", minPorts=");
		builder.append(minPorts);
		builder.append("]");
		return builder.toString();
	}

}
