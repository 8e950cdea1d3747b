package com.jaltatia.pim.api;

/**
 * The class is to hold the custom rule input parameters.
 */
public class PomRuleInputParameterInfo {

	/**
	 * @param messageId messageId for message.
	 */
	private String messageId;

	/**
	 * @param sysContactId contact id of the contact to which the message is being sent to
	 */
	private long sysContactId;

    /**
     * @param userContactId contact id which is present in campaign job 
     */
	private String userContactId;

    /**
     * @param address address of the contact which will be determined by rule
     */
	private String address;

    /**
     * @param channelType channeltype id of the contact
     */
	private int channelType;

    /**
     * @param campaignId Campaign id of the message
     */
	private int campaignId;

    /**
     * @param jobid job id of the rule which is being executed
     */
	private int jobid;

    /**
     * @param zoneid Zone id in which custom rule is executed
     */
	private int zoneid;

    /**
     * @param attemptPacingType attempt pacing type
     */
	private int attemptPacingType;

    /**
     * @param addressTimeZone Time Zone of the address
     */
	private String addressTimeZone;

    /**
     * @param addressAttributeName Address attribute name 
     */
	private String addressAttributeName;

    /**
     * @param sysContactAttemptType attempt type of the contact
     */
	private int sysContactAttemptType;

    /**
     * @param lastPimSessionId last session on which the attempt is been processed
     */
	private long lastPimSessionId;

    /**
     * @param externalNumber  For applying rules on external numbers for outdialing
     * since the external number wont be available in campaign table, this is added so
     * that this can be used in external consult/ preview dialing etc
     */
	private boolean externalNumber;

	/**
	 * The Enum DesktopOperationTypeEnum.
	 */
	public enum DesktopOperationTypeEnum {

		/** The previewdial. */
		PREVIEWDIAL,
		/**
		 * values() and ordinal() follow declaration order, so inserting a constant shifts the
		 * ordinals of every constant after it.
		 */
		NONDEFAULTPREVIEWDIAL,

		/** The redial. */
		REDIAL,

		/** The externalconsult. */
		EXTERNALCONSULT
	};

	/** @param desktopOperationTypeEnum Desktop operation type enum **/
	private DesktopOperationTypeEnum desktopOperationTypeEnum;

    /**
     * Gets the sys contact id.
     *
     * @return the sys contact id
     */
    public long getSysContactId() {
		// This numeric id and the String user contact id are separate values; copy both when
		// passing a contact on.
		return sysContactId;
	}

    /**
     * Sets the sys contact id.
     *
     * @param sysContactId the new sys contact id
     */
	public void setSysContactId(long sysContactId) {
		this.sysContactId = sysContactId;
	}

    /**
     * Gets the user contact id.
     *
     * @return the user contact id
     */
    public String getUserContactId() {
		return userContactId;
	}

    /**
     * Sets the user contact id.
     *
     * @param userContactId the new user contact id
     */
	public void setUserContactId(String userContactId) {
		this.userContactId = userContactId;
	}

    /**
     * Gets the address.
     *
     * @return the address
     */
    public String getAddress() {
		return address;
	}

    /**
     * Sets the address
     *
     * @param address the new address
     */
	public void setAddress(String address) {
		this.address = address;
	}

    /**
     * Gets the channel type.
     *
     * @return the channel type
     */
    public int getChannelType() {
		// A primitive int here, unlike the Integer in PomRuleInfo, so an unset value reads 0 and
		// cannot be told apart from an explicit 0.
		return channelType;
	}

    /**
     * Sets the channel type.
     *
     * @param channelType the new channel type
     */
	public void setChannelType(int channelType) {
		this.channelType = channelType;
	}

    /**
     * Gets the campaign id.
     *
     * @return the campaign id
     */
    public int getCampaignId() {
		return campaignId;
	}

    /**
     * Sets the campaign id.
     *
     * @param campaignId the new campaign id
     */
	public void setCampaignId(int campaignId) {
		this.campaignId = campaignId;
	}

    /**
     * Gets the jobid.
     *
     * @return the jobid
     */
    public int getJobid() {
		// The lower-case "id" sets the bean property name to "jobid"; renaming this pair changes
		// the name that reflection-based tools see.
		return jobid;
	}

    /**
     * Sets the jobid.
     *
     * @param jobid the new jobid
     */
	public void setJobid(int jobid) {
		this.jobid = jobid;
	}

    /**
     * Gets the zoneid.
     *
     * @return the zoneid
     */
    public int getZoneid() {
		return zoneid;
	}

