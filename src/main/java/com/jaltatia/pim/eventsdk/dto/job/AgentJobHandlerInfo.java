package com.jaltatia.pim.eventsdk.dto.job;

/**
 * Holds Job Handler specific agent statistics.
 * 
 *
 */
public class AgentJobHandlerInfo {

	/**
	 * Plain data holder. No method here checks ranges or derives one field from another, so every
	 * field holds exactly what was last set. Primitive fields read as 0 until they are set.
	 */
	private int totalAgentCount;
	private int totalTalkTime;
	/**
	 * Averages are stored apart from the totals and counts beside them. Setting a total leaves its
	 * average unchanged, so a caller that changes one must set the other to keep them consistent.
	 */
	private double avgTalkTime;
	private int totalAcwTime;
	private double avgAcwTime;
	private int totalAcwCount;
	private int totalInJobIdleTime;
	private int totalInJobIdleCount;
	private double avgIdleTime;
	private int totalInJobBreakTime;
	private int totalInJobBreakCount;
	private double avgBreakTime;
	private int totalHoldTime;
	private int totalHoldCount;
	private double avgHoldTime;
	private int totalTransferCount;
	private int totalTransferRecvCount;
	private int totalPreviewTime;
	private int totalPreviewAcceptCount;
	private int totalPreviewRejectCount;
	private double avgPreviewTime;
	private int totalAbandonedHoldCount;
	private int totalHoldInConfCount;
	private int totalHoldInConfTime;
	private int callCount;
	/**
	 * Percentages are stored as given; nothing here keeps them within a range such as 0 to 100.
	 */
	private double percIdleTime;
	private double percBreakTime;
	/**
	 * Boxed so that null can mean not supplied, and toString leaves it out. A primitive would
	 * report 0.0, which reads as a real zero.
	 */
	private Double agentUtilization = null;
	private int numberOfXacts;
	/**
	 * Nothing here keeps numberOfGoodXacts at or below numberOfXacts; both are stored as given.
	 */
	private int numberOfGoodXacts;
	/**
	 * Boxed for the same reason as agentUtilization: null stays distinct from a service level of
	 * 0.0.
	 */
	private Double achievedServiceLevel = null;
	/**
	 * Snapshot counts of agents by state. Nothing here requires them to add up to totalAgentCount.
	 */
	private int agentReadyCount;
	private int agentOnCallCount;
	private int agentOnBreakCount;
	/**
	 * Kept as a double, unlike the int time totals above, so it can carry a fractional value.
	 */
	private double totalJobAttachedDuration;
	/**
	 * Primitive, so an object whose zone was never set reports zoneId 0.
	 */
	private int zoneId;
	/**
	 * Null until set; toString prints it as the text null.
	 */
	private String zoneName;

	/**
	 * 
	 * @return Returns the total Talk Time
	 */
	public int getTotalTalkTime() {
		return totalTalkTime;
	}

	/**
	 * Sets the Total Talk Time.
	 * @param totalTalkTime
	 */
	public void setTotalTalkTime(int totalTalkTime) {
		this.totalTalkTime = totalTalkTime;
	}

	/**
	 * 
	 * @return Returns the Average Talk Time.
	 */
	public double getAvgTalkTime() {
		return avgTalkTime;
	}

	/**
	 * Sets the Average Talk Time.
	 * 
	 * @param avgTalkTime
	 */
	public void setAvgTalkTime(double avgTalkTime) {
		this.avgTalkTime = avgTalkTime;
	}


	/**
	 * 
	 * @return Returns the total ACW Time
	 */

	public int getTotalAcwTime() {
		return totalAcwTime;
	}

	/**
	 * 
	 * Sets the Total ACW Time
	 * 
	 * @param totalAcwTime
	 */
	public void setTotalAcwTime(int totalAcwTime) {
		this.totalAcwTime = totalAcwTime;
	}

	/**
	 * 
	 * @return Returns the Average ACW Time
	 */

	public double getAvgAcwTime() {
		return avgAcwTime;
	}

	/**
	 * Sets the Average ACW Time
	 * 
	 * @param avgAcwTime
	 */
	public void setAvgAcwTime(double avgAcwTime) {
		this.avgAcwTime = avgAcwTime;
	}


	/**
	 * 
	 * @return Returns the total ACW Count
	 */

