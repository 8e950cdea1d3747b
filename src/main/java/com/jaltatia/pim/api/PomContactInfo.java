package com.jaltatia.pim.api;

import java.util.Date;
import java.util.HashMap;

/**
 * Contact record fields for one contact. Setters store values as given with no validation, and
 * most fields are null until set.
 */
public class PomContactInfo {
    /**
     * predefined address Line 1 of the contact.
     */
    private String addrLine1_predefined;
    /**
     * predefined address Line 2 of the contact.
     */
    private String addrLine2_predefined;
    /**
     * predefined address Line 3 of the contact.
     */
    private String addrLine3_predefined;
    /**
     * predefined address Line 4 of the contact.
     */
    private String addrLine4_predefined;
    /**
     * predefined address Line 5 of the contact.
     */
    private String addrLine5_predefined;

    /**
     * Contact attribute object of the current contact
     */
    private HashMap<String, String> contactAttribute = new HashMap<String, String>();
    
    /**
     * Id of the contact group name in which the contact belongs 
     */
    private int contactGroupId;
    
    /**
     * current contact's contact group name 
     */
    private String contactGroupName = null;
    
    /**
     * current contact's contact Id 
     */
    private String contactId = null;
    
    /**
     * predefined country name of the contact.
     */
    private String country_predefined;
    
    /**
     * current contact's email id
     */
    private String email = null;
    
    /**
     * current contact's first name 
     */
    private String firstName = null;
    
    /**
     * current contact's language preference 
     */
    private String language = null;
    
    /**
     * last attempted time for the current contact
     */
    private Date lastAttemptTime = null;
    
    /**
     * current contact's last name
     */
    private String lastName = null;
    
    /**
     * last successful attempted time for the current contact
     */
    private Date lastSuccessfulAttemptTime = null;
    
    /**
     * Primary Phone number 1 of the contact 
     */
    private String phoneNumber1 = null;
    
    /**
     * Primary Phone number1's country code
     */
    private Integer phoneNumber1CtryCode;
    
    /**
     * Primary Phone number1's state
     */
    private String phoneNumber1State = null;
    
    /**
     * Primary Phone number1's wireless flag
     */
    private String phoneNumber1Wireless = null;
    
    /**
     * secondary Phone number 2 of the contact 
     */
    private String phoneNumber2 = null;
    
    /**
     * Secondary Phone number2's country code
     */
    private Integer phoneNumber2CtryCode;
    
    /**
     * Secondary Phone number2's State
     */
    private String phoneNumber2State = null;
    
    /**
     * Secondary Phone number2's TZone
     */
    private String phoneNumber2Tz = null;
    
    /**
     * Secondary Phone number2's wireless flag
     */
    private String phoneNumber2Wireless = null;
    
    
    /**
     * current contact's Time zone
     */
    private String timeZone = null;
    
    /**
     * predefined title of the contact.
     */
    private String title_predefined;
    
    /**
     * predefined zip code of the contact.
     */
    private String zipcode_predefined;
    
    /** 
     * Agentid field used for passing agentid information
     */
    private String sysAgentId;
    
    /**
     * @return the addrLine1_predefined
     */
    public String getAddrLine1_predefined() {
        // The five address lines are independent fields; nothing requires earlier lines to be
        // filled before later ones.
        return addrLine1_predefined;
    }
    /**
     * @return the addrLine2_predefined
     */
    public String getAddrLine2_predefined() {
        return addrLine2_predefined;
    }
    /**
     * @return the addrLine3_predefined
     */
    public String getAddrLine3_predefined() {
        return addrLine3_predefined;
    }
    /**
     * @return the addrLine4_predefined
     */
    public String getAddrLine4_predefined() {
        return addrLine4_predefined;
    }
    /**
     * @return the addrLine5_predefined
     */
    public String getAddrLine5_predefined() {
        return addrLine5_predefined;
    }
    
    /**
     * @return the contactAttribute
     */
    public HashMap<String, String> getContactAttribute() {
        // Returns the live map, not a copy, so entries the caller adds or removes change this
        // contact. It starts as an empty map and is never null unless setContactAttribute is
        // passed null.
        return contactAttribute;
    }
    
    /**
     * @return the contactGroupId
     */
    public int getContactGroupId() {
        // Primitive int, so an unset group ID reads as 0, unlike the String fields, which read as
        // null.
        return contactGroupId;
    }
    
    /**
     * @return the contactGroupName
     */
    public String getContactGroupName() {
        return contactGroupName;
    }

