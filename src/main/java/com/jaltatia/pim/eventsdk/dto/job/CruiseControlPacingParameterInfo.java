package com.jaltatia.pim.eventsdk.dto.job;

/**
 * 
 * Sets up Cruise Control Parameters for the Campaign.
 *
 */
public class CruiseControlPacingParameterInfo extends PacingParameter {


	/**
	 * Starts at 0.0, the same as a double field's default. No method limits it to a range or
	 * compares it with currentServiceLevel.
	 */
	private double desiredServiceLevel = 0.0;


	private double currentServiceLevel;


	/**
	 * No check keeps minAgent at or below maxAgent; both are stored as given.
	 */
	private int minAgent;

	private int maxAgent;

	private int acwTime;

	private int numOfACWExtns;

	/**
	 * Held as a String rather than a CompletionCodeInfo; null until set, and printed as null by
	 * toString.
	 */
	private String defaultCompCode;
	private int priority;



	/**
	 * Returns the Desired Service Level.
	 * 
	 * @return
	 */

	public double getDesiredServiceLevel() {
		return desiredServiceLevel;
	}

	/**
	 * Sets the Desired Service Level.
	 * 
	 * @param desiredServiceLevel
	 */
	public void setDesiredServiceLevel(double desiredServiceLevel) {
		this.desiredServiceLevel = desiredServiceLevel;
	}

	/**
	 * Returns the Current Service Level.
	 * 
	 * @return
	 */

	public double getCurrentServiceLevel() {
		return currentServiceLevel;
	}

	/**
	 * Sets the Current Service Level.
	 * 
	 * @param currentServiceLevel
	 */
	public void setCurrentServiceLevel(double currentServiceLevel) {
		this.currentServiceLevel = currentServiceLevel;
	}




	/**
	 * Returns the minimum number of Agents.
	 * 
	 * @return
	 */

	public int getMinAgent() {
		return minAgent;
	}

	/**
	 * Sets the minimum number of Agents.
	 * 
	 * @param minAgent
	 */
	public void setMinAgent(int minAgent) {
		this.minAgent = minAgent;
	}


	/**
	 * Returns the Maximum number of Agents
	 * 
	 * @return
	 */

	public int getMaxAgent() {
		return maxAgent;
	}

	/**
	 * Sets the Maximum number of Agents.
	 * 
	 * @param maxAgent
	 */
	public void setMaxAgent(int maxAgent) {
		this.maxAgent = maxAgent;
	}


	/**
	 * Returns the Automated Call Work time.
	 * 
	 * @return
	 */

	public int getAcwTime() {
		return acwTime;
	}

	/**
	 * Sets the Automated Call Work Time
	 * 
	 * @param acwTime
	 */
	public void setAcwTime(int acwTime) {
		this.acwTime = acwTime;
	}



	/**
	 * Returns the Automated Call Work Extensions.
	 * 
	 * @return
	 */

	public int getNumOfACWExtns() {
		return numOfACWExtns;
	}

	/**
	 * Sets the Automated Call Work Extensions.
	 * 
	 * @param numOfACWExtns
	 */
	public void setNumOfACWExtns(int numOfACWExtns) {
		this.numOfACWExtns = numOfACWExtns;
	}


	/**
	 * Returns the Default CompletionCode. 
	 * 
	 * @return
	 */

	public String getDefaultCompCode() {
		return defaultCompCode;
	}

	/**
	 * Sets the Default Completion Code. 
	 * @param defaultCompCode
	 */
	public void setDefaultCompCode(String defaultCompCode) {
		this.defaultCompCode = defaultCompCode;
	}

	/**
	 * Returns the Priority
	 * @return
	 */
	public int getPriority() {
		return priority;
	}


	/**
	 * Sets the Priority
	 * 
	 * @param priority
	 */
	public void setPriority(int priority) {
		this.priority = priority;
	}


	/**
	 * Includes the pacing type read through the inherited getPacingType, so the output shows which
	 * pacing variant the parameters belong to.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CruiseControlPacingParameterInfo [pacingType=");
		builder.append(getPacingType());
		builder.append(", priority=");
		builder.append(priority);
		builder.append(", desiredServiceLevel=");
		builder.append(desiredServiceLevel);
		builder.append(", currentServiceLevel=");
		builder.append(currentServiceLevel);
		builder.append(", minAgent=");
		builder.append(minAgent);
		builder.append(", maxAgent=");
		builder.append(maxAgent);
		builder.append(", acwTime=");
		builder.append(acwTime);
		builder.append(", numOfACWExtns=");
		builder.append(numOfACWExtns);
		builder.append(", defaultCompCode=");
		builder.append(defaultCompCode);
		builder.append("]");
		return builder.toString();
	}


}