	public int getTotalAcwCount() {
		return totalAcwCount;
	}

	/**
	 * Sets the Total ACW Count
	 * 
	 * @param totalAcwCount
	 */
	public void setTotalAcwCount(int totalAcwCount) {
		this.totalAcwCount = totalAcwCount;
	}

	/**
	 * 
	 * @return Returns the Total In-Job Idle Time
	 */

	public int getTotalInJobIdleTime() {
		return totalInJobIdleTime;
	}

	/**
	 * Sets the Total In-Job Idle Time
	 * 
	 * @param totalInJobIdleTime
	 */
	public void setTotalInJobIdleTime(int totalInJobIdleTime) {
		this.totalInJobIdleTime = totalInJobIdleTime;
	}


	/**
	 * 
	 * @return Returns the Total In-Job Idle Count
	 */

	public int getTotalInJobIdleCount() {
		return totalInJobIdleCount;
	}

	/**
	 * Sets the Total In-Job Idle Count
	 * 
	 * @param totalInJobIdleCount
	 */
	public void setTotalInJobIdleCount(int totalInJobIdleCount) {
		this.totalInJobIdleCount = totalInJobIdleCount;
	}

	/**
	 * 
	 * Returns the Average In-Job Idle Time 
	 * @return
	 */

	public double getAvgIdleTime() {
		return avgIdleTime;
	}

	/**
	 * Sets the Average In-Job Idle Time
	 * 
	 * @param avgIdleTime
	 */
	public void setAvgIdleTime(double avgIdleTime) {
		this.avgIdleTime = avgIdleTime;
	}

	/**
	 * Returns the Total In-Job Break Time
	 * 
	 * @return
	 */

	public int getTotalInJobBreakTime() {
		return totalInJobBreakTime;
	}

	/**
	 * Sets the Total In-Job Break Time
	 * 
	 * @param totalInJobBreakTime
	 */

	public void setTotalInJobBreakTime(int totalInJobBreakTime) {
		this.totalInJobBreakTime = totalInJobBreakTime;
	}

	/**
	 * Returns the Total In-Job Break Count
	 * 
	 * @return
	 */

	public int getTotalInJobBreakCount() {
		return totalInJobBreakCount;
	}

	/**
	 * Sets the Total In-Job Break Count
	 * 
	 * @param totalInJobBreakCount
	 */	
	public void setTotalInJobBreakCount(int totalInJobBreakCount) {
		this.totalInJobBreakCount = totalInJobBreakCount;
	}

	/**
	 * Returns the Average In-Job Break Time
	 * 
	 * @return
	 */

	public double getAvgBreakTime() {
		return avgBreakTime;
	}

	/**
	 * Sets the Average In-Job Break Time
	 * 
	 * @param avgBreakTime
	 */
	public void setAvgBreakTime(double avgBreakTime) {
		this.avgBreakTime = avgBreakTime;
	}


	/**
	 * Returns the Total Hold Time
	 * @return
	 */

	public int getTotalHoldTime() {
		return totalHoldTime;
	}

	/**
	 * Sets the Total Hold Time
	 * 
	 * @param totalHoldTime
	 */
	public void setTotalHoldTime(int totalHoldTime) {
		this.totalHoldTime = totalHoldTime;
	}

	/**
	 * Returns the total Hold Count
	 *  
	 * @return
	 */

	public int getTotalHoldCount() {
		return totalHoldCount;
	}

	/**
	 * Sets the total Hold Count
	 * 
	 * @param totalHoldCount
	 */
	public void setTotalHoldCount(int totalHoldCount) {
		this.totalHoldCount = totalHoldCount;
	}

	/**
	 * Returns the Average Hold Time.
	 * 
	 * @return
	 */

	public double getAvgHoldTime() {
		return avgHoldTime;
	}

	/**
	 * Set the Average Hold Time
	 * 
	 * @param avgHoldTime
	 */
	public void setAvgHoldTime(double avgHoldTime) {
		this.avgHoldTime = avgHoldTime;
	}
	
	/**
	 * Returns Total Transfer Count
	 * 
	 * @return
	 */
	public int getTotalTransferCount() {
		return totalTransferCount;
	}

	/**
	 * Sets Total Transfer Count
	 * 
	 * @param totalTransferCount
	 */
	public void setTotalTransferCount(int totalTransferCount) {
		this.totalTransferCount = totalTransferCount;
	}


