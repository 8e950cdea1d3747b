package com.jaltatia.pim.api;

import java.util.Date;

/**
 * Plain holder for campaign settings; setters store values without validation, and primitive
 * fields read as 0 or false until set.
 */
public class PomCampaignInfo {
    
    /**
     * this field holds campaignId
     */
    private int campaignId;
    /** 
     * this field holds the organization information
     */
    private String orgName;
    /** 
     * this field holds the contact strategy information
     */
    private String contactStrategyName;
    /** 
     * this field holds status of isInfiniteDialer information
     */
    private int isInfinite;
    /** 
     * this field holds campaign priority
     */
    private int priority;
    /** 
     * this field holds campaign name
     */
    private String name;
    /** 
     * this field holds description information
     */
    private String description;
    /** 
     * this field holds status of enablePacing information
     */
    private boolean enablePacing;
    /** 
     * this field holds information of username who created this campaign
     */
    private String createdBy;
    /** 
     * this field holds information of username who last modified this campaign
     */
    private String lastModifiedBy;
    /** 
     * this field holds date information of last modification
     */
    private Date lastModifiedOn;
    /** 
     * this field holds date information of last job start time
     */
    private Date lastJobStartTime;
    /** 
     * this field holds dialing prefix information
     */
    private String dialingPrefix;
    /** 
     * this field holds SMS prefix information
     */
    private String smsPrefix;
    /** 
     * this field holds enable compliance timer information
     */
    private boolean enableComplianceTimers;
    /** 
     * this field holds start of voice timeout information
     */
    private int startOfVoiceTimeout;
    /** 
     * this field holds live voice timeout information
     */
    private int liveVoiceTimeout;
    
 	/**
	 * @return the campaignId
	 */
	public int getCampaignId() {
		// Primitive int, so an unset campaign ID reads as 0.
		return campaignId;
	}
	/**
	 * @param campaignId the campaignId to set
	 */
	public void setCampaignId(int campaignId) {
		this.campaignId = campaignId;
	}
	/**
	 * @return the orgName
	 */
	public String getOrgName() {
		return orgName;
	}
	/**
	 * @param orgName the orgName to set
	 */
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	/**
	 * @return the contactStrategyName
	 */
	public String getContactStrategyName() {
		return contactStrategyName;
	}
	/**
	 * @param contactStrategyName the contactStrategyName to set
	 */
	public void setContactStrategyName(String contactStrategyName) {
		this.contactStrategyName = contactStrategyName;
	}
	/**
	 * @return the isInfinite
	 */
	public int getIsInfinite() {
		// An int rather than a boolean; nothing here restricts it to 0 or 1.
		return isInfinite;
	}
	/**
	 * @param isInfinite the isInfinite to set
	 */
	public void setIsInfinite(int isInfinite) {
		this.isInfinite = isInfinite;
	}
	/**
	 * @return the priority
	 */
	public int getPriority() {
		return priority;
	}
	/**
	 * @param priority the priority to set
	 */
	public void setPriority(int priority) {
		// Any int is accepted; this class does not define whether lower or higher values mean more
		// urgent.
		this.priority = priority;
	}
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * @return the enablePacing
	 */
	public boolean isEnablePacing() {
		// Boolean accessors here use the is prefix, unlike getNuisanceCall in PomAttemptInfo.
		return enablePacing;
	}
	/**
	 * @param enablePacing the enablePacing to set
	 */
	public void setEnablePacing(boolean enablePacing) {
		this.enablePacing = enablePacing;
	}
	/**
	 * @return the createdBy
	 */
	public String getCreatedBy() {
		return createdBy;
	}
	/**
	 * @param createdBy the createdBy to set
	 */
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	/**
	 * @return the lastModifiedBy
	 */
	public String getLastModifiedBy() {
		return lastModifiedBy;
	}
	/**
	 * @param lastModifiedBy the lastModifiedBy to set
	 */
	public void setLastModifiedBy(String lastModifiedBy) {
		this.lastModifiedBy = lastModifiedBy;
	}
	/**
	 * @return the lastModifiedOn
	 */
	public Date getLastModifiedOn() {
		// Returns the stored Date itself, so changes made by the caller affect this object. The
		// same applies to lastJobStartTime.
		return lastModifiedOn;
	}
	/**
	 * @param lastModifiedOn the lastModifiedOn to set
	 */
	public void setLastModifiedOn(Date lastModifiedOn) {
		// The Date is kept by reference, not copied.
		this.lastModifiedOn = lastModifiedOn;
	}
	/**
	 * @return the lastJobStartTime
	 */
	public Date getLastJobStartTime() {
		return lastJobStartTime;
	}
	/**
	 * @param lastJobStartTime the lastJobStartTime to set
	 */
	public void setLastJobStartTime(Date lastJobStartTime) {
		this.lastJobStartTime = lastJobStartTime;
	}
	/**
	 * @return the dialingPrefix
	 */
	public String getDialingPrefix() {
		return dialingPrefix;
	}
	/**
	 * @param dialingPrefix the dialingPrefix to set
	 */
	public void setDialingPrefix(String dialingPrefix) {
		// Stored as given, with no check on characters or length.
		this.dialingPrefix = dialingPrefix;
	}
	/**
	 * @return the smsPrefix
	 */
	public String getSmsPrefix() {
		return smsPrefix;
	}
	/**
	 * @param smsPrefix the smsPrefix to set
	 */
	public void setSmsPrefix(String smsPrefix) {
		this.smsPrefix = smsPrefix;
	}
	/**
	 * @return the enableComplianceTimers
	 */
	public boolean isEnableComplianceTimers() {
		return enableComplianceTimers;
	}
	/**
	 * @param enableComplianceTimers the enableComplianceTimers to set
	 */
	public void setEnableComplianceTimers(boolean enableComplianceTimers) {
		// Only a flag; the timeouts below are stored whether or not it is true.
		this.enableComplianceTimers = enableComplianceTimers;
	}
	/**
	 * @return the startOfVoiceTimeout
	 */
	public int getStartOfVoiceTimeout() {
		// No unit or range is enforced here, and a value of 0 cannot be told apart from unset.
		return startOfVoiceTimeout;
	}
	/**
	 * @param startOfVoiceTimeout the startOfVoiceTimeout to set
	 */
	public void setStartOfVoiceTimeout(int startOfVoiceTimeout) {
		this.startOfVoiceTimeout = startOfVoiceTimeout;
	}
	/**
	 * @return the liveVoiceTimeout
	 */
	public int getLiveVoiceTimeout() {
		// Same as startOfVoiceTimeout: no unit or range check, and 0 when unset.
		return liveVoiceTimeout;
	}
	/**
	 * @param liveVoiceTimeout the liveVoiceTimeout to set
	 */
	public void setLiveVoiceTimeout(int liveVoiceTimeout) {
		this.liveVoiceTimeout = liveVoiceTimeout;
	}

    
}
