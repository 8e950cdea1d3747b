package com.jaltatia.pim.externalselection;

import java.util.Map;

/**
 * Carries the same identifier fields as SelectionRequest. Nothing here links them to, or checks
 * them against, a request.
 */
public class SelectionResponse extends ReceiveDataParameter {

	private String uniqueRequestId;

	/**
	 * Null until set. The getter returns the stored object, not a copy.
	 */
	private SelectionResult selectionResult;

	private String campaignName;

	private int jobID;

	private int actionID;

	private int zoneId;

	/**
	 * Stays 0 unless set.
	 */
	private long timeStamp;

	/**
	 * Null until set. The setter keeps the caller's map itself, so later edits to it show through
	 * getExternalSystemFields.
	 */
	private Map<String, String> externalSystemFields;

	private SelectionResponseStatus selectionResponseStatus;

	/**
	 * @return the uniqueRequestId
	 */
	public String getUniqueRequestId() {
		return uniqueRequestId;
	}

	/**
	 * @param uniqueRequestId the uniqueRequestId to set
	 */
	public void setUniqueRequestId(String uniqueRequestId) {
		this.uniqueRequestId = uniqueRequestId;
	}

	/**
	 * @return the campaignName
	 */
	public String getCampaignName() {
		return campaignName;
	}

	/**
	 * @param campaignName the campaignName to set
	 */
	public void setCampaignName(String campaignName) {
		this.campaignName = campaignName;
	}



	/**
	 * @return the jobID
	 */
	public int getJobID() {
		return jobID;
	}

	/**
	 * @param jobID the jobID to set
	 */
	public void setJobID(int jobID) {
		this.jobID = jobID;
	}

	/**
	 * @return the actionID
	 */
	public int getActionID() {
		return actionID;
	}

	/**
	 * @param actionID the actionID to set
	 */
	public void setActionID(int actionID) {
		this.actionID = actionID;
	}

	/**
	 * @return the timeStamp
	 */
	public long getTimeStamp() {
		return timeStamp;
	}

	/**
	 * @param timeStamp the timeStamp to set
	 */
	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}

	/**
	 * @return the selectionResponseStatus
	 */
	public SelectionResponseStatus getSelectionResponseStatus() {
		return selectionResponseStatus;
	}

	/**
	 * @param selectionResponseStatus the selectionResponseStatus to set
	 */
	public void setSelectionResponseStatus(SelectionResponseStatus selectionResponseStatus) {
		this.selectionResponseStatus = selectionResponseStatus;
	}

	/**
	 * @return the externalSystemFields
	 */
	public Map<String, String> getExternalSystemFields() {
		return externalSystemFields;
	}

	/**
	 * @param externalSystemFields the externalSystemFields to set
	 */
	public void setExternalSystemFields(Map<String, String> externalSystemFields) {
		this.externalSystemFields = externalSystemFields;
	}

	/**
	 * @return the selectionResult
	 */
	public SelectionResult getSelectionResult() {
		return selectionResult;
	}

	/**
	 * @param selectionResult the selectionResult to set
	 */
	public void setSelectionResult(SelectionResult selectionResult) {
		this.selectionResult = selectionResult;
	}

	/**
	 * @return the zoneId
	 */
	public int getZoneId() {
		return zoneId;
	}

	/**
	 * @param zoneId the zoneId to set
	 */
	public void setZoneId(int zoneId) {
		this.zoneId = zoneId;
	}

}