	/**
	 * Returns Total Transfer Received Count 
	 * 
	 * @return
	 */
	public int getTotalTransferRecvCount() {
		return totalTransferRecvCount;
	}

	/**
	 * Sets the Total Transfer Received Count
	 * 
	 * @param totalTransferRecvCount
	 */
	public void setTotalTransferRecvCount(int totalTransferRecvCount) {
		this.totalTransferRecvCount = totalTransferRecvCount;
	}

	/**
	 * Returns the Total Preview Time
	 * 
	 * @return
	 */

	public int getTotalPreviewTime() {
		return totalPreviewTime;
	}

	/**
	 * Sets Total Preview Time
	 * 
	 * @param totalPreviewTime
	 */
	public void setTotalPreviewTime(int totalPreviewTime) {
		this.totalPreviewTime = totalPreviewTime;
	}


	/**
	 * Returns Total Preview Accept Count
	 * 
	 * @return
	 */
	public int getTotalPreviewAcceptCount() {
		return totalPreviewAcceptCount;
	}

	/**
	 * Sets Total Preview Accept Count
	 * 
	 * @param totalPreviewAcceptCount
	 */
	public void setTotalPreviewAcceptCount(int totalPreviewAcceptCount) {
		this.totalPreviewAcceptCount = totalPreviewAcceptCount;
	}

	/**
	 * Returns Total Preview Reject Count
	 * 
	 * @return
	 */
	public int getTotalPreviewRejectCount() {
		return totalPreviewRejectCount;
	}


	/**
	 * Sets Total Preview Reject Count
	 * 
	 * @param totalPreviewRejectCount
	 */
	public void setTotalPreviewRejectCount(int totalPreviewRejectCount) {
		this.totalPreviewRejectCount = totalPreviewRejectCount;
	}

	/**
	 * Returns the Average Preview Time
	 * 
	 * @return
	 */
	public double getAvgPreviewTime() {
		return avgPreviewTime;
	}

	/**
	 * Sets Average Preview Time
	 * 
	 * @param avgPreviewTime
	 */
	public void setAvgPreviewTime(double avgPreviewTime) {
		this.avgPreviewTime = avgPreviewTime;
	}

	/**
	 * Returns Total Abandoned Hold Count
	 * 
	 * @return
	 */
	public int getTotalAbandonedHoldCount() {
		return totalAbandonedHoldCount;
	}

	/**
	 * Sets the Total Abandoned Hold Count
	 * 
	 * @param totalAbandonedHoldCount
	 */
	public void setTotalAbandonedHoldCount(int totalAbandonedHoldCount) {
		this.totalAbandonedHoldCount = totalAbandonedHoldCount;
	}


	/**
	 * 
	 * Returns Total Hold in Conference Count
	 * 
	 * @return
	 */
	public int getTotalHoldInConfCount() {
		return totalHoldInConfCount;
	}


	/**
	 * Sets the Total Hold in Conference Count
	 * 
	 * @param totalHoldInConfCount
	 */
	public void setTotalHoldInConfCount(int totalHoldInConfCount) {
		this.totalHoldInConfCount = totalHoldInConfCount;
	}


	/**
	 * 
	 * Returns the Total Hold in Conference Time
	 * 
	 * @return
	 */
	public int getTotalHoldInConfTime() {
		return totalHoldInConfTime;
	}

	/**
	 * Sets Total Hold in Conference Time
	 * 
	 * @param totalHoldInConfTime
	 */
	public void setTotalHoldInConfTime(int totalHoldInConfTime) {
		this.totalHoldInConfTime = totalHoldInConfTime;
	}

	/**
	 * Returns Call Count
	 * 
	 * @return
	 */
	public int getCallCount() {
		return callCount;
	}

	/**
	 * Sets Call Count
	 * 
	 * @param callCount
	 */
	public void setCallCount(int callCount) {
		this.callCount = callCount;
	}

	/**
	 * Returns percentage of Idle Time
	 * 
	 * @return
	 */
	public double getPercIdleTime() {
		return percIdleTime;
	}

	/**
	 * Sets Percentage of Idle Time
	 * 
	 * @param percIdleTime
	 */
	public void setPercIdleTime(double percIdleTime) {
		this.percIdleTime = percIdleTime;
	}

