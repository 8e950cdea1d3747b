package com.jaltatia.pim.eventsdk.core;

import java.util.Map;

/**
 * Singleton holding the logged in user: the credentials that later REST calls send, the user's
 * org and the topic of each event name. A user is logged in once RestUtil.authorizeUser has
 * stored the user and the topics; destory clears it.
 */
public class LoginContext {

	private static final LoginContext instance = new LoginContext();

	private String userName;
	private String password;
	private String orgName;
	private String pimUserId;
	private Map<String, String> topicsMap;

	private LoginContext() {
	}

	public static LoginContext getInstance() {
		return instance;
	}

	public static synchronized boolean isUserLoggedIn() {
		return instance.userName != null && instance.topicsMap != null;
	}

	public String getUserName() {
		return userName;
	}

	public synchronized void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getPimUserId() {
		return pimUserId;
	}

	public void setPimUserId(String pimUserId) {
		this.pimUserId = pimUserId;
	}

	public Map<String, String> getTopicsMap() {
		return topicsMap;
	}

	public synchronized void setTopicsMap(Map<String, String> topicsMap) {
		this.topicsMap = topicsMap;
	}

	public synchronized void destory() {
		userName = null;
		password = null;
		orgName = null;
		pimUserId = null;
		topicsMap = null;
	}

	@Override
	public String toString() {
		return "LoginContext [userName=" + userName + ", orgName=" + orgName + ", pimUserId=" + pimUserId
				+ ", topicsMap=" + topicsMap + "]";
	}
}
