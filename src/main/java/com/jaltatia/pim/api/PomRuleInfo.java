package com.jaltatia.pim.api;

import java.util.HashMap;
import java.util.Map;

/**
 * The class holds information for any custom rule(s) defined in database.
 */
public class PomRuleInfo {

	/**
	 * @param ruleID  ruleID for custom rule
	 */
	private int ruleID;

    /**
     * @param ruleName ruleName for custom rule   
     */
	private String ruleName;

    /**
     * @param ruleLevel ruleLevel for custom rule
     */	
	private int ruleLevel;

    /**
     * @param restrictionOn restrictionOn for custom rule
     */
	private int restrictionOn;

    /**
     * @param channelType channelType for custom rule
     */
	private Integer channelType;

    /**
     * @param excludeCurrentAttemptType excludeCurrentAttemptType for custom rule
     */
	private Integer excludeCurrentAttemptType;

    /**
     * @param ruleType ruleType for custom rule
     */
	private int ruleType;

    /** 
     * @param addressAttributeName addressAttributeName for custom rule  
     */
	private String addressAttributeName;

    /**
     * @param restrictionCompletionCodeId restrictionCompletionCodeId for custom rule 
     */
	private Integer restrictionCompletionCodeId;

    
    /**
     * @param keyValueMap  Key/value holder for custom Rule.
     */
	private Map<String, String> keyValueMap = new HashMap<>();

	/**
	 * @param info1 info1 for custom rule
	 */
	private String info1;

	/**
	 * @param info2 info2 for custom rule
	 */
	private String info2;

	/**
	 * @param info3 info3 for custom rule
	 */
	private String info3;

    /**
     * Gets the rule ID.
     *
     * @return the rule ID
     */
	public int getRuleID() {
		// Mutable bean with no constructor of its own: until a setter runs, int fields read 0 and
		// String or Integer fields read null.
		return ruleID;
	}

    /**
     * Sets the rule ID.
     *
     * @param ruleID the new rule ID
     */
	public void setRuleID(int ruleID) {
		this.ruleID = ruleID;
	}

    /**
     * Gets the rule name.
     *
     * @return the rule name
     */
	public String getRuleName() {
		return ruleName;
	}

    /**
     * Sets the rule name.
     *
     * @param ruleName the new rule name
     */
	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

    /**
     * Gets the rule level.
     *
     * @return the rule level
     */
	public int getRuleLevel() {
		return ruleLevel;
	}

    /**
     * Sets the rule level.
     *
     * @param ruleLevel the new rule level
     */
	public void setRuleLevel(int ruleLevel) {
		this.ruleLevel = ruleLevel;
	}

    /**
     * Gets the restriction on.
     *
     * @return the restriction on
     */
	public int getRestrictionOn() {
		return restrictionOn;
	}

    /**
     * Sets the restriction on.
     *
     * @param restrictionOn the new restriction on
     */
	public void setRestrictionOn(int restrictionOn) {
		this.restrictionOn = restrictionOn;
	}

    /**
     * Gets the channel type.
     *
     * @return the channel type
     */
	public Integer getChannelType() {
		// channelType, excludeCurrentAttemptType and restrictionCompletionCodeId are Integer, so
		// null can mean "not set". Unboxing null into an int throws NullPointerException.
		return channelType;
	}

    /**
     * Sets the channel type.
     *
     * @param channelType the new channel type
     */
	public void setChannelType(Integer channelType) {
		this.channelType = channelType;
	}

    /**
     * Gets the exclude current attempt type.
     *
     * @return the exclude current attempt type
     */
	public Integer getExcludeCurrentAttemptType() {
		return excludeCurrentAttemptType;
	}

    /**
     * Sets the exclude current attempt type.
     *
     * @param excludeCurrentAttemptType the new exclude current attempt type
     */
	public void setExcludeCurrentAttemptType(Integer excludeCurrentAttemptType) {
		this.excludeCurrentAttemptType = excludeCurrentAttemptType;
	}

    /**
     * Gets the rule type.
     *
     * @return the rule type
     */
	public int getRuleType() {
		return ruleType;
	}

    /**
     * Sets the rule type.
     *
     * @param ruleType the new rule type
     */
	public void setRuleType(int ruleType) {
		this.ruleType = ruleType;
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
     * Gets the restriction completion code ID.
     *
     * @return the restriction completion code ID
     */
	public Integer getRestrictionCompletionCodeId() {
		// May be null when no completion code applies; check before unboxing.
		return restrictionCompletionCodeId;
	}

    /**
     * Sets the restriction completion code ID.
     *
     * @param restrictionCompletionCodeId the new restriction completion code ID
     */
	public void setRestrictionCompletionCodeId(Integer restrictionCompletionCodeId) {
		this.restrictionCompletionCodeId = restrictionCompletionCodeId;
	}


    /**
     * Gets the key value map.
     *
     * @return the key value map
     */
	public Map<String, String> getKeyValueMap() {
		// The live map is returned, not a copy, so entries a caller adds or removes change this
		// object. It starts as an empty HashMap.
		return keyValueMap;
	}

    /**
     * Sets the key value map.
     *
     * @param keyValueMap the key value map
     */
	public void setKeyValueMap(Map<String, String> keyValueMap) {
		// The reference is stored as given. Keep it non-null, because toString calls size() on it.
		this.keyValueMap = keyValueMap;
	}

    /**
     * Gets the info 1.
     *
     * @return the info 1
     */
	public String getInfo1() {
		return info1;
	}

    /**
     * Sets the info 1.
     *
     * @param info1 the new info 1
     */
	public void setInfo1(String info1) {
		this.info1 = info1;
	}

    /**
     * Gets the info 2.
     *
     * @return the info 2
     */
	public String getInfo2() {
		return info2;
	}

    /**
     * Sets the info 2.
     *
     * @param info2 the new info 2
     */
	public void setInfo2(String info2) {
		this.info2 = info2;
	}

    /**
     * Gets the info3.
     *
     * @return the info 3
     */
	public String getInfo3() {
		return info3;
	}

    /**
     * Sets the info 3.
     *
     * @param info3 the new info 3
     */
	public void setInfo3(String info3) {
		this.info3 = info3;
	}

	@Override
	public String toString() {
		// The map prints through HashMap.toString, so entry order is not fixed. The size is
		// appended after info3.
		return "PomRuleInfo [ruleID=" + ruleID + ", ruleName=" + ruleName + ", ruleLevel=" + ruleLevel
				+ ", restrictionOn=" + restrictionOn + ", channelType=" + channelType + ", excludeCurrentAttemptType="
				+ excludeCurrentAttemptType + ", ruleType=" + ruleType + ", addressAttributeName="
				+ addressAttributeName + ", restrictionCompletionCodeId=" + restrictionCompletionCodeId
				+ ", keyValueMap=" + keyValueMap + ", info1=" + info1 + ", info2=" + info2 + ", info3=" + info3
				+ ", keyValueMapSize=" + keyValueMap.size() + "]";
	}

}
