/*
 * Holds statistics for one job and one action as a mutable bean: identifiers and names, time
 * averages and percentages, a call count, three outcome counts and their hourly rates. Each field
 * has a getter and setter that store and return the value as given, and toString renders all
 * sixteen fields in one string.
 */
package com.jaltatia.pim.eventsdk.dto.agent;

public class AgentsJobStats {

	/**
	 * Fields never set keep Java defaults: zero for the numbers and null for the two name strings.
	 */
	private int jobId;
	private String campaignName;
	private int actionId;
	private String actionName;
	private double avgACWTime;
	private double avgTalkTime;
	private double percBreakTime;
	private double percIdleTime;
	private double avgIdleTime;
	/**
	 * The call count is a long, while the three outcome counts below are ints.
	 */
	private long callCount;
	private int success;
	private int rpc;
	private int closure;
	/**
	 * The hourly rates are stored on their own; nothing here derives them from the counts, so
	 * changing success leaves successPerHour untouched.
	 */
	private double successPerHour;
	private double rpcPerHour;
	private double closurePerHour;

	public int getJobId() {
		return jobId;
	}

	public void setJobId(int jobId) {
		this.jobId = jobId;
	}

	public String getCampaignName() {
		return campaignName;
	}

	public void setCampaignName(String campaignName) {
		this.campaignName = campaignName;
	}

	public int getActionId() {
		return actionId;
	}

	public void setActionId(int actionId) {
		this.actionId = actionId;
	}

	public String getActionName() {
		return actionName;
	}

	public void setActionName(String actionName) {
		this.actionName = actionName;
	}

	public double getAvgACWTime() {
		return avgACWTime;
	}

	public void setAvgACWTime(double avgACWTime) {
		this.avgACWTime = avgACWTime;
	}

	public double getAvgTalkTime() {
		return avgTalkTime;
	}

	public void setAvgTalkTime(double avgTalkTime) {
		this.avgTalkTime = avgTalkTime;
	}

	/**
	 * The accessors name this property breakTimePercentage rather than percBreakTime, so
	 * bean-introspecting tools see breakTimePercentage and idleTimePercentage.
	 */
	public double getBreakTimePercentage()
	{
		return this.percBreakTime;
	}

	public void setBreakTimePercentage(double percBreakTime)
	{
		this.percBreakTime = percBreakTime;
	}

	public double getIdleTimePercentage()
	{
		return this.percIdleTime;
	}

	public void setIdleTimePercentage(double percIdleTime)
	{
		this.percIdleTime = percIdleTime;
	}

	public double getAvgIdleTime() {
		return avgIdleTime;
	}

	public void setAvgIdleTime(double avgIdleTime) {
		this.avgIdleTime = avgIdleTime;
	}

	public long getCallCount() {
		return callCount;
	}

	public void setCallCount(long callCount) {
		this.callCount = callCount;
	}

	public int getSuccess() {
		return success;
	}

	public void setSuccess(int success) {
		this.success = success;
	}

	public int getRpc() {
		return rpc;
	}

	public void setRpc(int rpc) {
		this.rpc = rpc;
	}

	public int getClosure() {
		return closure;
	}

	public void setClosure(int closure) {
		this.closure = closure;
	}

	public double getSuccessPerHour() {
		return successPerHour;
	}

	public void setSuccessPerHour(double successPerHour) {
		this.successPerHour = successPerHour;
	}

	public double getRpcPerHour() {
		return rpcPerHour;
	}

	public void setRpcPerHour(double rpcPerHour) {
		this.rpcPerHour = rpcPerHour;
	}

	public double getClosurePerHour() {
		return closurePerHour;
	}

	public void setClosurePerHour(double closurePerHour) {
		this.closurePerHour = closurePerHour;
	}

	@Override
	public String toString() {
		// Labels use the field names, so the percentages print as percBreakTime and percIdleTime,
		// unlike the accessor names. Null names print as 'null' inside the quotes.
		return "AgentsJobStats{" +
				"jobId=" + jobId +
				", campaignName='" + campaignName + '\'' +
				", actionId=" + actionId +
				", actionName='" + actionName + '\'' +
				", avgACWTime=" + avgACWTime +
				", avgTalkTime=" + avgTalkTime +
				", percBreakTime=" + percBreakTime +
				", percIdleTime=" + percIdleTime +
				", avgIdleTime=" + avgIdleTime +
				", callCount=" + callCount +
				", success=" + success +
				", rpc=" + rpc +
				", closure=" + closure +
				", successPerHour=" + successPerHour +
				", rpcPerHour=" + rpcPerHour +
				", closurePerHour=" + closurePerHour +
				'}';
	}
}
