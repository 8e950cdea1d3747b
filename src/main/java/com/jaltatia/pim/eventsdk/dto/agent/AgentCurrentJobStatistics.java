package com.jaltatia.pim.eventsdk.dto.agent;

/**
 * 
 * This class is holding records related to Agent Session Statistics
 */
public class AgentCurrentJobStatistics {

	/**
	 * Plain holder: each setter stores its value as given, with no range check, so negative or
	 * wrapped int values are kept unchanged.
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
	 * The explicit zero matches the default for an int field; the preview counts start at zero
	 * like every other counter.
	 */
	private int previewAcceptCount = 0;
	private int previewRejectCount = 0;
	private int abandonedHoldCount;
	private int holdInConfCount;
	private int holdInConfTime;
	/**
	 * Averages and percentages are stored apart from the totals and counts, and nothing in this
	 * class recomputes them. Setting talkTime to 600 and callCount to 4 leaves avgTalkTime at
	 * whatever was last set, not 150, so callers must set both sides to keep them consistent.
	 */
	private double avgACWTime;
	private double avgTalkTime;
	private double avgHoldTime;
	private double avgPreviewTime;
	private double avgBreakTime;
	private double avgIdleTime;
	/**
	 * Percentages are doubles with no bound; this class does not hold them to a 0 to 100 range.
	 */
	private double percIdleTime;
	private double percBreakTime;
	private int sessionCount;
	
	

	/**
	 * @return sessionCount - session count for the agent.
	 */
	public int getSessionCount() {
		return sessionCount;
	}


	/**
	 * @param sessionCount - session count for the agent.
	 */
	public void setSessionCount(int sessionCount) {
		// Stored as given; nothing here relates it to callCount or to the per-session averages.
		this.sessionCount = sessionCount;
	}
	/**
	 * @return talkTime - total time for which agent interacted with customer for call.(excluding consult 
	 * 				and conference)
	 */
	public int getTalkTime() {
		return talkTime;
	}

	/**
	 * @param talkTime talkTime - total time for which agent interacted with customer for call.(excluding consult 
	 * 				and conference)
	 */

	public void setTalkTime(int talkTime) {
		this.talkTime = talkTime;
	}

	/**
	 * @return callCount - count of total interactions for agent i.e call, consults.
	 */

	public int getCallCount() {
		return callCount;
	}

	/**
	 * @param callCount - count of total interactions for agent i.e call, consults.
	 */
	public void setCallCount(int callCount) {
		this.callCount = callCount;
	}

	/**
	 * @return acwTime - after call wrap-up/closure time for the interaction
	 */

	public int getAcwTime() {
		return acwTime;
	}

	/**
	 * @param acwTime - after call wrap-up/closure time for the interaction
	 */

	public void setAcwTime(int acwTime) {
		this.acwTime = acwTime;
	}

	/**
	 * @return acwCount - count of total interactions for which agent was in acw state.
	 */

	public int getAcwCount() {
		return acwCount;
	}

	/**
	 * @param acwCount - count of total interactions for which agent was in acw state.
	 */

	public void setAcwCount(int acwCount) {
		this.acwCount = acwCount;
	}

	/**
	 * @return inJobBreakTime - time for which agent was set to break mode in a campaign session
	 */

	public int getInJobBreakTime() {
		return inJobBreakTime;
	}

	/**
	 * @param inJobBreakTime - time for which agent was set to break mode in a campaign session
	 */

	public void setInJobBreakTime(int inJobBreakTime) {
		this.inJobBreakTime = inJobBreakTime;
	}

	/**
	 * @return inJobBreakCount - total break counts in a campaign session for agent
	 */

	public int getInJobBreakCount() {
		return inJobBreakCount;
	}

	/**
	 * @param inJobBreakCount - total break counts in a campaign session
	 */

	public void setInJobBreakCount(int inJobBreakCount) {
		this.inJobBreakCount = inJobBreakCount;
	}

	/**
	 * @return inJobIdleTime - total idle time for agent in a campaign session
	 */

	public int getInJobIdleTime() {
		return inJobIdleTime;
	}

	/**
	 * @param inJobIdleTime - total idle time for agent in a campaign session
	 */

