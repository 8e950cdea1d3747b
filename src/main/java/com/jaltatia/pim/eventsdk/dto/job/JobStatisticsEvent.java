/*
 * Carries a snapshot of one job's statistics as an Event. It holds the job, campaign, linked
 * campaign and organisation identity, the current status, start and estimated end times, contact
 * and attempt counters, percentage and nuisance figures, agent settings, free-text notes and
 * nested lists of contact-list and handler details. All fields are private and pass through plain
 * getters and setters that neither validate nor derive anything. toString is the one method that
 * reads every field at once: it builds a single bracketed line through getObjectString and then
 * appends the timestamp supplied by Event.
 */
package com.jaltatia.pim.eventsdk.dto.job;

import com.jaltatia.pim.eventsdk.core.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclassing Event supplies getEventTimeStamp, which toString appends last. No constructor is
 * declared, so a new instance has zero numbers, null references and empty lists until its setters
 * run.
 */
public class JobStatisticsEvent extends Event {
	/**
	 * The int and long fields default to 0 and are autoboxed to non-null objects in toString, so
	 * they are always printed. A value of 0 therefore looks the same whether it was set or never
	 * touched.
	 */
	private int jobId;
	private int campaignId;
	private String campaignName;
	private String campaignStrategyName;
	private CampaignTypeEnum campaignType;
	private String orgName;
	private String contactListNames;
	private int linkedCampaignId;
	private String linkedCampaignName;
	/**
	 * Starts as an empty list, so toString prints dncGroupList=[] rather than omitting the entry
	 * when no setter was called. The getter and setter both copy, so no caller ever holds a
	 * reference to this list.
	 */
	private List<String> dncGroupList = new ArrayList<String>();
	private JobStatusTypeEnum currentJobStatus;
	private long jobStartTime;
	private long estimatedJobEndTime;
	private long filteredContactCount;
	private long processedContactCount;
	private long unAttemptedContactCount;
	private long contactsNotDoneCount;
	private long connectCount;
	private long restrictTotalAttemptCount;
	private long restrictContactsByHoliday;
	private long restrictContacts;
	private long currentCallbackCount;
	private long completedCallbackCount;
	private long pendingRetryCount;
	private long totalAttemptCount;
	private long rpcCount;
	private long successCount;
	private long closureCount;
	/**
	 * The percentage and nuisance-rate fields are boxed Double, so null marks a value that was
	 * never set and toString leaves it out entirely. Unboxing one of them into a double while it
	 * is null throws NullPointerException.
	 */
	private Double percentageComplete;
	private Double percentageUniqueAttemptedRecord;
	private Double percentageAttemptedRecord;
	private Double nuisanceRate;
	private Double nuisanceRateToday;
	/**
	 * Unlike the other counters this is an int, so a long source needs a narrowing cast and cannot
	 * carry values above Integer.MAX_VALUE.
	 */
	private int nuisanceCount;
	private long falseNegativeCount;
	private AgentSelectionTypeEnum agentSelectionType;
	private long agentCount;
	private String jobNotes;
	/**
	 * Both nested lists start empty but, unlike dncGroupList, are handed out and stored by
	 * reference rather than copied.
	 */
	private List<ContactListInfo> contactListInfoList = new ArrayList<ContactListInfo>();
	private List<JobHandlerInfo> handlerInfoList = new ArrayList<JobHandlerInfo>();
	private String vpmsName;
	/**
	 * Held as text rather than a number, so whatever string is set is printed unchanged.
	 */
	private String elapsedTime;

	public String getVpmsName() {
		return vpmsName;
	}

	public void setVpmsName(String vpmsName) {
		this.vpmsName = vpmsName;
	}

	public int getJobId() {
		return jobId;
	}

	public void setJobId(int jobId) {
		this.jobId = jobId;
	}

	public int getCampaignId() {
		return campaignId;
	}

	public void setCampaignId(int campaignId) {
		this.campaignId = campaignId;
	}

	public String getCampaignName() {
		return campaignName;
	}

	public void setCampaignName(String campaignName) {
		this.campaignName = campaignName;
	}

	public String getCampaignStrategyName() {
		return campaignStrategyName;
	}