	/**
	 * Gets Percentage of Break Time
	 * 
	 * @return
	 */
	public double getPercBreakTime() {
		return percBreakTime;
	}

	/**
	 * Sets the Percentage of Break Time
	 * 
	 * @param percBreakTime
	 */
	public void setPercBreakTime(double percBreakTime) {
		this.percBreakTime = percBreakTime;
	}

	/**
	 * Gets Total Agent Count
	 * 
	 * @return
	 */
	public int getTotalAgentCount() {
		return totalAgentCount;
	}

	/**
	 * Sets Total Agent Count
	 * 
	 * @param totalAgentCount
	 */
	public void setTotalAgentCount(int totalAgentCount) {
		this.totalAgentCount = totalAgentCount;
	}

	/**
	 * Gets Agent Utilization
	 * 
	 * @return
	 */
	public Double getAgentUtilization() {
		// May return null. Unboxing the result into a double without a check throws
		// NullPointerException.
		return agentUtilization;
	}

	/**
	 * Sets Agent Utilization
	 * 
	 * @param agentUtilization
	 */
	public void setAgentUtilization(Double agentUtilization) {
		// Accepts null, which clears the value so that toString omits it.
		this.agentUtilization = agentUtilization;
	}

	/**
	 * Gets number Of Transactions
	 * 
	 * @return
	 */

	public int getNumberOfXacts() {
		return numberOfXacts;
	}


	/**
	 * Sets Number of Transactions
	 * 
	 * @param numberOfXacts
	 */
	public void setNumberOfXacts(int numberOfXacts) {
		this.numberOfXacts = numberOfXacts;
	}

	/**
	 * Gets Number of Good Transactions
	 * 
	 * @return
	 */
	public int getNumberOfGoodXacts() {
		return numberOfGoodXacts;
	}

	/**
	 * Sets Number of Good Transactions
	 * 
	 * @param numberOfGoodXacts
	 */
	public void setNumberOfGoodXacts(int numberOfGoodXacts) {
		this.numberOfGoodXacts = numberOfGoodXacts;
	}

	/**
	 * Returns the Achieved Service Level
	 * 
	 * @return
	 */
	public Double getAchievedServiceLevel() {
		// May return null, like getAgentUtilization; check before unboxing.
		return achievedServiceLevel;
	}

	/**
	 * Sets the Achieved Service Level
	 * 
	 * @param achievedServiceLevel
	 */
	public void setAchievedServiceLevel(Double achievedServiceLevel) {
		// Accepts null, which clears the value so that toString omits it.
		this.achievedServiceLevel = achievedServiceLevel;
	}

	/**
	 * Returns Agent Ready Count
	 * 
	 * @return
	 */
	public int getAgentReadyCount() {
		return agentReadyCount;
	}


	/**
	 * Sets Agent Ready Count
	 * 
	 * @param agentReadyCount
	 */
	public void setAgentReadyCount(int agentReadyCount) {
		this.agentReadyCount = agentReadyCount;
	}

	/**
	 * Returns Agent Oncall Count
	 * 
	 * @return
	 */
	public int getAgentOnCallCount() {
		return agentOnCallCount;
	}

	/**
	 * Sets Agent Oncall Count
	 * @param agentOnCallCount
	 */
	public void setAgentOnCallCount(int agentOnCallCount) {
		this.agentOnCallCount = agentOnCallCount;
	}

	/**
	 * Returns Agent OnBreak Count
	 * 
	 * @return
	 */
	public int getAgentOnBreakCount() {
		return agentOnBreakCount;
	}

	/**
	 * Sets Agent OnBreak Count
	 * @param agentOnBreakCount
	 */
	public void setAgentOnBreakCount(int agentOnBreakCount) {
		this.agentOnBreakCount = agentOnBreakCount;
	}

	/**
	 * Returns Total Job Attached Duration
	 * 
	 * @return
	 */
	public double getTotalJobAttachedDuration() {
		return totalJobAttachedDuration;
	}

	/**
	 * Sets Total Job Attached Duration
	 * 
	 * @param totalJobAttachedDuration
	 */
	public void setTotalJobAttachedDuration(double totalJobAttachedDuration) {
		this.totalJobAttachedDuration = totalJobAttachedDuration;
	}
	
	/**
	 * Returns 0 when no zone id has been set, since the field is a primitive int.
	 */
	public int getZoneId()
	{
		return zoneId;
	}
	
