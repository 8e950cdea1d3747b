package com.jaltatia.pim.api;

import java.io.Serializable;

/**
 * This class hold information about POM to Third Party Java Application
 * message or POM Result.
 * 
 */
public class PomResultInfo implements Serializable {

    /**
     * Java serialization compares this ID on read. Leaving it at 1 after changing fields means
     * older streams are still accepted, with missing fields coming back as null or zero.
     */
    private static final long serialVersionUID = 1L;

    /**
     * None of these fields is transient, so serializing an instance writes all of them, including
     * address and contact ids.
     */
    private String campaignName;
    private int jobId;
    private long pimSessionId;
    private String contactId;
    private int contactGroupId;
    private String contactGroupName;
    private String address;
    private String addressAttributeName;
    private String result;
    private String zoneName;
    private String info1;
    private String info2;
    private String info3;
    private String ucid;
    
 
    /**
     * This constructor is required to create an instance of  {@code PomResultInfo} 
     * Please note {@code PomResultInfo} instance will be created by POM itself.
     * 
     * @param jobId unique identity of the job
     * @param campaignName campaign name
     * @param pimSessionId unique identity of the session
     * @param contactId contact id of the contact
     * @param contactGroupId contact group id
     * @param contactGroupName contact group name
     * @param address address of the contact
     * @param addressAttributeName address attribute name of the address 
     * @param result result of the current attempt
     * @param zoneName attempt zone name
     * @param info1 information 
     * @param info2 information
     * @param info3 information
     * @param ucid UCID of the attempt
     */
    public PomResultInfo(int jobId, String campaignName, long pimSessionId,
            String contactId, int contactGroupId, String contactGroupName,
            String address, String addressAttributeName, String result, String zoneName,
            String info1, String info2, String info3, String ucid) {
        // No field is checked or converted; null and empty strings pass through unchanged, as does
        // any result text.
        this.jobId = jobId;
        this.campaignName = campaignName;
        this.pimSessionId = pimSessionId;
        this.contactId = contactId;
        this.contactGroupId = contactGroupId;
        this.contactGroupName = contactGroupName;
        this.address = address;
        this.addressAttributeName = addressAttributeName;
        // The result is free text; each processor decides how to read it.
        this.result = result;
        this.zoneName = zoneName;
        this.info1 = info1;
        this.info2 = info2;
        this.info3 = info3;
        this.ucid = ucid;
    }
    
    
    /**
     * To get the Job Id
     * 
     * @return unique identity of the job
     */
    public int getJobId() {
        return jobId;
    }
    
    /**
     * To get the contact id
     * 
     * @return contact identifier
     */
    public String getContactId() {
        return contactId;
    }
    
    /**
     * To get the contact group id
     * 
     * @return contact group id
     */
    public int getContactGroupId() {
        return contactGroupId;
    }
    
    /**
     * To get the contact group name
     * 
     * @return contact group name
     */
    public String getContactGroupName() {
        return contactGroupName;
    }
    
    /**
     * To get the address for the contact
     * 
     * @return address
     */
    public String getAddress() {
        return address;
    }

    /**
     * To get the Campaign name
     * 
     * @return the campaignName
     */
    public String getCampaignName() {
        return campaignName;
    }
    
    /**
     * To get the POM Session Id
     * 
     * @return pom session id
     */
    public long getPimSessionId() {
        return pimSessionId;
    }
    

    /**
     * To get the Result for this message.
     * 
     * @return the Result for this message
     */
    public String getResult() {
        return result;
    }
    
    /**
     * To get the Zone name for the attempt message.
     * 
     * @return the zoneName for this attempt.
     */
    public String getZoneName() {
        return zoneName;
    }
    
    /**
     * To get the address attribute name for the attempt.
     * 
     * @return the addressAttributeName
     */
    public String getAddressAttributeName() {
        return addressAttributeName;
    }

    /**
     * Return info1 for POM result
     * 
     * @return info1
     */
    public String getInfo1() {
        return info1;
    }
    
    /**
     * Return info2 for POM result
     * 
     * @return info2
     */
    public String getInfo2() {
        return info2;
    }

    /**
     * Return info3 for POM result
     * 
     * @return info3
     */
    public String getInfo3() {
        return info3;
    }

    /**
     * Return UCID of POM result
     * 
     * @return ucid
     * 
     */
	public String getUcid() {
		return ucid;
	}


	/**
	 * Every field is printed, address and contact id included, so logging this object writes them
	 * out. Null fields print as "null".
	 */
	@Override
	public String toString() {
		return "PomResultInfo [campaignName=" + campaignName + ", jobId=" + jobId + ", pimSessionId=" + pimSessionId
				+ ", contactId=" + contactId + ", contactGroupId=" + contactGroupId + ", contactGroupName="
				+ contactGroupName + ", address=" + address + ", addressAttributeName=" + addressAttributeName
				+ ", result=" + result + ", zoneName=" + zoneName + ", info1=" + info1 + ", info2=" + info2 + ", info3="
				+ info3 + ", ucid=" + ucid + "]";
	}	

}
