/*
 * Holds one agent's aggregated call and time figures as a mutable set of int totals and counts,
 * plus double averages and percentages, each with its own getter and setter. Nothing here computes
 * one value from another, so whoever fills an instance must keep the averages and percentages in
 * step with the totals and counts. clone() builds an independent copy field by field, and
 * toString() prints every field in declaration order for logging.
 */
package com.jaltatia.pim.eventsdk.dto.agent;

public class AgentAllJobStatistics {
	/**
	 * Totals and counts are plain ints that start at zero. A caller that keeps adding to them must
	 * stay below Integer.MAX_VALUE (2147483647), because int addition past that wraps to a
	 * negative number without any error.
	 */
	private int talkTime;
	private int callCount;
	private int acwTime;
	private int acwCount;
	private int inJobBreakTime;
	private int inJobBreakCount;
	private int inJobIdleTime;
	private int inJobIdleCount;
	private int holdTime;
	private int holdCount;
	private int conferenceTime;
	private int conferenceCount;
	private int transferCount;
	private int transferRecvCount;
	private int consultTime;
	private int consultCount;
	private int previewTime;
	/**
	 * These explicit zero initializers equal the int default, so these two counts behave exactly
	 * like the uninitialized counts around them.
	 */
	private int previewAcceptCount = 0;
	private int previewRejectCount = 0;
	private int abandonedHoldCount;
	private int holdInConfCount;
	private int holdInConfTime;

	/**
	 * Averages are stored, not derived. Setting talkTime to 300 and callCount to 4 leaves
	 * avgTalkTime at whatever was last set (0.0 on a new object) rather than 75.0, so callers must
	 * compute the average and set it themselves.
	 */
	private double avgACWTime;
	private double avgTalkTime;
	private double avgHoldTime;
	private double avgPreviewTime;

	private double avgBreakTime;
	private double avgIdleTime;

	/**
	 * Percentages are stored as given. The class fixes no 0–100 or 0–1 scale, so readers must
	 * follow the same convention as the code that sets them.
	 */
	private double percIdleTime;
	private double percBreakTime;

	/**
	 * totalJobTime is an independent int. Nothing in this class keeps it equal to the sum of the
	 * talk, ACW, hold, break or idle times.
	 */
	private int totalJobTime;

	public int getTalkTime() {
		return talkTime;
	}

	/**
	 * Get total Talk time
	 * 
	 * @param talkTime
	 */
	public void setTalkTime(int talkTime) {
		this.talkTime = talkTime;
	}

	public int getCallCount() {
		return callCount;
	}

	/**
	 * Get total number of number of calls handled
	 * 
	 * @param callCount
	 */
	public void setCallCount(int callCount) {
		this.callCount = callCount;
	}

	public int getAcwTime() {
		return acwTime;
	}

	/**
	 * Get total time agent spent in After Call Work state
	 * 
	 * @param acwTime
	 */
	public void setAcwTime(int acwTime) {
		this.acwTime = acwTime;
	}

	public int getAcwCount() {
		return acwCount;
	}

	/**
	 * Get total number of time agent entered in After Call Work state
	 * 
	 * @param acwCount
	 */
	public void setAcwCount(int acwCount) {
		this.acwCount = acwCount;
	}

	public int getInJobBreakTime() {
		return inJobBreakTime;
	}

	/**
	 * Get total break time for whom Break Reason Code attached with job section
	 * exist.
	 * 
	 * @param inJobBreakTime
	 */
	public void setInJobBreakTime(int inJobBreakTime) {
		this.inJobBreakTime = inJobBreakTime;
	}

	public int getInJobBreakCount() {
		return inJobBreakCount;
	}

	/**
	 * Get total break count that were with Break Reason Code .
	 * 
	 * @param inJobBreakCount
	 */
	public void setInJobBreakCount(int inJobBreakCount) {
		this.inJobBreakCount = inJobBreakCount;
	}

	public int getInJobIdleTime() {
		return inJobIdleTime;
	}

	/**
	 * Get total time agent spent in idle state without Break Reason Code.
	 * 
	 * @param inJobIdleTime
	 */
	public void setInJobIdleTime(int inJobIdleTime) {
		this.inJobIdleTime = inJobIdleTime;
	}

	public int getInJobIdleCount() {
		return inJobIdleCount;
	}

	/**
	 * Get total number of times agent spent in Idle without Break Reason Code.
	 * 
	 * @param inJobIdleCount
	 */
	public void setInJobIdleCount(int inJobIdleCount) {
		this.inJobIdleCount = inJobIdleCount;
	}

	public int getHoldTime() {
		return holdTime;
	}

