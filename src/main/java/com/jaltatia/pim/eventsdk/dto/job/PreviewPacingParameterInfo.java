/*
 * Holds preview pacing settings alongside the inherited pacing type: timedPreview and canCancel
 * flags, agent minimum and maximum, acwTime, numOfACWExtns, defaultCompCode and priority. The
 * fields match ManualPacingParameterInfo one for one. The differences are that the no-argument
 * setPacingType fixes the type to Preview and that toString reads fields directly instead of
 * through getters. The type stays null until one of the setPacingType overloads runs.
 */
package com.jaltatia.pim.eventsdk.dto.job;

public class PreviewPacingParameterInfo extends PacingParameter {
	private boolean timedPreview;
	/**
	 * Equal to the boolean default, so this initialiser does not change what a new object reports.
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
	 * Overload of the inherited setter; a later setPacingType(PacingType) call can still replace
	 * Preview with another type.
	 */
	public void setPacingType() {
		super.setPacingType(PacingParameter.PacingType.Preview);
	}
	
	/**
	 * defaultCompCode prints as null when unset, and the priority entry is followed by a comma
	 * with no space.
	 */
	public String toString() {
		return "PreviewPacingParameterInfo [pacingType=" + getPacingType()
				+ ", priority=" + priority	+ ",timedPreview=" + timedPreview + ", canCancel=" + canCancel
				+ ", minAgent=" + minAgent + ", maxAgent=" + maxAgent
				+ ", acwTime=" + acwTime + ", numOfACWExtns=" + numOfACWExtns
				+ ", defaultCompCode=" + defaultCompCode + "]";
	}
}
