package com.jaltatia.pim.api;

/**
 * This class hold information about POM Contact for which custom code is
 * executed.
 * 
 */
public  class PomInfo {
    /**
     * Only the constructor assigns these fields and no setter exists, so each value stays as POM
     * passed it for the life of the object.
     */
    private String campaignName;
    private int jobId;
    private long pimSessionId;
    private String contactId;
    private int contactGroupId;
    private String contactGroupName;
    private String address;
    private String addressTimeZone;
    /**
     * Integer rather than int, so this may be null; unboxing it into an int throws
     * NullPointerException, so check it first.
     */
    private Integer addressCountry;
    private String addressState;
    private String addressIsWireless;

    
    /**
     * This constructor is required to create an instance of  {@code PomInfo} 
     * Please note {@code PomInfo} instance will be created by POM itself.
     * 
     * @param jobId unique identity of the job
     * @param campaignName campaign name
     * @param pimSessionId unique identity of the session
     * @param contactId contact id of the contact
     * @param contactGroupId contact group id
     * @param contactGroupName contact group name
     * @param address address of the contact
     * @param addressTimeZone time zone of the address 
     * @param addressCountry country of the address
     * @param addressState state of the address
     * @param addressIsWireless whether the address is wireless
     */
    public PomInfo(int jobId, String campaignName, long pimSessionId,
            String contactId, int contactGroupId, String contactGroupName,
            String address, String addressTimeZone, Integer addressCountry, 
            String addressState, String addressIsWireless) {
        // Every argument is stored exactly as given, with no null, empty or range check. The
        // parameter order (jobId before campaignName) differs from the field order, so match
        // arguments by name.
        this.jobId = jobId;
        this.campaignName = campaignName;
        this.pimSessionId = pimSessionId;
        this.contactId = contactId;
        this.contactGroupId = contactGroupId;
        this.contactGroupName = contactGroupName;
        this.address = address;
        this.addressTimeZone = addressTimeZone;
        this.addressCountry = addressCountry;
        this.addressState = addressState;
        this.addressIsWireless = addressIsWireless;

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
        // The session id is a long while the job and contact group ids are ints; keep these widths
        // when copying the values elsewhere.
        return pimSessionId;
    }
    

    /**
     * To get the Address Time Zone.
     * 
     * @return the addressTimeZone
     */
    public String getAddressTimeZone() {
        return addressTimeZone;
    }

    /**
     * To get the Address Country.
     * 
     * @return the addressCountry
     */
    public Integer getAddressCountry() {
        return addressCountry;
    }
    
    /**
     * To get the Address State.
     * 
     * @return the addressState
     */
    public String getAddressState() {
        return addressState;
    }

    /**
     * To get the Address is wireless.
     * 
     * @return the addressIsWireless
     */
    public String getAddressIsWireless() {
        // Kept as text, not a boolean; nothing here parses it, so callers must read whatever
        // string POM supplied.
        return addressIsWireless;
    }
    
}
