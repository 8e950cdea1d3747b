package com.jaltatia.pim.api;

import java.util.Date;

/**
 * Details of one contact attempt, passed to PomAttemptListener.attemptCreated. The fields are
 * declared below their accessors.
 */
public class PomContactAttemptInfo {
    
    /**
     * Address to be dialed for the contact.
     */
    private String address;
    /**
     * @return the address
     */
    public String getAddress() {
	    return address;
    }

	/**
	 * @param address the address to set
	 */
	public void setAddress(String address) {
	    // Not tied to addressAttrName; the two are set separately.
	    this.address = address;
    }

	/**
	 * @return the addressAttrName
	 */
	public String getAddressAttrName() {
	    return addressAttrName;
    }

	/**
	 * @param addressAttrName the addressAttrName to set
	 */
	public void setAddressAttrName(String addressAttrName) {
	    this.addressAttrName = addressAttrName;
    }

	/**
	 * @return the attemptType
	 */
	public int getAttemptType() {
	    // No check that the value is one of the AttemptTypes constants.
	    return attemptType;
    }

	/**
	 * @param attemptType the attemptType to set
	 */
	public void setAttemptType(int attemptType) {
	    this.attemptType = attemptType;
    }

	/**
	 * @return the channelType
	 */
	public int getChannelType() {
	    return channelType;
    }

	/**
	 * @param channelType the channelType to set
	 */
	public void setChannelType(int channelType) {
	    this.channelType = channelType;
    }

	/**
	 * @return the contactAttemptTime
	 */
	public Date getContactAttemptTime() {
	    return contactAttemptTime;
    }

	/**
	 * @param contactAttemptTime the contactAttemptTime to set
	 */
	public void setContactAttemptTime(Date contactAttemptTime) {
	    // The Date is stored by reference, not copied, and the getter returns that same object.
	    this.contactAttemptTime = contactAttemptTime;
    }

	/**
	 * @return the pimJobId
	 */
	public int getPimJobId() {
	    return pimJobId;
    }

	/**
	 * @param pimJobId the pimJobId to set
	 */
	public void setPimJobId(int pimJobId) {
	    this.pimJobId = pimJobId;
    }

	/**
	 * @return the pimSessionId
	 */
	public long getPimSessionId() {
	    return pimSessionId;
    }

	/**
	 * @param pimSessionId the pimSessionId to set
	 */
	public void setPimSessionId(long pimSessionId) {
	    this.pimSessionId = pimSessionId;
    }

	/**
	 * @return the userContactId
	 */
	public String getUserContactId() {
	    // The user-defined ID, distinct from the numeric contactId.
	    return userContactId;
    }

	/**
	 * @param userContactId the userContactId to set
	 */
	public void setUserContactId(String userContactId) {
	    this.userContactId = userContactId;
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
	 * @return the contactId
	 */
	public long getContactId() {
	    // contactId is a long here, while PomContactInfo keeps its contactId as a String, so
	    // matching the two needs a conversion.
	    return contactId;
    }

	/**
	 * @param contactId the contactId to set
	 */
	public void setContactId(long contactId) {
	    // Primitive long, so an unset contact ID reads as 0.
	    this.contactId = contactId;
    }

	/**
	 * @return the contactGroupName
	 */
	public String getContactGroupName() {
	    return contactGroupName;
    }

	/**
	 * @param contactGroupName the contactGroupName to set
	 */
	public void setContactGroupName(String contactGroupName) {
	    this.contactGroupName = contactGroupName;
    }
    
    /**
     * This contact attempt type - One of AttemptTypes.*
     */
    private int attemptType;
    
    /**
     * The address attribute name used to generate the address to be dialed 
     * from contact record.
     */
    private String addressAttrName;
    
    /**
     * Channel type for this contact attempt
     */
    private int channelType;
    
    /**
     * The time when the contact attempt was done.
     */
    private Date contactAttemptTime;
    
    /**
     * POM job ID under which this contact attempt falls.
     */
    private int pimJobId;
    
    /**
     * POM session ID associated with this contact attempt.
     */
    private long pimSessionId;
    
    /**
     * User-defined contact ID of the contact being attempted.
     */
    private String userContactId;
    
    /**
     * campaign name under which this contact attempt falls.
     */
    private String campaignName;
    
    /**
     * contact ID associated with this contact attempt.
     */
    private long contactId;
    
    /**
     * name of the contact group name
     */
    private String contactGroupName;
    
    /**
     * info1 information of this contact attempt 
     */
    private String info1;
    
    /**
     * info2 information of this contact attempt 
     */
    private String info2;
    
    /**
     * info3 information of this contact attempt 
     */
    private String info3;
    
	/**
	 * @return the info1
	 */
	public String getInfo1() {
		// info1 to info3 share their names with the keys returned by
		// PomDBUtil.getCustomDataFromContactAttempt.
		return info1;
	}
	/**
	 * @param info1 the info1 to set
	 */
	public void setInfo1(String info1) {
		this.info1 = info1;
	}
	/**
	 * @return the info2
	 */
	public String getInfo2() {
		return info2;
	}
	/**
	 * @param info2 the info2 to set
	 */
	public void setInfo2(String info2) {
		this.info2 = info2;
	}
	/**
	 * @return the info3
	 */
	public String getInfo3() {
		return info3;
	}
	/**
	 * @param info3 the info3 to set
	 */
	public void setInfo3(String info3) {
		this.info3 = info3;
	}
	@Override
	public String toString() {
		// Lists every field. Null strings and dates print as null, and contactAttemptTime is
		// formatted by Date.toString. Printing this object with println, as
		// PomCustomResultProcessorWithAttemptListener does, goes through this method.
		return "PomContactAttemptInfo [address=" + address
				+ ", addressAttrName=" + addressAttrName + ", attemptType="
				+ attemptType + ", channelType=" + channelType
				+ ", contactAttemptTime=" + contactAttemptTime + ", pimJobId="
				+ pimJobId + ", pimSessionId=" + pimSessionId
				+ ", userContactId=" + userContactId + ", campaignName="
				+ campaignName + ", contactId=" + contactId
				+ ", contactGroupName=" + contactGroupName + ", info1=" + info1
				+ ", info2=" + info2 + ", info3=" + info3 + "]";
	}

}
