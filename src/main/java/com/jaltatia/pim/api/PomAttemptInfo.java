package com.jaltatia.pim.api;

import java.util.Date;

/**
 * The following class represents the information related to the contact being
 * dialed. This object is passed to each of the phase methods in the 
 * PomCallFlowAPI interface. 
 * 
 * For explicit call notification manager usage this class can be used with the
 * PomCallNotificationAPI interface methods.
 */
public class PomAttemptInfo {

    /**
     * POM contact session ID associated with this contact
     */
    private long pimSessionId;
    /**
     * Completion code for the call.
     */
    private String pimCompletionCode;
    /**
     * Completion code defined by POM system. This value is
     * populated only in case of system dispositions.
     */
    private String pimSysCompletionCode;
    /**
     * The POM job ID associated with this contact. This will be used 
     * by POM
     */
    private int pimJobId;
    /**
     * The name of the POM server processing this contact. This value is required
     * by POM
     */
    private String pimServerName;
    /**
     * The DB session ID associated with this contact. This will be used by POM
     */
    private String sessionId;
    /**
     * Contact attempt time for this contact. This value used by POM
     */
    private Date contactAttemptTime;
    /**
     * Ringback start time for this contact. Used if the call progress analysis 
     * is enabled. Set by the POM if the call progress is to be done.
     */
    private Date ringbackStartTime;
    /**
     * Time when the last network disposition event was received.
     */
    private Date lastNwDispositionTime;
    /**
     * Start time of the call.
     */
    private Date callStartTime;
    /**
     * time when the call is marked for termination. It might not have actually
     * disconnected.
     */
    private Date callCompletionTime;
    /**
     * Connect time for this call. Populated only if the call is monitored.
     */
    private Long callConnectTime;
    /**
     * The offset of the start of voice event. Populated only if call progress
     * analysis is enabled.
     */
    private Integer startOfVoiceOffset;
    /**
     * The offset of the first prompt event. Populated only if call progress
     * analysis is enabled.
     */
    private Integer firstPromptOffset;
    /**
     * Name of the media server used for the contact.
     */
    private String mediaServerName;
    /**
     * The type of channel being used - One of ChannelType.*
     */
    private int channelType;
    /**
     * The number that is being dialed by POM
     */
    private String address;
    /**
     * Type of contact being processed - One of AttemptTypes.*
     */
    private int attemptType;
    /**
     * Whether the call is a nuisance call. This value is set by the POM core.
     */
    private boolean nuisanceCall;
    /**
     * The address attribute name used to generate the address to be dialed 
     * from contact record.
     */
    private String addressAttrName;

    /**
     * Unique Call Identifier for this call. This is the same UCID as provided
     * by AES
     */
    private String ucid;

    /**
     * Agent login id of the agent handling the dialed call. This is required
     * by the POM client.
     */
    private String pomAgentLoginId;

    /**
     * counter value to be passed between phases only for the conditional
     * phases.
     */
    private Integer counter;
 
    /**
     * This field helps POM jobs keep track of the address dialed.
     */
    private String lastAddrDialedAttrName;
    
    /**
     * This variable helps pim Jobs to keep track of the agent which last 
     * handled the call.
     * NOTE: This will always be a String field. 
     */
    private String lastHandledByAgentId;
    
    /**
     * This variable helps POM jobs keep track of the last the time when the
     * call was marked as a Nuisance Call as per the scheduler needs
     */
    private Date lastNuisanceCallTime;
    
    /**
     * @return the pimSessionId
     */
    public long getPimSessionId() {
        // Primitive long, so an unset session ID reads as 0 rather than null.
        return pimSessionId;
    }

    /**
     * @param pimSessionId
     *            the pimSessionId to set
     */
    public void setPimSessionId(long pimSessionId) {
        this.pimSessionId = pimSessionId;
    }

    /**
     * @return the pimCompletionCode
     */
    public String getPimCompletionCode() {
        return pimCompletionCode;
    }

    /**
     * @param pimCompletionCode
     *            the pimCompletionCode to set
     */
    public void setPimCompletionCode(String pimCompletionCode) {
        this.pimCompletionCode = pimCompletionCode;
    }
    
    /**
     * @return the pimSysCompletionCode
     */
    public String getPimSysCompletionCode() {
        return pimSysCompletionCode;
    }

    /**
     * @param sysCompletionCode
     *            the pimSysCompletionCode to set
     */
    public void setPimSysCompletionCode(String sysCompletionCode) {
        // The parameter name drops the pim prefix, but it still sets pimSysCompletionCode, which
        // the field comment limits to system dispositions.
        this.pimSysCompletionCode = sysCompletionCode;
    }
    