	public void setInJobIdleTime(int inJobIdleTime) {
		this.inJobIdleTime = inJobIdleTime;
	}

	/**
	 * @return inJobIdleCount - total idle count for agent in a campaign session.
	 */

	public int getInJobIdleCount() {
		return inJobIdleCount;
	}

	/**
	 * @param inJobIdleCount -  total inJobIdleCount count for agent in a campaign session.
	 */

	public void setInJobIdleCount(int inJobIdleCount) {
		this.inJobIdleCount = inJobIdleCount;
	}

	/**
	 * @return holdTime - total time for which agent put customer on hold in a session
	 */

	public int getHoldTime() {
		return holdTime;
	}

	/**
	 * @param holdTime - total time for which agent put customer on hold in a session
	 */

	public void setHoldTime(int holdTime) {
		this.holdTime = holdTime;
	}

	/**
	 * @return holdCount - total hold count customer in a session
	 */

	public int getHoldCount() {
		return holdCount;
	}

	/**
	 * @param holdCount - total hold count customer in a session
	 */

	public void setHoldCount(int holdCount) {
		this.holdCount = holdCount;
	}

	/**
	 * @return conferenceTime - total time for which agent was in conference in a session
	 */

	public int getConferenceTime() {
		return conferenceTime;
	}

	/**
	 * @param conferenceTime -  total time for which agent was in conference in a session
	 */

	public void setConferenceTime(int conferenceTime) {
		this.conferenceTime = conferenceTime;
	}

	/**
	 * @return conferenceCount - total conference count in a session
	 */

	public int getConferenceCount() {
		return conferenceCount;
	}

	/**
	 * @param conferenceCount - total conference count in a session
	 */

	public void setConferenceCount(int conferenceCount) {
		this.conferenceCount = conferenceCount;
	}

	/**
	 * @return transferCount - total transfer count in a session
	 */

	public int getTransferCount() {
		return transferCount;
	}

	/**
	 * @param transferCount - total transfer count in a session
	 */

	public void setTransferCount(int transferCount) {
		this.transferCount = transferCount;
	}

	/**
	 * @return consultTime - time taken by agent for consult in a session.
	 */

	public int getConsultTime() {
		return consultTime;
	}

	/**
	 * @param consultTime - time taken by agent for consult in a session.
	 */

	public void setConsultTime(int consultTime) {
		this.consultTime = consultTime;
	}

	/**
	 * @return consultCount - total consult count in a session
	 */

	public int getConsultCount() {
		return consultCount;
	}

	/**
	 * @param consultCount - total consult count in a session
	 */

	public void setConsultCount(int consultCount) {
		this.consultCount = consultCount;
	}

	/**
	 * @return previewTime - total time for  preview call in a session
	 */
	public int getPreviewTime() {
		return previewTime;
	}

	/**
	 * @param previewTime - total time for  preview call in a session
	 */
	public void setPreviewTime(int previewTime) {
		this.previewTime = previewTime;
	}
	

	/**
	 * @return previewRejectCount - total preview call Rejected count in a session
	 */
	public int getPreviewRejectCount() {
		return previewRejectCount;
	}

	/**
	 * @param previewRejectCount - total preview call Rejected count in a session
	 */
	public void setPreviewRejectCount(int previewRejectCount) {
		// Accept and reject counts are independent; nothing checks their sum against callCount or
		// any other counter.
		this.previewRejectCount = previewRejectCount;
	}
	
	/**
	 * @return previewAcceptCount - total Preview Accepted count in a session
	 */

	public int getPreviewAcceptCount() {
		return previewAcceptCount;
	}

	/**
	 * @param previewAcceptCount - total Preview Accepted count in a session
	 */

	public void setPreviewAcceptCount(int previewAcceptCount) {
		this.previewAcceptCount = previewAcceptCount;
	}

	/**
	 * @return abandonedHoldCount - total count for which agent dropped customer instead of resuming in session.
	 */

	public int getAbandonedHoldCount() {
		return abandonedHoldCount;
	}

	/**
	 * @param abandonedHoldCount -  total count for which agent dropped customer instead of resuming in session.
	 */
	public void setAbandonedHoldCount(int abandonedHoldCount) {
		this.abandonedHoldCount = abandonedHoldCount;
	}