	public void setCampaignStrategyName(String campaignStrategyName) {
		this.campaignStrategyName = campaignStrategyName;
	}

	public CampaignTypeEnum getCampaignType() {
		return campaignType;
	}

	public void setCampaignType(CampaignTypeEnum campaignType) {
		this.campaignType = campaignType;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getContactListNames() {
		return contactListNames;
	}

	public void setContactListNames(String contactListNames) {
		this.contactListNames = contactListNames;
	}

	public int getLinkedCampaignId() {
		return linkedCampaignId;
	}

	public void setLinkedCampaignId(int linkedCampaignId) {
		this.linkedCampaignId = linkedCampaignId;
	}

	public String getLinkedCampaignName() {
		return linkedCampaignName;
	}

	public void setLinkedCampaignName(String linkedCampaignName) {
		this.linkedCampaignName = linkedCampaignName;
	}

	/**
	 * Returns a fresh ArrayList, so adding to or removing from the result leaves this event's list
	 * unchanged; the String elements are immutable, so sharing them is harmless.
	 */
	public List<String> getDncGroupList() {
		return new ArrayList<String>(dncGroupList);
	}

	/**
	 * Copies the argument, so later changes to the caller's list do not reach this event. A null
	 * argument makes the ArrayList constructor throw NullPointerException before the assignment,
	 * so the previous list stays in place.
	 */
	public void setDncGroupList(List<String> dncGroupList) {
		this.dncGroupList = new ArrayList<String>(dncGroupList);
	}

	public JobStatusTypeEnum getCurrentJobStatus() {
		return currentJobStatus;
	}

	public void setCurrentJobStatus(JobStatusTypeEnum currentJobStatus) {
		this.currentJobStatus = currentJobStatus;
	}

	public long getJobStartTime() {
		return jobStartTime;
	}

	public void setJobStartTime(long jobStartTime) {
		this.jobStartTime = jobStartTime;
	}

	public long getEstimatedJobEndTime() {
		return estimatedJobEndTime;
	}

	public void setEstimatedJobEndTime(long estimatedJobEndTime) {
		this.estimatedJobEndTime = estimatedJobEndTime;
	}

	public long getFilteredContactCount() {
		return filteredContactCount;
	}

	public void setFilteredContactCount(long filteredContactCount) {
		this.filteredContactCount = filteredContactCount;
	}

	public long getProcessedContactCount() {
		return processedContactCount;
	}

	public void setProcessedContactCount(long processedContactCount) {
		this.processedContactCount = processedContactCount;
	}

	public long getUnAttemptedContactCount() {
		return unAttemptedContactCount;
	}

	public void setUnAttemptedContactCount(long unAttemptedContactCount) {
		this.unAttemptedContactCount = unAttemptedContactCount;
	}

	public long getContactsNotDoneCount() {
		return contactsNotDoneCount;
	}

	public void setContactsNotDoneCount(long contactsNotDoneCount) {
		this.contactsNotDoneCount = contactsNotDoneCount;
	}

	public long getConnectCount() {
		return connectCount;
	}

	public void setConnectCount(long connectCount) {
		this.connectCount = connectCount;
	}

	public long getRestrictTotalAttemptCount() {
		return restrictTotalAttemptCount;
	}

	public void setRestrictTotalAttemptCount(long restrictTotalAttemptCount) {
		this.restrictTotalAttemptCount = restrictTotalAttemptCount;
	}

	public long getRestrictContactsByHoliday() {
		return restrictContactsByHoliday;
	}

	public void setRestrictContactsByHoliday(long restrictContactsByHoliday) {
		this.restrictContactsByHoliday = restrictContactsByHoliday;
	}

	public long getRestrictContacts() {
		return restrictContacts;
	}

	public void setRestrictContacts(long restrictContacts) {
		this.restrictContacts = restrictContacts;
	}

	public long getCurrentCallbackCount() {
		return currentCallbackCount;
	}

	public void setCurrentCallbackCount(long currentCallbackCount) {
		this.currentCallbackCount = currentCallbackCount;
	}

	public long getCompletedCallbackCount() {
		return completedCallbackCount;
	}

	public void setCompletedCallbackCount(long completedCallbackCount) {
		this.completedCallbackCount = completedCallbackCount;
	}

	public long getPendingRetryCount() {
		return pendingRetryCount;
	}

	public void setPendingRetryCount(long pendingRetryCount) {
		this.pendingRetryCount = pendingRetryCount;
	}

	public Double getPercentageComplete() {
		return percentageComplete;
	}

	public void setPercentageComplete(Double percentageComplete) {
		this.percentageComplete = percentageComplete;
	}

	public Double getPercentageUniqueAttemptedRecord() {
		return percentageUniqueAttemptedRecord;
	}

	public void setPercentageUniqueAttemptedRecord(Double percentageUniqueAttemptedRecord) {
		this.percentageUniqueAttemptedRecord = percentageUniqueAttemptedRecord;
	}

	public Double getPercentageAttemptedRecord() {
		return percentageAttemptedRecord;
	}

	public void setPercentageAttemptedRecord(Double percentageAttemptedRecord) {
		this.percentageAttemptedRecord = percentageAttemptedRecord;
	}

	public long getTotalAttemptCount() {
		return totalAttemptCount;
	}

	public void setTotalAttemptCount(long totalAttemptCount) {
		this.totalAttemptCount = totalAttemptCount;
	}

	public long getRpcCount() {
		return rpcCount;
	}

	public void setRpcCount(long rpcCount) {
		this.rpcCount = rpcCount;
	}

	public long getSuccessCount() {
		return successCount;
	}

	public void setSuccessCount(long successCount) {
		this.successCount = successCount;
	}

	public long getClosureCount() {
		return closureCount;
	}

	public void setClosureCount(long closureCount) {
		this.closureCount = closureCount;
	}

	public Double getNuisanceRate() {
		return nuisanceRate;
	}

	public void setNuisanceRate(Double nuisanceRate) {
		this.nuisanceRate = nuisanceRate;
	}

	public Double getNuisanceRateToday() {
		return nuisanceRateToday;
	}

	public void setNuisanceRateToday(Double nuisanceRateToday) {
		this.nuisanceRateToday = nuisanceRateToday;
	}

	public int getNuisanceCount() {
		return nuisanceCount;
	}

	public void setNuisanceCount(int nuisanceCount) {
		this.nuisanceCount = nuisanceCount;
	}

	public long getFalseNegativeCount() {
		return falseNegativeCount;
	}

	public void setFalseNegativeCount(long falseNegativeCount) {
		this.falseNegativeCount = falseNegativeCount;
	}

	public AgentSelectionTypeEnum getAgentSelectionType() {
		return agentSelectionType;
	}

	public void setAgentSelectionType(AgentSelectionTypeEnum agentSelectionType) {
		this.agentSelectionType = agentSelectionType;
	}

	public long getAgentCount() {
		return agentCount;
	}

	public void setAgentCount(long agentCount) {
		this.agentCount = agentCount;
	}

	public String getJobNotes() {
		return jobNotes;
	}

	public void setJobNotes(String jobNotes) {
		this.jobNotes = jobNotes;
	}

	/**
	 * Returns the stored list itself; anything a caller adds or removes through it shows up in
	 * this event and in its toString output.
	 */
	public List<ContactListInfo> getContactListInfoList() {
		return contactListInfoList;
	}

	/**
	 * Keeps the caller's list without copying, so caller and event share it from then on. Null is
	 * accepted, and getObjectString then omits the entry from toString.
	 */
	public void setContactListInfoList(List<ContactListInfo> contactListInfoList) {
		this.contactListInfoList = contactListInfoList;
	}

	public List<JobHandlerInfo> getHandlerInfoList() {
		return handlerInfoList;
	}

	public void setHandlerInfoList(List<JobHandlerInfo> handlerInfoList) {
		this.handlerInfoList = handlerInfoList;
	}

	public String getElapsedTime() {
		return elapsedTime;
	}

	public void setElapsedTime(String elaspedTime) {
		this.elapsedTime = elaspedTime;
	}

	/**
	 * Produces one line such as JobStatisticsEvent [jobId=7, campaignId=3, campaignName=Spring,
	 * ..., eventTimeStamp=123]. Entries follow the order of the calls below rather than the field
	 * declarations, so currentJobStatus comes after the two time fields.
	 */
	public String toString() {
		StringBuilder toString = new StringBuilder();
		toString.append("JobStatisticsEvent [");
		// Each entry goes through getObjectString, which adds its own trailing comma and space. No
		// separator logic is needed here, and the eventTimeStamp part closes the bracket directly.
		toString.append(getObjectString("jobId", jobId));
		toString.append(getObjectString("campaignId", campaignId));
		toString.append(getObjectString("campaignName", campaignName));
		toString.append(getObjectString("campaignStrategyName", campaignStrategyName));
		toString.append(getObjectString("campaignType", campaignType));
		toString.append(getObjectString("orgName", orgName));
		toString.append(getObjectString("contactListNames", contactListNames));
		toString.append(getObjectString("linkedCampaignId", linkedCampaignId));
		toString.append(getObjectString("linkedCampaignName", linkedCampaignName));
		// Prints the field itself, not a copy, so the list's own toString form appears, for
		// example [A, B], or [] when empty.
		toString.append(getObjectString("dncGroupList", dncGroupList));
		toString.append(getObjectString("jobStartTime", jobStartTime));
		toString.append(getObjectString("estimatedJobEndTime", estimatedJobEndTime));
		toString.append(getObjectString("currentJobStatus", currentJobStatus));
		toString.append(getObjectString("filteredContactCount", filteredContactCount));
		toString.append(getObjectString("processedContactCount", processedContactCount));
		toString.append(getObjectString("unAttemptedContactCount", unAttemptedContactCount));
		toString.append(getObjectString("contactsNotDoneCount", contactsNotDoneCount));
		toString.append(getObjectString("connectCount", connectCount));
		toString.append(getObjectString("restrictTotalAttemptCount", restrictTotalAttemptCount));
		toString.append(getObjectString("restrictContactsByHoliday", restrictContactsByHoliday));
		toString.append(getObjectString("restrictContacts", restrictContacts));
		toString.append(getObjectString("currentCallbackCount", currentCallbackCount));
		toString.append(getObjectString("completedCallbackCount", completedCallbackCount));
		toString.append(getObjectString("pendingRetryCount", pendingRetryCount));
		toString.append(getObjectString("totalAttemptCount", totalAttemptCount));
		toString.append(getObjectString("rpcCount", rpcCount));
		toString.append(getObjectString("successCount", successCount));
		toString.append(getObjectString("closureCount", closureCount));
		toString.append(getObjectString("percentageComplete", percentageComplete));
		toString.append(getObjectString("percentageUniqueAttemptedRecord", percentageUniqueAttemptedRecord));
		toString.append(getObjectString("percentageAttemptedRecord", percentageAttemptedRecord));
		toString.append(getObjectString("nuisanceRate", nuisanceRate));
		toString.append(getObjectString("nuisanceRateToday", nuisanceRateToday));
		toString.append(getObjectString("nuisanceCount", nuisanceCount));
		toString.append(getObjectString("falseNegativeCount", falseNegativeCount));
		toString.append(getObjectString("agentSelectionType", agentSelectionType));
		toString.append(getObjectString("agentCount", agentCount));
		toString.append(getObjectString("jobNotes", jobNotes));
		// The nested lists print through their elements' own toString, so each ContactListInfo and
		// JobHandlerInfo appears in whatever form that class produces.
		toString.append(getObjectString("contactListInfoList", contactListInfoList));
		toString.append(getObjectString("handlerInfoList", handlerInfoList));
		toString.append(getObjectString("vpmsName", vpmsName));
		// The printed label is elaspedTime, not the field name elapsedTime, so that spelling is
		// what appears in the output.
		toString.append(getObjectString("elaspedTime", elapsedTime));
		// Appended directly rather than through getObjectString, so the timestamp always appears,
		// whatever value Event returns, and it ends the text without a trailing separator.
		toString.append("eventTimeStamp=" + getEventTimeStamp() + "]");
		return toString.toString();
	}

	/**
	 * Returns name=value followed by a comma and space, or an empty string when value is null. For
	 * example, ("campaignName", null) gives "" while ("jobId", 0) gives "jobId=0, ", because the 0
	 * arrives autoboxed and non-null.
	 */
	private String getObjectString(String name, Object value) {
		return (value != null ? name + "=" + value + ", " : "");
	}
}