    /**
     * @return the pimJobId
     */
    public int getPimJobId() {
        // Primitive int, so an unset job ID reads as 0.
        return pimJobId;
    }

    /**
     * @param pimJobId
     *            the pimJobId to set
     */
    public void setPimJobId(int pimJobId) {
        this.pimJobId = pimJobId;
    }

    /**
     * @return the pimServerName
     */
    public String getPimServerName() {
        return pimServerName;
    }

    /**
     * @param pimServerName
     *            the pimServerName to set
     */
    public void setPimServerName(String pimServerName) {
        this.pimServerName = pimServerName;
    }

    /**
     * @return the sessionId
     */
    public String getSessionId() {
        // sessionId is the String DB session ID and is separate from the long pimSessionId.
        return sessionId;
    }

    /**
     * @param sessionId
     *            the sessionId to set
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * @return the contactAttemptTime
     */
    public Date getContactAttemptTime() {
        return contactAttemptTime;
    }

    /**
     * @param contactAttemptTime
     *            the contactAttemptTime to set
     */
    public void setContactAttemptTime(Date contactAttemptTime) {
        // The Date is stored by reference, not copied, so later changes to it also change this
        // attempt's time. The same holds for every Date setter here.
        this.contactAttemptTime = contactAttemptTime;
    }

    /**
     * @return the ringbackStartTime
     */
    public Date getRingbackStartTime() {
        // Returns the stored Date itself, as do the other Date getters, so a caller that modifies
        // it changes this object.
        return ringbackStartTime;
    }

    /**
     * @param ringbackStartTime
     *            the ringbackStartTime to set
     */
    public void setRingbackStartTime(Date ringbackStartTime) {
        this.ringbackStartTime = ringbackStartTime;
    }

    /**
     * Gets the timestamp of when the last Nw disposition event was 
     * received for this contact attempt.
     * 
     * @return the lastNwDispositionTime
     */
    public Date getLastNwDispositionTime() {
        return lastNwDispositionTime;
    }

    /**
     * @param endedTime
     *            the lastNwDispositionTime to set
     */
    public void setLastNwDispositionTime(Date endedTime) {
        // The parameter is named endedTime, yet it is stored as lastNwDispositionTime, the time
        // the last network disposition event was received.
        this.lastNwDispositionTime = endedTime;
    }

    
    /**
     * @return the callStartTime
     */
    public Date getCallStartTime() {
        return callStartTime;
    }

    /**
     * @param callStartTime
     *            the callStartTime to set
     */
    public void setCallStartTime(Date callStartTime) {
        this.callStartTime = callStartTime;
    }

    /**
     * @return the callCompletionTime
     */
    public Date getCallCompletionTime() {
        return callCompletionTime;
    }

    /**
     * @param callCompletionTime
     *            the callCompletionTime to set
     */
    public void setCallCompletionTime(Date callCompletionTime) {
        this.callCompletionTime = callCompletionTime;
    }

    /**
     * @return the callConnectTime
     */
    public Long getCallConnectTime() {
        // Boxed Long, null until set; assigning it to a long without a null check throws
        // NullPointerException.
        return callConnectTime;
    }

    /**
     * @param callConnectTime
     *            the callConnectTime to set
     */
    public void setCallConnectTime(Long callConnectTime) {
        this.callConnectTime = callConnectTime;
    }

    /**
     * @return the startOfVoiceOffset
     */
    public Integer getStartOfVoiceOffset() {
        // Boxed Integer, null unless set; the field comment ties it to calls with call progress
        // analysis.
        return startOfVoiceOffset;
    }

    /**
     * @param startOfVoiceOffset
     *            the startOfVoiceOffset to set
     */
    public void setStartOfVoiceOffset(Integer startOfVoiceOffset) {
        this.startOfVoiceOffset = startOfVoiceOffset;
    }

    /**
     * @return the firstPromptOffset
     */
    public Integer getFirstPromptOffset() {
        // Same null rule as startOfVoiceOffset.
        return firstPromptOffset;
    }

    /**
     * @param firstPromptOffset
     *            the firstPromptOffset to set
     */
    public void setFirstPromptOffset(Integer firstPromptOffset) {
        this.firstPromptOffset = firstPromptOffset;
    }

    /**
     * @return the mediaServerName
     */
    public String getMediaServerName() {
        return mediaServerName;
    }

