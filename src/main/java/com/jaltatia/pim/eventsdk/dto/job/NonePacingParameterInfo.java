/*
 * Describes a job whose pacing type is kept in PacingParameter, adding a channel type, priority
 * and port limits. There is no no-argument setPacingType here, so the type stays null until the
 * inherited setter is called.
 */
package com.jaltatia.pim.eventsdk.dto.job;

public class NonePacingParameterInfo extends PacingParameter {
	
	public enum ChannelType	{ Call, SMS, EMail, None }

	private int maxPorts;
	private int minPorts;
	private int priority;	
	private ChannelType channelType;
	
	public int getMaxPorts() {
		return maxPorts;
	}

	public void setMaxPorts(int maxPorts) {
		this.maxPorts = maxPorts;
	}

	public int getMinPorts() {
		return minPorts;
	}

	public void setMinPorts(int minPorts) {
		this.minPorts = minPorts;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public ChannelType getChannelType() {
		return channelType;
	}

	public void setChannelType(ChannelType channelType) {
		this.channelType = channelType;
	}

	/**
	 * Priority and port values appear only when channelType is Call. For any other channel, or
	 * null, the shorter form prints just pacingType and channelType.
	 */
	public String toString() {
		if(channelType == ChannelType.Call){
			return "NonePacingParameterInfo [pacingType=" + getPacingType() + ",channelType="+channelType
					+",priority="+priority+",maxPorts="+maxPorts+", minPorts="+minPorts+"]";
		}
		return "NonePacingParameterInfo [pacingType=" + getPacingType() + ",channelType="+channelType+" ]";
	}
}
