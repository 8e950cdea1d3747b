/*
 * Holds the settings for fixed-rate pacing, a pace per interval unit, plus priority and port
 * limits used on call channels. Its ChannelType and IntervalDuration enums are its own types,
 * separate from the ones nested in SkillBasedPacingParameterInfo, so values of one cannot be
 * assigned to the other. toString picks one of two formats based on the channel.
 */
package com.jaltatia.pim.eventsdk.dto.job;

public class TimeBasedPacingParameterInfo extends PacingParameter {
	
	private ChannelType channelType;
	
	/**
	 * Defaults to 0 rather than null until setPace is called.
	 */
	private Integer pace=0;
	
	private int priority;
	
	private int maxPorts;
	
	private int minPorts;
	
	private IntervalDuration pacingInterval;
	
	public enum ChannelType {
		Call, SMS, EMail,None
	}
	
	public ChannelType getChannelType() {
		return channelType;
	}

	public void setChannelType(ChannelType channelType) {
		this.channelType = channelType;
	}

	public Integer getPace() {
		return pace;
	}

	public void setPace(Integer pace) {
		this.pace = pace;
	}

	public IntervalDuration getPacingInterval() {
		return pacingInterval;
	}

	public void setPacingInterval(IntervalDuration pacingInterval) {
		this.pacingInterval = pacingInterval;
	}
	
	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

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
	
	@Override
	public String toString() {
		// Only Call adds priority, minPorts and maxPorts; other channels, including a null
		// channel, print just the type, channel, pace and interval.
		if(channelType == ChannelType.Call){
			return "TimeBasedPacingParameterInfo [pacingType=" + getPacingType()+",priority=" + priority + ",channelType=" + channelType
					+ ", pace=" + pace + ", pacingInterval=" + pacingInterval + ", minPorts=" + minPorts + ", maxPorts="
					+ maxPorts + "]";
		}
		return "TimeBasedPacingParameterInfo [pacingType=" + getPacingType()+",channelType=" + channelType
				+ ", pace=" + pace + ", pacingInterval=" + pacingInterval + "]";
	}
	

	public enum IntervalDuration {
		Second, Minute, Hour;
		
		/**
		 * Maps an ordinal to a unit: 0 Second, 1 Minute, 2 Hour; any other index throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public static IntervalDuration lookUp(int index){
			return values()[index];
		}
	};

}