	/**
	 * No range check; any int, including a negative one, is stored as given.
	 */
	public void setZoneId(int zoneId)
	{
		this.zoneId = zoneId;
	}
	
	/**
	 * 
	 * @return Gets the ZoneName of the agent. 
	 */
	public String getZoneName(){
		// Returns null when no zone name has been set.
		return zoneName;
	}
	
	/**
	 * 
	 * @param zoneName
	 * Sets the Zone Name
	 */
	public void setZoneName(String zoneName){
		this.zoneName = zoneName;
	}

	/**
	 * Builds one line for logging with fields in declaration order. The two boxed fields are
	 * written only when they are non-null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AgentJobHandlerInfo [totalAgentCount=");
		builder.append(totalAgentCount);
		builder.append(", totalTalkTime=");
		builder.append(totalTalkTime);
		builder.append(", avgTalkTime=");
		builder.append(avgTalkTime);
		builder.append(", totalAcwTime=");
		builder.append(totalAcwTime);
		builder.append(", avgAcwTime=");
		builder.append(avgAcwTime);
		builder.append(", totalAcwCount=");
		builder.append(totalAcwCount);
		builder.append(", totalInJobIdleTime=");
		builder.append(totalInJobIdleTime);
		builder.append(", totalInJobIdleCount=");
		builder.append(totalInJobIdleCount);
		builder.append(", avgIdleTime=");
		builder.append(avgIdleTime);
		builder.append(", totalInJobBreakTime=");
		builder.append(totalInJobBreakTime);
		builder.append(", totalInJobBreakCount=");
		builder.append(totalInJobBreakCount);
		builder.append(", avgBreakTime=");
		builder.append(avgBreakTime);
		builder.append(", totalHoldTime=");
		builder.append(totalHoldTime);
		builder.append(", totalHoldCount=");
		builder.append(totalHoldCount);
		builder.append(", avgHoldTime=");
		builder.append(avgHoldTime);
		builder.append(", totalTransferCount=");
		builder.append(totalTransferCount);
		builder.append(", totalTransferRecvCount=");
		builder.append(totalTransferRecvCount);
		builder.append(", totalPreviewTime=");
		builder.append(totalPreviewTime);
		builder.append(", totalPreviewAcceptCount=");
		builder.append(totalPreviewAcceptCount);
		builder.append(", totalPreviewRejectCount=");
		builder.append(totalPreviewRejectCount);
		builder.append(", avgPreviewTime=");
		builder.append(avgPreviewTime);
		builder.append(", totalAbandonedHoldCount=");
		builder.append(totalAbandonedHoldCount);
		builder.append(", totalHoldInConfCount=");
		builder.append(totalHoldInConfCount);
		builder.append(", totalHoldInConfTime=");
		builder.append(totalHoldInConfTime);
		builder.append(", callCount=");
		builder.append(callCount);
		builder.append(", percIdleTime=");
		builder.append(percIdleTime);
		builder.append(", percBreakTime=");
		builder.append(percBreakTime);
		builder.append(", ");
		// agentUtilization appears, with its label, only when it is set; a null value adds nothing
		// after the separator.
		builder.append(agentUtilization != null ? "agentUtilization="
				+ agentUtilization + ", " : "");
		builder.append(", numberOfXacts=");
		builder.append(numberOfXacts);
		builder.append(", numberOfGoodXacts=");
		builder.append(numberOfGoodXacts);
		// achievedServiceLevel is printed, with its label, only when it is non-null.
		builder.append(achievedServiceLevel != null ? ", achievedServiceLevel="
				+ achievedServiceLevel : "");
		builder.append(", agentReadyCount=");
		builder.append(agentReadyCount);
		builder.append(", agentOnCallCount=");
		builder.append(agentOnCallCount);
		builder.append(", agentOnBreakCount=");
		builder.append(agentOnBreakCount);
		builder.append(", totalJobAttachedDuration=");
		builder.append(totalJobAttachedDuration);
		builder.append(", zoneId=");
		builder.append(zoneId);
		builder.append(", zoneName=");
		// StringBuilder.append writes a null String as the text null, so an unset zone name does
		// not throw here.
		builder.append(zoneName);
		builder.append("]");
		
		return builder.toString();
		
	}

}
