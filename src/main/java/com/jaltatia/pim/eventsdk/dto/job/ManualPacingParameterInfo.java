/*
 * Holds manual pacing settings on top of the pacing type kept by PacingParameter: timedPreview and
 * canCancel flags, agent minimum and maximum, acwTime, numOfACWExtns, defaultCompCode and
 * priority. The no-argument setPacingType fixes the inherited type to Manual. Nothing else here
 * sets the type, so it stays null until that method or the inherited setter runs. toString reports
 * every value, reading most of them through the getters.
 */
package com.jaltatia.pim.eventsdk.dto.job;

public class ManualPacingParameterInfo extends PacingParameter {	
	private boolean timedPreview;
	/**
	 * Equal to the boolean default, so an untouched object reports canCancel=false.
	 */
	private boolean canCancel = false;
	private int minAgent;
	private int maxAgent;
	private int acwTime;
	private int numOfACWExtns;
	private String defaultCompCode;
	private int priority;	
	
	public boolean isTimedPreview() {
		return timedPreview;
	}
	public void setTimedPreview(boolean timedPreview) {
		this.timedPreview = timedPreview;
	}
	public boolean isCanCancel() {
		return canCancel;
	}
	public void setCanCancel(boolean canCancel) {
		this.canCancel = canCancel;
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
	 * Overloads rather than overrides the inherited setter, so setPacingType(PacingType) stays
	 * callable and can still replace Manual with any other type.
	 */
	public void setPacingType() {
		super.setPacingType( PacingParameter.PacingType.Manual);
	}
	
	/**
	 * defaultCompCode is printed even when null, as the text null, and the priority entry is
	 * followed by a comma with no space.
	 */
	public String toString() {
		StringBuilder toString = new StringBuilder();
		toString.append("ManualPacingParameterInfo [");
		toString.append("pacingType=" + getPacingType() + ", ");
		toString.append("priority=" + getPriority() + ",");
		toString.append("timedPreview=" + timedPreview + ", ");
		toString.append("canCancel=" + isCanCancel() + ", ");
		toString.append("minAgent=" + getMinAgent() + ", ");
		toString.append("maxAgent=" + getMaxAgent() + ", ");
		toString.append("acwTime=" + getAcwTime() + ", ");
		toString.append("numOfACWExtns=" + getNumOfACWExtns() + ", ");
		toString.append("defaultCompCode=" + getDefaultCompCode() + "]");
		return toString.toString();
	}
}
