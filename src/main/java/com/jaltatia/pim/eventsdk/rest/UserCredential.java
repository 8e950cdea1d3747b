/*
 * Holds a user name and password as a plain mutable pair, with a getter and setter each. Nothing
 * here checks either value.
 */
package com.jaltatia.pim.eventsdk.rest;

/**
 * JSON body of the authorize request.
 */
public class UserCredential {

	private String userName;
	private String password;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