	/**
	 * Get total time caller spent on hold
	 * 
	 * @param holdTime
	 */
	public void setHoldTime(int holdTime) {
		this.holdTime = holdTime;
	}

	public int getHoldCount() {
		return holdCount;
	}

	/**
	 * Get total number of times caller talked on hold.
	 * 
	 * @param holdCount
	 */
	public void setHoldCount(int holdCount) {
		this.holdCount = holdCount;
	}

	public int getConferenceTime() {
		return conferenceTime;
	}

	/**
	 * Get total time agent spent on Conference call.
	 * 
	 * @param conferenceTime
	 */
	public void setConferenceTime(int conferenceTime) {
		this.conferenceTime = conferenceTime;
	}

	public int getConferenceCount() {
		return conferenceCount;
	}

	/**
	 * The total number time agent enters conference
	 * 
	 * @param conferenceCount
	 */
	public void setConferenceCount(int conferenceCount) {
		this.conferenceCount = conferenceCount;
	}

	public int getTransferCount() {
		return transferCount;
	}

	/**
	 * Get total number of calls transferred from the agent
	 * 
	 * @param transferCount
	 */
	public void setTransferCount(int transferCount) {
		this.transferCount = transferCount;
	}

	/**
	 * The consult, preview, abandoned-hold and hold-in-conference figures below use the same plain
	 * get/set pattern with no validation, so negative values are accepted as given.
	 */
	public int getConsultTime() {
		return consultTime;
	}

	public void setConsultTime(int consultTime) {
		this.consultTime = consultTime;
	}

	public int getConsultCount() {
		return consultCount;
	}

	public void setConsultCount(int consultCount) {
		this.consultCount = consultCount;
	}

	public int getPreviewTime() {
		return previewTime;
	}

	public void setPreviewTime(int previewTime) {
		this.previewTime = previewTime;
	}

	public int getPreviewAcceptCount() {
		return previewAcceptCount;
	}

	public void setPreviewAcceptCount(int previewAcceptCount) {
		this.previewAcceptCount = previewAcceptCount;
	}

	public int getPreviewRejectCount() {
		return previewRejectCount;
	}

	public void setPreviewRejectCount(int previewRejectCount) {
		this.previewRejectCount = previewRejectCount;
	}

	public int getAbandonedHoldCount() {
		return abandonedHoldCount;
	}

	public void setAbandonedHoldCount(int abandonedHoldCount) {
		this.abandonedHoldCount = abandonedHoldCount;
	}

	public int getHoldInConfCount() {
		return holdInConfCount;
	}

	public void setHoldInConfCount(int holdInConfCount) {
		this.holdInConfCount = holdInConfCount;
	}

	public int getHoldInConfTime() {
		return holdInConfTime;
	}

	public void setHoldInConfTime(int holdInConfTime) {
		this.holdInConfTime = holdInConfTime;
	}

	/**
	 * The average accessors take doubles, so fractional results such as 7 / 2.0 = 3.5 are kept.
	 * They also accept NaN or infinity, which a caller gets by dividing by a zero count.
	 */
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

	public double getAvgHoldTime() {
		return avgHoldTime;
	}

	public void setAvgHoldTime(double avgHoldTime) {
		this.avgHoldTime = avgHoldTime;
	}

	public double getAvgPreviewTime() {
		return avgPreviewTime;
	}

	public void setAvgPreviewTime(double avgPreviewTime) {
		this.avgPreviewTime = avgPreviewTime;
	}

	public double getAvgBreakTime() {
		return avgBreakTime;
	}

	public void setAvgBreakTime(double avgBreakTime) {
		this.avgBreakTime = avgBreakTime;
	}

	public double getAvgIdleTime() {
		return avgIdleTime;
	}

	public void setAvgIdleTime(double avgIdleTime) {
		this.avgIdleTime = avgIdleTime;
	}

	/**
	 * transferRecvCount is declared next to transferCount but accessed here, and it is stored,
	 * cloned and printed like any other count.
	 */
	public int getTransferRecvCount() {
		return transferRecvCount;
	}

	public void setTransferRecvCount(int transferRecvCount) {
		this.transferRecvCount = transferRecvCount;
	}

	public double getPercIdleTime() {
		return percIdleTime;
	}

	public void setPercIdleTime(double percIdleTime) {
		this.percIdleTime = percIdleTime;
	}

	public double getPercBreakTime() {
		return percBreakTime;
	}

	public void setPercBreakTime(double percBreakTime) {
		this.percBreakTime = percBreakTime;
	}

	public int getTotalJobTime() {
		return totalJobTime;
	}

	public void setTotalJobTime(int totalJobTime) {
		this.totalJobTime = totalJobTime;
	}