	/**
	 * @return holdinConfCount - total holdinconf count in a session
	 */
	public int getHoldInConfCount() {
		return holdInConfCount;
	}

	/**
	 * @param holdInConfCount -  total holdinconf count in a session
	 */
	public void setHoldInConfCount(int holdInConfCount) {
		this.holdInConfCount = holdInConfCount;
	}

	/**
	 * @return total holdinconferece time in a session
	 */
	public int getHoldInConfTime() {
		return holdInConfTime;
	}

	/**
	 * @param holdInConfTime -  total holdinconferece time in a session
	 */
	public void setHoldInConfTime(int holdInConfTime) {
		// holdInConfTime and holdTime are separate fields; neither setter changes the other.
		this.holdInConfTime = holdInConfTime;
	}

	/**
	 * @return average acw time for a session
	 */

	public double getAvgACWTime() {
		return avgACWTime;
	}

	/**
	 * @param  avgACWTime- average acw time in a session
	 */
	public void setAvgACWTime(double avgACWTime) {
		this.avgACWTime = avgACWTime;
	}

	/**
	 * @return  average talk time for a session
	 */

	public double getAvgTalkTime() {
		return avgTalkTime;
	}
	/**
	 * @param avgTalkTime- average talk time for a session
	 */
	public void setAvgTalkTime(double avgTalkTime) {
		this.avgTalkTime = avgTalkTime;
	}

	/**
	 * @return  average hold time for a session
	 */

	public double getAvgHoldTime() {
		return avgHoldTime;
	}

	/**
	 * @param avgHoldTime- average hold time for a session
	 */

	public void setAvgHoldTime(double avgHoldTime) {
		this.avgHoldTime = avgHoldTime;
	}

	/**
	 * @return  average preview time for a session
	 */

	public double getAvgPreviewTime() {
		return avgPreviewTime;
	}

	/**
	 * @param  avgPreviewTime- average preview time in a session
	 */
	public void setAvgPreviewTime(double avgPreviewTime) {
		this.avgPreviewTime = avgPreviewTime;
	}

	/**
	 * @return  average break time in a session
	 */

	public double getAvgBreakTime() {
		return avgBreakTime;
	}

	/**
	 * @param avgBreakTime- average break  time in a session
	 */
	public void setAvgBreakTime(double avgBreakTime) {
		this.avgBreakTime = avgBreakTime;
	}

	/**
	 * @return  average idle time in a session
	 */
	public double getAvgIdleTime() {
		return avgIdleTime;
	}

	/**
	 * @param  avgIdleTime- average idle  time in a session
	 */
	public void setAvgIdleTime(double avgIdleTime) {
		this.avgIdleTime = avgIdleTime;
	}

	/**
	 * @return transferRecvCount - total transfer received count in a session
	 */

	public int getTransferRecvCount() {
		return transferRecvCount;
	}

	/**
	 * @param transferRecvCount - total transfer received count in a session
	 */
	public void setTransferRecvCount(int transferRecvCount) {
		this.transferRecvCount = transferRecvCount;
	}

	/**
	 * @return percentage of total session time for which agent was in idle mode 
	 */

	public double getPercIdleTime() {
		return percIdleTime;
	}

	/**
	 * @param percIdleTime-  percentage of total session time for which agent was in Idle Mode
	 */
	public void setPercIdleTime(double percIdleTime) {
		this.percIdleTime = percIdleTime;
	}

	/**
	 * @return percentage of total session time for which agent was in Break mode 
	 */
	public double getPercBreakTime() {
		return percBreakTime;
	}

	/**
	 * @param percBreakTime-  percentage of total session time for which agent was in Break Mode
	 */

	public void setPercBreakTime(double percBreakTime) {
		this.percBreakTime = percBreakTime;
	}

