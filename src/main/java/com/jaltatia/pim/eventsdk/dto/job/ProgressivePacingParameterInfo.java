/*
 * Holds progressive pacing settings alongside the inherited pacing type: an overdialRatio plus
 * agent minimum and maximum, acwTime, numOfACWExtns, defaultCompCode and priority. Unlike the
 * preview and manual classes it has no no-argument setPacingType, so the type is null until the
 * inherited setPacingType(PacingType) is called. toString reports every field by reading it
 * directly.
 */
package com.jaltatia.pim.eventsdk.dto.job;

public class ProgressivePacingParameterInfo extends PacingParameter {
	
	/**
	 * A plain double that the setter stores as given with no range check, so 0 or negative values
	 * are kept; it reads 0.0 when never set.
	 */
	private double overdialRatio;
	private int minAgent;
	private int maxAgent;
	private int acwTime;
	private int numOfACWExtns;
	private String defaultCompCode;
	private int priority;
	
	
	public double getOverdialRatio() {
		return overdialRatio;
	}


	public void setOverdialRatio(double overdialRatio) {
		this.overdialRatio = overdialRatio;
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

	/**
	 * Shows overdialRatio in Double.toString form, such as 1.5 or 0.0, and prints defaultCompCode
	 * as null when unset.
	 */
	public String toString() {
		return "ProgressivePacingParameterInfo [pacingType=" + getPacingType() + ",priority=" + priority
				+ ",overdialRatio=" + overdialRatio + ", minAgent=" + minAgent + ", maxAgent="+ maxAgent 
				+ ", acwTime="+ acwTime + ", numOfACWExtns=" + numOfACWExtns	+ ", defaultCompCode="+ defaultCompCode +"]";
	}
}
