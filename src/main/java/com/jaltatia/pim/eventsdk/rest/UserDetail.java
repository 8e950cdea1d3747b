/*
 * Exposes three string fields through getters only. No code here assigns them, so a plain instance
 * returns null.
 */
package com.jaltatia.pim.eventsdk.rest;

/**
 * JSON body of the authorize response.
 */
public class UserDetail {

	private String pimUserId;
	private String orgName;
	private String userName;

	public String getPimUserId() {
		return pimUserId;
	}

	public String getOrgName() {
		return orgName;
	}

	public String getUserName() {
		return userName;
	}
}
