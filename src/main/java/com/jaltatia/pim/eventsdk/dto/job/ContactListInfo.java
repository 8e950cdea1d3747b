package com.jaltatia.pim.eventsdk.dto.job;

/**
 * Holds the Contact List Information for a Campaign.
 * 
 *
 */
public class ContactListInfo {

	/**
	 * Plain holder of per-list dialing counts. No method checks that the counts add up or stay
	 * non-negative. There is no toString override, so logging prints Object's default class name
	 * and hash code.
	 */
	private String contactListName;
	private int contactListId;
	private String ftName; // Functional Team Name
	/**
	 * Stored as given; no range check is made on the allocation.
	 */
	private int dialAlloc; // Dialing Allocation	
	/**
	 * Counters are long while contactListId and dialAlloc are int, so record counts beyond the int
	 * range still fit.
	 */
	private long fltrCnt; // Filtered Count
	private long procCnt; // Processed Count
	private long connCnt; // Connected Count
	private long retryCnt; // Retry count
	private long tmpRestCnt; // Temporarily Restricted count.
	private long tmpRestByHldCnt; // Temporarily Restricted because call was on Hold
	private long tmpRestAtmpCnt; // Temporarily Restricted with call attempts
	private long unAtmpCnt; // UnAttempted Count
	private long notDoneCnt; // Not Done Count
	private long atmpCnt; // Attempts Count
	private long uniqAtmpCnt; // Unique Attempt Count.
	private long curtCbkCnt; // Active Call Back Count.
	private long cmplCbkCnt; // Completed Call Back Count;
	/**
	 * rpc, success and closure share their names with the boolean flags in CompletionCodeInfo, but
	 * here they hold counts as long.
	 */
	private long rpc; // Right Party Call Count
	private long success; // Success Call Count
	private long closure; // Closed call Count
	private long nseCnt; // No Such Extension Count.
	private long flsNgtCnt; // Fails Nightly Count.
	/**
	 * Boxed so that null can mean not supplied. Nothing here computes either percentage from the
	 * counters; both are stored as given.
	 */
	private Double percentageAttemptedRecord;
	private Double percentageUniqueAttemptedRecord;

	/**
	 * Returns the Contact List Name.
	 * 
	 * @return - the Contact List Name
	 */

	public String getContactListName() {
		return contactListName;
	}

	/**
	 * Sets the Contact List Name.
	 * @param contactListName
	 *         - The Contact List Name
	 */
	public void setContactListName(String contactListName) {
		this.contactListName = contactListName;
	}


	/**
	 * Returns  the Contact List ID.
	 * 
	 * @return - Contact List ID
	 */

	public int getContactListId() {
		return contactListId;
	}

	/**
	 * Sets the Contact List ID.
	 * 
	 * @param contactListId
	 *        - the Contact List ID
	 */
	public void setContactListId(int contactListId) {
		this.contactListId = contactListId;
	}


	/**
	 * Returns the Team Name.
	 * 
	 * @return - the Team Name
	 */
	public String getFtName() {
		return ftName;
	}

	/**
	 * Sets the Team Name.
	 * 
	 * @param ftName
	 *        - the Team Name
	 */
	public void setFtName(String ftName) {
		this.ftName = ftName;
	}

	/**
	 * Returns the Dial Allocation.
	 * 
	 * @return - the Dial Allocation
	 */
	public int getDialAlloc() {
		return dialAlloc;
	}

	/**
	 * Sets the Dial Allocation.
	 * 
	 * @param dialAlloc
	 *        - the Dial Allocation
	 */
	public void setDialAlloc(int dialAlloc) {
		this.dialAlloc = dialAlloc;
	}
	
	/**
	 *  
	 * @return the percentage of records that attempt to connect from total records. 
	 */
	public Double getPercentageAttemptedRecord() {
		// Returns null when no percentage was set; check before unboxing to double.
		return percentageAttemptedRecord;
	}

	/**
	 * 
	 * @param percentageAttemptedRecord Records that attempted to connect from total records 
	 */
	public void setPercentageAttemptedRecord(Double percentageAttemptedRecord) {
		this.percentageAttemptedRecord = percentageAttemptedRecord;
	}

	/**
	 * 
	 * @return the percentage of records that get connected from total records 
	 */
	public Double getPercentageUniqueAttemptedRecord() {
		// Returns null when no percentage was set; check before unboxing to double.
		return percentageUniqueAttemptedRecord;
	}

	/**
	 * 
	 * @param percentageUniqueAttemptedRecord Records that successfully connected from total records 
	 */
	public void setPercentageUniqueAttemptedRecord(Double percentageUniqueAttemptedRecord) {
		this.percentageUniqueAttemptedRecord = percentageUniqueAttemptedRecord;
	}

	/**
	 * Returns the Filtered Count.
	 * 
	 * @return - Filtered Count
	 */
	public long getFltrCnt() {
		return fltrCnt;
	}

