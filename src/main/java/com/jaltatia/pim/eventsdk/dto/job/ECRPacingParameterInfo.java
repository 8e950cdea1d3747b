/*
 * Holds one set of pacing settings on top of the inherited PacingParameter fields: hit-rate and
 * time percentages, agent bounds, acw values, a default completion code and a priority. Every
 * field has a plain getter and setter, and setters store values exactly as given, with no range or
 * null checks. toString combines these fields with the inherited pacing type into a single
 * diagnostic line.
 */
package com.jaltatia.pim.eventsdk.dto.job;

public class ECRPacingParameterInfo extends PacingParameter {
	
	/**
	 * The four double fields start at an explicit 0.0, while the int fields default to 0 and the
	 * String fields to null until their setters are called.
	 */
	private double percentHandleTime = 0.0;
	private double percentUpdateTime = 0.0;
	private double minHitRate = 0.0;
	private double initialHitRate = 0.0;
	private String ecrProbType;
	/**
	 * minAgent and maxAgent are stored independently; no relation between them is enforced here.
	 */
	private int minAgent;	
	private int maxAgent;
	private int acwTime;
	private int numOfACWExtns;
	private String defaultCompCode;
	private int priority;
	
	public double getPercentHandleTime() {
		return percentHandleTime;
	}
	public void setPercentHandleTime(double percentHandleTime) {
		this.percentHandleTime = percentHandleTime;
	}
	public double getPercentUpdateTime() {
		return percentUpdateTime;
	}
	public void setPercentUpdateTime(double percentUpdateTime) {
		this.percentUpdateTime = percentUpdateTime;
	}
	public double getMinHitRate() {
		return minHitRate;
	}
	public void setMinHitRate(double minHitRate) {
		this.minHitRate = minHitRate;
	}
	public double getInitialHitRate() {
		return initialHitRate;
	}
	public void setInitialHitRate(double initialHitRate) {
		this.initialHitRate = initialHitRate;
	}
	public String getEcrProbType() {
		return ecrProbType;
	}
	public void setEcrProbType(String ecrProbType) {
		this.ecrProbType = ecrProbType;
	}
	public int getMinAgent() {
		return minAgent;
	}
	public void setMinAgent(int minAgent) {
		this.minAgent = minAgent;
	}
	public int getMaxAgent() {
		return maxAgent;
	}
	public void setMaxAgent(int maxAgent) {
		this.maxAgent = maxAgent;
	}
	public int getAcwTime() {
		return acwTime;
	}
	public void setAcwTime(int acwTime) {
		this.acwTime = acwTime;
	}
	public int getNumOfACWExtns() {
		return numOfACWExtns;
	}
	public void setNumOfACWExtns(int numOfACWExtns) {
		this.numOfACWExtns = numOfACWExtns;
	}
	public String getDefaultCompCode() {
		return defaultCompCode;
	}
	public void setDefaultCompCode(String defaultCompCode) {
		this.defaultCompCode = defaultCompCode;
	}
	public int getPriority() {
		return priority;
	}
	public void setPriority(int priority) {
		this.priority = priority;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The pacing type comes through the inherited getPacingType() because that field lives in
		// PacingParameter; a null ecrProbType or defaultCompCode prints as "null".
		return "ECRPacingParameterInfo [pacingType=" + getPacingType() + ", priority=" + priority
				+ ",percentHandleTime=" + percentHandleTime + ", percentUpdateTime="
				+ percentUpdateTime + ", minHitRate=" + minHitRate + ", initialHitRate=" + initialHitRate + ", ecrProbType="
				+ ecrProbType + ", minAgent=" + minAgent + ", maxAgent=" + maxAgent + ", acwTime=" + acwTime + ", numOfACWExtns=" + numOfACWExtns
				+ ", defaultCompCode=" + defaultCompCode + "]";
	}

}