    /**
     * @return the contactId
     */
    public String getContactId() {
        // contactId is a String here but a long in PomContactAttemptInfo; nothing converts between
        // them.
        return contactId;
    }
    /**
     * @return the country_predefined
     */
    public String getCountry_predefined() {
        return country_predefined;
    }
    
    /**
     * @return the current contact's email id
     */
    public String getEmail() {
        return email;
    }

    /**
     * @return the current contact's first name 
     */
    public String getFirstName() {
        return firstName;
    }
    
    /**
     * @return the language
     */
    public String getLanguage() {
        return language;
    }
    
    /**
     * @return the last attempt time
     */
    public Date getLastAttemptTime() {
        // Returns the stored Date itself; the same holds for getLastSuccessfulAttemptTime.
        return lastAttemptTime;
    }

    /**
     * @return the last name
     */
    public String getLastName() {
        return lastName;
    }
    
    /**
     * @return the last success attempt time
     */
    public Date getLastSuccessfulAttemptTime() {
        return lastSuccessfulAttemptTime;
    }
    
    /**
     * @return the phoneNumber1
     */
    public String getPhoneNumber1() {
        // No format check; the number is returned exactly as stored.
        return phoneNumber1;
    }
    
    /**
     * @return the phoneNumber1CtryCode
     */
    public Integer getPhoneNumber1CtryCode() {
        // Boxed Integer, null when no country code is set; unboxing it into an int throws
        // NullPointerException.
        return phoneNumber1CtryCode;
    }

    /**
     * @return the phoneNumber1State
     */
    public String getPhoneNumber1State() {
        return phoneNumber1State;
    }
    
    /**
     * @return the phoneNumber1Wireless
     */
    public String getPhoneNumber1Wireless() {
        // The wireless flag is a String, and this class defines no allowed values for it.
        return phoneNumber1Wireless;
    }
    
    /**
     * @return the phoneNumber2
     */
    public String getPhoneNumber2() {
        return phoneNumber2;
    }

    /**
     * @return the phoneNumber2CtryCode
     */
    public Integer getPhoneNumber2CtryCode() {
        // Same null rule as phoneNumber1CtryCode.
        return phoneNumber2CtryCode;
    }

    /**
     * @return the phoneNumber2State
     */
    public String getPhoneNumber2State() {
        return phoneNumber2State;
    }
    
    /**
     * @return the phoneNumber2Tz
     */
    public String getPhoneNumber2Tz() {
        // Only phone number 2 has its own time zone field. Phone number 1 has none, and timeZone
        // applies to the whole contact.
        return phoneNumber2Tz;
    }
    
    /**
     * @return the phoneNumber2Wireless
     */
    public String getPhoneNumber2Wireless() {
        return phoneNumber2Wireless;
    }
    
    /**
     * @return the time zone
     */
    public String getTimeZone() {
        // Contact-level time zone kept as a String and not parsed or checked here.
        return timeZone;
    }
   
    /**
     * @return the title_predefined
     */
    public String getTitle_predefined() {
        return title_predefined;
    }
    /**
     * @return the zipcode_predefined
     */
    public String getZipcode_predefined() {
        return zipcode_predefined;
    }
    
    /**
     * @param addrLine1_predefined the addrLine1_predefined to set
     */
    public void setAddrLine1_predefined(String addrLine1_predefined) {
        this.addrLine1_predefined = addrLine1_predefined;
    }

    /**
     * @param addrLine2_predefined the addrLine2_predefined to set
     */
    public void setAddrLine2_predefined(String addrLine2_predefined) {
        this.addrLine2_predefined = addrLine2_predefined;
    }

    /**
     * @param addrLine3_predefined the addrLine3_predefined to set
     */
    public void setAddrLine3_predefined(String addrLine3_predefined) {
        this.addrLine3_predefined = addrLine3_predefined;
    }

    /**
     * @param addrLine4_predefined the addrLine4_predefined to set
     */
    public void setAddrLine4_predefined(String addrLine4_predefined) {
        this.addrLine4_predefined = addrLine4_predefined;
    }

    /**
     * @param addrLine5_predefined the addrLine5_predefined to set
     */
    public void setAddrLine5_predefined(String addrLine5_predefined) {
        this.addrLine5_predefined = addrLine5_predefined;
    }
    
    /**
     * @param contactAttribute the contactAttribute to set
     */
    public void setContactAttribute(HashMap<String, String> contactAttribute) {
        // Replaces the map reference without copying, so later changes to the caller's map show
        // through. Null is accepted.
        this.contactAttribute = contactAttribute;
    }
    