	/**
	 * Sets the Filtered Count.
	 * 
	 * @param fltrCnt
	 *        - Filtered Count
	 */
	public void setFltrCnt(long fltrCnt) {
		this.fltrCnt = fltrCnt;
	}

	/**
	 * Returns the Processed Count.
	 * 
	 * @return - Processed Count
	 */
	public long getProcCnt() {
		return procCnt;
	}

	/**
	 * Sets the Processed Count.
	 * 
	 * @param procCnt
	 *        - Processed Count
	 */
	public void setProcCnt(long procCnt) {
		this.procCnt = procCnt;
	}

	/**
	 * Returns the Connected Count
	 * 
	 * @return - Connected Count
	 */
	public long getConnCnt() {
		return connCnt;
	}

	/**
	 * Sets the Connected Count
	 * 
	 * @param connCnt
	 *        - Connected Count
	 */

	public void setConnCnt(long connCnt) {
		this.connCnt = connCnt;
	}

	/**
	 * Returns the Retry Count.
	 * 
	 * @return
	 */

	public long getRetryCnt() {
		return retryCnt;
	}

	/**
	 * Sets the Retry Count.
	 * 
	 * @param retryCnt
	 *        - Retry Count
	 */
	public void setRetryCnt(long retryCnt) {
		this.retryCnt = retryCnt;
	}

	/**
	 * Returns the Temporarily Restricted Count.
	 * 
	 * @return Temporarily Restricted Count
	 */
	public long getTmpRestCnt() {
		return tmpRestCnt;
	}

	/**
	 * Sets the Temporarily Restricted Count.
	 * 
	 * @param tmpRestCnt
	 * 			Temporarily Restricted Count
	 */
	public void setTmpRestCnt(long tmpRestCnt) {
		this.tmpRestCnt = tmpRestCnt;
	}

	/**
	 * Returns the Temporarily Restricted Count by Hold.
	 * 
	 * @return Temporarily Restricted Count by Hold
	 */
	public long getTmpRestByHldCnt() {
		return tmpRestByHldCnt;
	}

	/**
	 * 
	 * Sets the Temporarily Restricted Count by Hold.
	 * 
	 * @param tmpRestByHldCnt
	 *        - Temporarily Restricted Count by Hold
	 */
	public void setTmpRestByHldCnt(long tmpRestByHldCnt) {
		this.tmpRestByHldCnt = tmpRestByHldCnt;
	}

	/**
	 * Returns the Temporarily Restricted Count by Attempts.
	 * 
	 * @return Temporarily Restricted Count by Attampts.
	 */
	public long getTmpRestAtmpCnt() {
		return tmpRestAtmpCnt;
	}

	/**
	 * 
	 * @param tmpRestAtmpCnt
	 *        - Temporarily Restricted Count by Attempts
	 */
	public void setTmpRestAtmpCnt(long tmpRestAtmpCnt) {
		this.tmpRestAtmpCnt = tmpRestAtmpCnt;
	}

	/**
	 * Returns the UnAttempted Count.
	 * 
	 * @return
	 */
	public long getUnAtmpCnt() {
		return unAtmpCnt;
	}

	/**
	 * 
	 * @param unAtmpCnt
	 * 		 -  UnAttempted Count
	 */
	public void setUnAtmpCnt(long unAtmpCnt) {
		this.unAtmpCnt = unAtmpCnt;
	}

	public long getNotDoneCnt() {
		return notDoneCnt;
	}

	public void setNotDoneCnt(long notDoneCnt) {
		this.notDoneCnt = notDoneCnt;
	}

	public long getAtmpCnt() {
		return atmpCnt;
	}

	public void setAtmpCnt(long atmpCnt) {
		this.atmpCnt = atmpCnt;
	}

	public long getUniqAtmpCnt() {
		return uniqAtmpCnt;
	}

	public void setUniqAtmpCnt(long uniqAtmpCnt) {
		this.uniqAtmpCnt = uniqAtmpCnt;
	}

	public long getCurtCbkCnt() {
		return curtCbkCnt;
	}

	public void setCurtCbkCnt(long curtCbkCnt) {
		this.curtCbkCnt = curtCbkCnt;
	}

	public long getCmplCbkCnt() {
		return cmplCbkCnt;
	}

	public void setCmplCbkCnt(long cmplCbkCnt) {
		this.cmplCbkCnt = cmplCbkCnt;
	}

	public long getRpc() {
		return rpc;
	}

	public void setRpc(long rpc) {
		this.rpc = rpc;
	}

	public long getSuccess() {
		return success;
	}

	public void setSuccess(long success) {
		this.success = success;
	}

	public long getClosure() {
		return closure;
	}

	public void setClosure(long closure) {
		this.closure = closure;
	}

	public long getNseCnt() {
		return nseCnt;
	}

	public void setNseCnt(long nseCnt) {
		this.nseCnt = nseCnt;
	}

	public long getFlsNgtCnt() {
		return flsNgtCnt;
	}

	public void setFlsNgtCnt(long flsNgtCnt) {
		this.flsNgtCnt = flsNgtCnt;
	}

	
}