    /**
     * Sets the zoneid.
     *
     * @param zoneid the new zoneid
     */
	public void setZoneid(int zoneid) {
		this.zoneid = zoneid;
	}

    /**
     * Gets the attempt pacing type.
     *
     * @return the attempt pacing type
     */
    public int getAttemptPacingType() {
		return attemptPacingType;
	}

    /**
     * Sets the attempt pacing type.
     *
     * @param attemptPacingType the new attempt pacing type
     */
	public void setAttemptPacingType(int attemptPacingType) {
		this.attemptPacingType = attemptPacingType;
	}

    /**
     * Gets the address time zone.
     *
     * @return the address time zone
     */
    public String getAddressTimeZone() {
		return addressTimeZone;
	}

    /**
     * Sets the address time zone.
     *
     * @param addressTimeZone the new address time zone
     */
	public void setAddressTimeZone(String addressTimeZone) {
		this.addressTimeZone = addressTimeZone;
	}

    /**
     * Gets the address attribute name.
     *
     * @return the address attribute name
     */
    public String getAddressAttributeName() {
		return addressAttributeName;
	}

    /**
     * Sets the address attribute name.
     *
     * @param addressAttributeName the new address attribute name
     */
	public void setAddressAttributeName(String addressAttributeName) {
		this.addressAttributeName = addressAttributeName;
	}

    /**
     * Gets the sys contact attempt type.
     *
     * @return the sys contact attempt type
     */
    public int getSysContactAttemptType() {
		return sysContactAttemptType;
	}

    /**
     * Sets the sys contact attempt type.
     *
     * @param sysContactAttemptType the new sys contact attempt type
     */
	public void setSysContactAttemptType(int sysContactAttemptType) {
		this.sysContactAttemptType = sysContactAttemptType;
	}

    /**
     * Gets the message id.
     *
     * @return the message id
     */
    public String getMessageId() {
		// Null until set; nothing else in this class assigns it.
		return messageId;
	}

    /**
     * Sets the message id.
     *
     * @param messageId the new message id
     */
	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

    /**
     * Gets the last pim session id.
     *
     * @return the last pim session id
     */
    public long getLastPimSessionId() {
		// A long like sysContactId; 0 until set.
		return lastPimSessionId;
	}

    /**
     * Sets the last pim session id.
     *
     * @param lastPimSessionId the new last pim session id
     */
	public void setLastPimSessionId(long lastPimSessionId) {
		this.lastPimSessionId = lastPimSessionId;
	}

    /**
     * Checks if is external dial number.
     *
     * @return true, if is external dial number
     */
    public boolean isExternalNumber() {
		// Defaults to false when the setter is never called.
		return externalNumber;
	}

    /**
     * Sets the external dial number.
     *
     * @param externalDialNumber the new external dial number
     */
	public void setExternalNumber(boolean externalDialNumber) {
		// The parameter name differs from the field, but the value is stored unchanged in
		// externalNumber.
		this.externalNumber = externalDialNumber;
	}

    /**
     * Gets the desktop operation type enum.
     *
     * @return the desktop operation type enum
     */
    public DesktopOperationTypeEnum getDesktopOperationTypeEnum() {
		// Null until set; check for null before using it in a switch, which throws
		// NullPointerException on null.
		return desktopOperationTypeEnum;
	}

    /**
     * Sets the desktop operation type enum.
     *
     * @param desktopOperationTypeEnum the new desktop operation type enum
     */
	public void setDesktopOperationTypeEnum(DesktopOperationTypeEnum desktopOperationTypeEnum) {
		this.desktopOperationTypeEnum = desktopOperationTypeEnum;
	}


	@Override
	public String toString() {
		// desktopOperationTypeEnum does not appear in this output. lastPimSessionId and
		// externalNumber are read through their getters, the rest directly.
		return "PomRuleInputParameterInfo [messageId=" + messageId + ", sysContactId=" + sysContactId
				+ ", userContactId=" + userContactId + ", address=" + address + ", channelType=" + channelType
				+ ", campaignId=" + campaignId + ", jobid=" + jobid + ", zoneid=" + zoneid + ", attemptPacingType="
				+ attemptPacingType + ", addressTimeZone=" + addressTimeZone + ", addressAttributeName="
				+ addressAttributeName + ", lastPimSessionId=" + getLastPimSessionId() + ", externalNumber="
				+ isExternalNumber() + ", sysContactAttemptType=" + sysContactAttemptType + "]";
	}
}
