/*
 * Carries one contact's data for external selection: the POM contact ID, phone number,
 * administrator-supplied contact ID, custom key-value data, contact list name, zone ID and attempt
 * type. Every field is a mutable bean property, and toString prints only the POM contact ID.
 */
package com.jaltatia.pim.externalselection;

import java.util.Map;

/** 
 * Contact Information
 */
public class Contact {
	private long pomContactId;
	private String phoneNumber;
	private String userContactId;//contactID provided by system admin
	private Map<String, String>customData;
	private String contactListName;
	private int zoneId;
	private AttemptType attemptType;
	
	public Contact(long pomContactId)
	{
		this.pomContactId = pomContactId;
	}
	
	/**
	 * Leaves pomContactId and zoneId at 0 and every reference field, attemptType included, null
	 * until set.
	 */
	public Contact() {}	

	public int getZoneId() {
		return zoneId;
	}

	public void setZoneId(int zoneId) {
		this.zoneId = zoneId;
	}

	public String getContactListName() {
		return contactListName;
	}

	public void setContactListName(String contactListName) {
		this.contactListName = contactListName;
	}

	public long getPomContactId() {
		return pomContactId;
	}

	public void setPomContactId(long pomContactId) {
		this.pomContactId = pomContactId;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getUserContactId() {
		return userContactId;
	}

	public void setUserContactId(String userContactId) {
		this.userContactId = userContactId;
	}

	public Map<String, String> getCustomData() {
		return customData;
	}

	public void setCustomData(Map<String, String> customData) {
		this.customData = customData;
	}

	
	@Override
	public String toString() {
		// For example, ID 42 prints as "Cid : 42".
		return "Cid : "+ pomContactId;
	}

	public AttemptType getAttemptType() {
		return attemptType;
	}

	public void setAttemptType(AttemptType attemptType) {
		this.attemptType = attemptType;
	}
	
	
}
