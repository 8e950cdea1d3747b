package com.jaltatia.pim.eventsdk.dto;

import javax.net.ssl.SSLContext;

/**
 * Connection settings. With the no-argument constructor sslContext is null and pomPortNumber is
 * 443. The two-argument constructor sets both.
 */
public class LoginOption {

	private SSLContext sslContext;
	private int pomPortNumber = 443;

	public LoginOption() {

	}

	public LoginOption(SSLContext sslContext, int pomPortNumber) {
		this.sslContext = sslContext;
		this.pomPortNumber = pomPortNumber;
	}

	public SSLContext getSslContext() {
		return sslContext;
	}

	/**
	 * Use this method when you are connecting POM over HTTPS.
	 * 
	 * @param sslContext
	 */
	public void setSslContext(SSLContext sslContext) {
		this.sslContext = sslContext;
	}

	public int getPomPortNumber() {
		return pomPortNumber;
	}

	/**
	 * Use this method when POM is deployed on different port number and does not
	 * use default port number 443 for HTTPS.
	 * 
	 * @param pomPortNumber
	 */
	public void setPomPortNumber(int pomPortNumber) {
		this.pomPortNumber = pomPortNumber;
	}

	@Override
	public String toString() {
		// The SSLContext is printed through its own toString.
		return "LoginOption [sslContext=" + sslContext + ", pomPortNumber=" + pomPortNumber + "]";
	}
}
