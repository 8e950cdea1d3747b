/*
 * Holds the settings for pacing driven by an inbound skill's queue metrics, on top of the pacing
 * type it inherits from PacingParameter. Every field is plain mutable state, written and read
 * through unchecked getters and setters. toString reads getPacingType from the parent and adds
 * priority and port details only when the channel is Call. Nested enums give the channel, the
 * inbound metric, and the interval unit; IntervalDuration.lookUp turns a stored ordinal back into
 * a unit.
 */
package com.jaltatia.pim.eventsdk.dto.job;

import java.util.HashMap;
import java.util.Map;

public class SkillBasedPacingParameterInfo extends PacingParameter {
	
	/**
	 * Starts at 0 rather than null, so getInitialPace returns 0 until it is set;
	 * setInitialPace(null) can still make it null.
	 */
	private Integer initialPace=0;

	private int priority;

	/**
	 * Null until set; toString treats null like any channel other than Call and leaves out the
	 * port details.
	 */
	private ChannelType channelType;

	public enum ChannelType {
		Call, SMS, EMail, None
	}

	//channel type is call specific attributes
	private IntervalDuration callPacingInterval;

	private int maxPorts;

	private int minPorts;

	private InboundPacingEnum inboundPacingEnum;

	private String inbSkillToMonitorName;

	private long desiredASA;

	private long desiredEWT;

	private int desiredQLength;

	private int pacingInterval;

	private double desiredSL;

	private String EWTLevels;

	private int maxPace;

	/**
	 * Starts as an empty HashMap. The getter hands out this same map, so a caller's changes alter
	 * this object, and the setter swaps the whole reference, which may be null.
	 */
	private Map<String, Long> inboundSkillParametersMap = new HashMap<String,Long>();

	public enum InboundPacingEnum {
		QueueLength, AvgSpeedAnswer, ExpectedWaitTime,ServiceLevel
	}

	public enum IntervalDuration {
		Second, Minute, Hour;
		
		/**
		 * Indexes values() by ordinal, so 0 is Second, 1 is Minute and 2 is Hour. Any other index
		 * throws ArrayIndexOutOfBoundsException, and reordering the constants changes which unit a
		 * stored number means.
		 */
		public static IntervalDuration lookUp(int index){
			return values()[index];
		}
	};
	
	
	
	public Integer getInitialPace() {
		return initialPace;
	}

	public void setInitialPace(Integer initialPace) {
		this.initialPace = initialPace;
	}

	public IntervalDuration getCallPacingInterval() {
		return callPacingInterval;
	}

	public void setCallPacingInterval(IntervalDuration callPacingInterval) {
		this.callPacingInterval = callPacingInterval;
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

	public InboundPacingEnum getInboundPacingEnum() {
		return inboundPacingEnum;
	}

	public void setInboundPacingEnum(InboundPacingEnum inboundPacingEnum) {
		this.inboundPacingEnum = inboundPacingEnum;
	}

	public String getInbSkillToMonitorName() {
		return inbSkillToMonitorName;
	}

	public void setInbSkillToMonitorName(String inbSkillToMonitorName) {
		this.inbSkillToMonitorName = inbSkillToMonitorName;
	}

	public long getDesiredASA() {
		return desiredASA;
	}

	public void setDesiredASA(long desiredASA) {
		this.desiredASA = desiredASA;
	}

	public long getDesiredEWT() {
		return desiredEWT;
	}

	public void setDesiredEWT(long desiredEWT) {
		this.desiredEWT = desiredEWT;
	}


	public int getPacingInterval() {
		return pacingInterval;
	}

	public void setPacingInterval(int pacingInterval) {
		this.pacingInterval = pacingInterval;
	}

	public int getMaxPace() {
		return maxPace;
	}

	public void setMaxPace(int maxPace) {
		this.maxPace = maxPace;
	}

	public Map<String, Long> getInboundSkillParametersMap() {
		return inboundSkillParametersMap;
	}

	public void setInboundSkillParametersMap(
			Map<String, Long> inboundSkillParametersMap) {
		this.inboundSkillParametersMap = inboundSkillParametersMap;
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
	 * desiredQLength, desiredSL and EWTLevels are not printed. The Call-only part is appended
	 * after the closing bracket, so a Call example ends "inboundSkillParametersMap={}],
	 * priority=1, maxPorts=10, minPorts=2".
	 */
	@Override
	public String toString() {
		String toString = "SkillBasedPacingParameterInfo [pacingType=" + getPacingType()+",channelType=" + channelType
				+ ",initialPace="+initialPace+", callPacingInterval=" + callPacingInterval + ", inboundPacingEnum=" + inboundPacingEnum + ", inbSkillToMonitorName="
				+ inbSkillToMonitorName + ", desiredASA=" + desiredASA + ", desiredEWT=" + desiredEWT
				+ ", pacingInterval=" + pacingInterval + ", maxPace=" + maxPace + ", inboundSkillParametersMap="
				+ inboundSkillParametersMap + "]";
		// == is enough here because each enum constant is a single instance; a null channelType
		// fails the test and adds nothing.
		if(channelType == ChannelType.Call){
			toString +=", priority=" + priority + ", maxPorts=" + maxPorts
				+ ", minPorts=" + minPorts;
		}
		return toString ;
	}

	public int getDesiredQLength() {
		return desiredQLength;
	}

	public void setDesiredQLength(int desiredQLength) {
		this.desiredQLength = desiredQLength;
	}

	public double getDesiredSL() {
		return desiredSL;
	}

	public void setDesiredSL(double desiredSL) {
		this.desiredSL = desiredSL;
	}


	public String getEWTLevels() {
		return EWTLevels;
	}

	/**
	 * The parameter name differs from the field, so the bare assignment still writes the field.
	 */
	public void setEWTLevels(String eWTLevels) {
		EWTLevels = eWTLevels;
	}
	
}
