package com.jaltatia.pim.externalselection;

/**
 * Contains the status of heartBeat response
 */
public class HeartBeatResponse extends ReceiveDataParameter {

	 //TCP connection established and Login/Auth completed
	 //and Last heartbeat response reason code = 0 SUCCESS CASE.
	private boolean connectionAlive;
	/**
	 * 0 until set; this class holds no logic, so the sender fills both fields.
	 */
	private long timeStamp;

	public boolean isConnectionAlive() {
		return connectionAlive;
	}

	public void setConnectionAlive(boolean connectionAlive) {
		this.connectionAlive = connectionAlive;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}

}