    /**
     * @param mediaServerName
     *            the mediaServerName to set
     */
    public void setMediaServerName(String mediaServerName) {
        this.mediaServerName = mediaServerName;
    }

    /**
     * @return the channelType
     */
    public int getChannelType() {
        return channelType;
    }

    /**
     * @param channelType
     *            the channelType to set
     */
    public void setChannelType(int channelType) {
        // No check is made that the value is one of the ChannelType constants.
        this.channelType = channelType;
    }

    /**
     * @return the address
     */
    public String getAddress() {
        return address;
    }

    /**
     * @param address
     *            the address to set
     */
    public void setAddress(String address) {
        // address and addressAttrName are set separately; nothing keeps them consistent.
        this.address = address;
    }

    /**
     * @return the attemptType
     */
    public final int getAttemptType() {
        // final, like the other accessors from attemptType to addressAttrName, so subclasses
        // cannot override them.
        return attemptType;
    }

    /**
     * @param attemptType
     *            the attemptType to set
     */
    public final void setAttemptType(int attemptType) {
        // Any int is accepted; nothing enforces the AttemptTypes values.
        this.attemptType = attemptType;
    }

    /**
     * @return the nuisanceCall
     */
    public final boolean getNuisanceCall() {
        // There is no isNuisanceCall; this boolean accessor keeps the get prefix.
        return nuisanceCall;
    }

    /**
     * @param nuisanceCall
     *            the nuisanceCall to set
     */
    public final void setNuisanceCall(boolean nuisanceCall) {
        // Does not touch lastNuisanceCallTime; that has to be set separately.
        this.nuisanceCall = nuisanceCall;
    }

    /**
     * @return the addressAttrName
     */
    public final String getAddressAttrName() {
        return addressAttrName;
    }

    /**
     * @param addressAttrName
     *            the addressAttrName to set
     */
    public final void setAddressAttrName(String addressAttrName) {
        this.addressAttrName = addressAttrName;
    }

    /**
     * Gets the UCID for this call.
     * 
     * @return the ucid
     */
    public String getUcid() {
        return ucid;
    }

    /**
     * Sets the UCID for this call.
     * 
     * @param ucid
     */
    public void setUcid(String ucid) {
        this.ucid = ucid;
    }

    /**
     * @return the pomAgentLoginId
     */
    public String getPomAgentLoginId() {
        return pomAgentLoginId;
    }

    /**
     * @param pomAgentLoginId
     *            the pomAgentLoginId to set
     */
    public void setPomAgentLoginId(String pomAgentLoginId) {
        this.pomAgentLoginId = pomAgentLoginId;
    }

    /**
     * @return the counter
     */
    public Integer getCounter() {
        // Null until set; callers passing it between conditional phases must check for null before
        // unboxing.
        return counter;
    }

    /**
     * @param counter
     *            the counter to set
     */
    public void setCounter(Integer counter) {
        // Null is accepted and clears the counter.
        this.counter = counter;
    }

    /**
     * @return the lastAddrDialedAttrName
     */
    public String getLastAddrDialedAttrName() {
        return lastAddrDialedAttrName;
    }

    /**
     * @param lastAddrDialedAttrName the lastAddrDialedAttrName to set
     */
    public void setLastAddrDialedAttrName(String lastAddrDialedAttrName) {
        // Independent of addressAttrName; nothing keeps the two in step.
        this.lastAddrDialedAttrName = lastAddrDialedAttrName;
    }
    
    /**
	 * @return the lastHandledByAgentId
	 */
	public String getLastHandledByAgentId() {
		return lastHandledByAgentId;
	}

	/**
	 * @param lastHandledByAgentId the lastHandledByAgentId to set
	 */
	public void setLastHandledByAgentId(String lastHandledByAgentId) {
		// Stored as a String even when the agent ID is numeric.
		this.lastHandledByAgentId = lastHandledByAgentId;
	}
	
	/**
     * Gets the timestamp of when the Nuisance disposition event was 
     * received for this contact attempt.
     * 
     * @return Date
     */
    public Date getLastNuisanceCallTime() {
        return lastNuisanceCallTime;
    }

    /**
     * This value should be set when a contact is flagged as a nuisance call.
     * 
     * @param lastNuisanceTime
     */
    public void setLastNuisanceCallTime(Date lastNuisanceTime) {
        // Only stores the time and does not set nuisanceCall, so flagging a nuisance call needs
        // both setters.
        this.lastNuisanceCallTime = lastNuisanceTime;
    }

}