	/**
	 * @return an AgentCurrentJobStatistics object containing shallow copy of the instance.
	 */
	public AgentCurrentJobStatistics clone()
	{
		// Copies all thirty-one fields by assignment. Every field is a primitive, so the copy
		// shares nothing with the original, and later setter calls on either one leave the other
		// unchanged. super.clone() is never called, so no Cloneable check applies. A field added
		// to the class must be copied here too, or the copy keeps its default of zero.
		AgentCurrentJobStatistics callAndTimeInfo= new AgentCurrentJobStatistics();
		callAndTimeInfo.talkTime=this.talkTime;
		callAndTimeInfo.callCount=this.callCount;
		callAndTimeInfo.acwTime=this.acwTime;
		callAndTimeInfo.inJobBreakTime=this.inJobBreakTime;
		callAndTimeInfo.inJobBreakCount=this.inJobBreakCount;
		callAndTimeInfo.inJobIdleTime=this.inJobIdleTime;
		callAndTimeInfo.inJobIdleCount=this.inJobIdleCount;
		callAndTimeInfo.holdTime=this.holdTime;
		callAndTimeInfo.holdCount=this.holdCount;
		callAndTimeInfo.conferenceCount=this.conferenceCount;
		callAndTimeInfo.transferCount=this.transferCount;
		callAndTimeInfo.consultCount=this.consultCount;
		callAndTimeInfo.previewTime=this.previewTime;
		callAndTimeInfo.previewAcceptCount=this.previewAcceptCount;
		callAndTimeInfo.previewRejectCount=this.previewRejectCount;
		callAndTimeInfo.abandonedHoldCount=this.abandonedHoldCount;
		callAndTimeInfo.holdInConfCount=this.holdInConfCount;
		callAndTimeInfo.holdInConfTime=this.holdInConfTime;
		callAndTimeInfo.consultTime=this.consultTime;
		callAndTimeInfo.conferenceTime=this.conferenceTime;
		callAndTimeInfo.acwCount=this.acwCount;
		callAndTimeInfo.avgACWTime=this.avgACWTime;
		callAndTimeInfo.avgBreakTime=this.avgBreakTime;
		callAndTimeInfo.avgHoldTime=this.avgHoldTime;
		callAndTimeInfo.avgIdleTime=this.avgIdleTime;
		callAndTimeInfo.avgPreviewTime=this.avgPreviewTime;
		callAndTimeInfo.avgTalkTime=this.avgTalkTime;
		callAndTimeInfo.transferRecvCount=this.transferRecvCount;
		callAndTimeInfo.percBreakTime=this.percBreakTime;
		callAndTimeInfo.percIdleTime=this.percIdleTime;
		callAndTimeInfo.sessionCount=this.sessionCount;
		return callAndTimeInfo;
	}
	/**
	 * Prints every field in declaration order, zeros included, so the output has the same shape
	 * whatever was set.
	 */
	public String toString()
	{
		// Doubles are concatenated through Double.toString, so a whole-number average such as 150
		// prints as 150.0.
		return "AgentCurrentJobStatistics [talkTime=" + talkTime + ", callCount=" + callCount+ ", acwTime=" + 
			acwTime + ", acwCount=" + acwCount + ", inJobBreakTime=" + inJobBreakTime + 
			", inJobBreakCount=" + inJobBreakCount + ", inJobIdleTime=" +
			inJobIdleTime + ", inJobIdleCount=" + inJobIdleCount + ", holdTime=" +
			holdTime + ", holdCount=" + holdCount + ", conferenceTime=" +
			conferenceTime + ", conferenceCount=" + conferenceCount + ", transferCount=" +
			transferCount + ", transferRecvCount=" + transferRecvCount + ", consultTime=" +
			consultTime + ", consultCount=" + consultCount + ", previewTime=" +
			previewTime + ", previewAcceptCount=" + previewAcceptCount + ", previewRejectCount=" +
			previewRejectCount + ", abandonedHoldCount=" + abandonedHoldCount + ", holdInConfCount=" +
			holdInConfCount + ", holdInConfTime=" + holdInConfTime + ", avgACWTime=" +
			avgACWTime + ", avgTalkTime=" + avgTalkTime + ", avgHoldTime=" +
			avgHoldTime + ", avgPreviewTime=" + avgPreviewTime + ", avgBreakTime=" +
			avgBreakTime + ", avgIdleTime=" + avgIdleTime + ", percIdleTime=" +
			percIdleTime + ", percBreakTime=" + percBreakTime + ", sessionCount=" +
			sessionCount + "]";
		
	}

	
}