	/**
	 * Returns a new, fully independent copy: it creates a fresh instance and assigns all 31 fields
	 * from this one. Every field is a primitive, so later changes to either object never show in
	 * the other. It builds the object directly instead of calling super.clone(), so the class need
	 * not implement Cloneable and no CloneNotSupportedException can arise. A field added later
	 * stays at its default in copies unless it is also assigned here.
	 */
	public AgentAllJobStatistics clone() {

		AgentAllJobStatistics callAndTimeInfo = new AgentAllJobStatistics();
		// Fields are assigned directly, bypassing the setters. Their order does not matter because
		// no field is computed from another.
		callAndTimeInfo.talkTime = this.talkTime;
		callAndTimeInfo.callCount = this.callCount;
		callAndTimeInfo.acwTime = this.acwTime;
		callAndTimeInfo.inJobBreakTime = this.inJobBreakTime;
		callAndTimeInfo.inJobBreakCount = this.inJobBreakCount;
		callAndTimeInfo.inJobIdleTime = this.inJobIdleTime;
		callAndTimeInfo.inJobIdleCount = this.inJobIdleCount;
		callAndTimeInfo.holdTime = this.holdTime;
		callAndTimeInfo.holdCount = this.holdCount;
		callAndTimeInfo.conferenceCount = this.conferenceCount;
		callAndTimeInfo.transferCount = this.transferCount;
		callAndTimeInfo.consultCount = this.consultCount;
		callAndTimeInfo.previewTime = this.previewTime;
		callAndTimeInfo.previewAcceptCount = this.previewAcceptCount;
		callAndTimeInfo.previewRejectCount = this.previewRejectCount;
		callAndTimeInfo.abandonedHoldCount = this.abandonedHoldCount;
		callAndTimeInfo.holdInConfCount = this.holdInConfCount;
		callAndTimeInfo.holdInConfTime = this.holdInConfTime;
		callAndTimeInfo.consultTime = this.consultTime;
		callAndTimeInfo.conferenceTime = this.conferenceTime;
		callAndTimeInfo.acwCount = this.acwCount;
		callAndTimeInfo.avgACWTime = this.avgACWTime;
		callAndTimeInfo.avgBreakTime = this.avgBreakTime;
		callAndTimeInfo.avgHoldTime = this.avgHoldTime;
		callAndTimeInfo.avgIdleTime = this.avgIdleTime;
		callAndTimeInfo.avgPreviewTime = this.avgPreviewTime;
		callAndTimeInfo.avgTalkTime = this.avgTalkTime;

		callAndTimeInfo.transferRecvCount = this.transferRecvCount;

		callAndTimeInfo.percBreakTime = this.percBreakTime;
		callAndTimeInfo.percIdleTime = this.percIdleTime;

		callAndTimeInfo.totalJobTime = this.totalJobTime;

		return callAndTimeInfo;
	}

	/**
	 * Builds a single line that names all 31 fields with their current values. Doubles print in
	 * Java's default form, so an average of 75 shows as 75.0.
	 */
	@Override
	public String toString() {
		return "AgentAllJobStatistics [talkTime=" + talkTime + ", callCount=" + callCount + ", acwTime=" + acwTime
				+ ", acwCount=" + acwCount + ", inJobBreakTime=" + inJobBreakTime + ", inJobBreakCount="
				+ inJobBreakCount + ", inJobIdleTime=" + inJobIdleTime + ", inJobIdleCount=" + inJobIdleCount
				+ ", holdTime=" + holdTime + ", holdCount=" + holdCount + ", conferenceTime=" + conferenceTime
				+ ", conferenceCount=" + conferenceCount + ", transferCount=" + transferCount + ", transferRecvCount="
				+ transferRecvCount + ", consultTime=" + consultTime + ", consultCount=" + consultCount
				+ ", previewTime=" + previewTime + ", previewAcceptCount=" + previewAcceptCount + ", previewRejectCount="
				+ previewRejectCount + ", abandonedHoldCount=" + abandonedHoldCount + ", holdInConfCount="
				+ holdInConfCount + ", holdInConfTime=" + holdInConfTime + ", avgACWTime=" + avgACWTime
				+ ", avgTalkTime=" + avgTalkTime + ", avgHoldTime=" + avgHoldTime + ", avgPreviewTime="
				+ avgPreviewTime + ", avgBreakTime=" + avgBreakTime + ", avgIdleTime=" + avgIdleTime + ", percIdleTime="
				+ percIdleTime + ", percBreakTime=" + percBreakTime + ", totalJobTime=" + totalJobTime + "]";
	}

}