    /**
     * @param contactGroupId the contactGroupId to set
     */
    public void setContactGroupId(int contactGroupId) {
        // Group ID and group name are set separately; nothing keeps them consistent.
        this.contactGroupId = contactGroupId;
    }

    /**
     * @param contactGroupName the contactGroupName to set
     */
    public void setContactGroupName(String contactGroupName) {
        this.contactGroupName = contactGroupName;
    }
    
    /**
     * @param contactId the contactId to set
     */
    public void setContactId(String contactId) {
        // Accepts any String, including null or an empty one.
        this.contactId = contactId;
    }

    /**
     * @param country_predefined the country_predefined to set
     */
    public void setCountry_predefined(String country_predefined) {
        this.country_predefined = country_predefined;
    }
    
    /**
     * @param email the email to set
     */
    public void setEmail(String email) {
        // No format check on the email address.
        this.email = email;
    }
    
    /**
     * @param firstName the firstName to set
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
    
    /**
     * @param language the language to set
     */
    public void setLanguage(String language) {
        this.language = language;
    }
    
    /**
     * @param lastAttemptTime the lastAttemptTime to set
     */
    public void setLastAttemptTime(Date lastAttemptTime) {
        // The Date is kept by reference, not copied; this also applies to
        // setLastSuccessfulAttemptTime.
        this.lastAttemptTime = lastAttemptTime;
    }
    /**
     * @param lastName the lastName to set
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
    /**
     * @param lastSuccessfulAttemptTime the lastSuccessfulAttemptTime to set
     */
    public void setLastSuccessfulAttemptTime(Date lastSuccessfulAttemptTime) {
        this.lastSuccessfulAttemptTime = lastSuccessfulAttemptTime;
    }

    /**
     * @param phoneNumber1 the phoneNumber1 to set
     */
    public void setPhoneNumber1(String phoneNumber1) {
        this.phoneNumber1 = phoneNumber1;
    }
    
    /**
     * @param phoneNumber1CtryCode the phoneNumber1CtryCode to set
     */
    public void setPhoneNumber1CtryCode(Integer phoneNumber1CtryCode) {
        // Null is accepted and clears the country code.
        this.phoneNumber1CtryCode = phoneNumber1CtryCode;
    }
    
    /**
     * @param phoneNumber1State the phoneNumber1State to set
     */
    public void setPhoneNumber1State(String phoneNumber1State) {
        this.phoneNumber1State = phoneNumber1State;
    }
    
    /**
     * @param phoneNumber1Wireless the phoneNumber1Wireless to set
     */
    public void setPhoneNumber1Wireless(String phoneNumber1Wireless) {
        this.phoneNumber1Wireless = phoneNumber1Wireless;
    }
    
    /**
     * @param phoneNumber2 the phoneNumber2 to set
     */
    public void setPhoneNumber2(String phoneNumber2) {
        this.phoneNumber2 = phoneNumber2;
    }

    /**
     * @param phoneNumber2CtryCode the phoneNumber2CtryCode to set
     */
    public void setPhoneNumber2CtryCode(Integer phoneNumber2CtryCode) {
        this.phoneNumber2CtryCode = phoneNumber2CtryCode;
    }  
    
    /**
     * @param phoneNumber2State the phoneNumber2State to set
     */
    public void setPhoneNumber2State(String phoneNumber2State) {
        this.phoneNumber2State = phoneNumber2State;
    }
    
    /**
     * @param phoneNumber2Tz the phoneNumber2Tz to set
     */
    public void setPhoneNumber2Tz(String phoneNumber2Tz) {
        this.phoneNumber2Tz = phoneNumber2Tz;
    }

    /**
     * @param phoneNumber2Wireless the phoneNumber2Wireless to set
     */
    public void setPhoneNumber2Wireless(String phoneNumber2Wireless) {
        this.phoneNumber2Wireless = phoneNumber2Wireless;
    }
    
    /**
     * @param timeZone the timeZone to set
     */
    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
    
    /**
     * @param title_predefined the title_predefined to set
     */
    public void setTitle_predefined(String title_predefined) {
        this.title_predefined = title_predefined;
    }
    
    /**
     * @param zipcode_predefined the zipcode_predefined to set
     */
    public void setZipcode_predefined(String zipcode_predefined) {
        this.zipcode_predefined = zipcode_predefined;
    }
    
    /**
     * Agent ID passed with the contact. Unlike most String fields it has no explicit null
     * initializer, but it still defaults to null.
     */
    public String getSysAgentId() {
		return sysAgentId;
	}
	/**
	 * Stored as given, with no check against known agents.
	 */
	public void setSysAgentId(String sysAgentId) {
		this.sysAgentId = sysAgentId;
	}
}
