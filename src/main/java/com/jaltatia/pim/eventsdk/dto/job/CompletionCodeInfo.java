package com.jaltatia.pim.eventsdk.dto.job;

/**
 * Holds a Completion Code Name and Description for a Campaign.
 * 
 *
 */
public class CompletionCodeInfo {

	/**
	 * compCodeId, codeName and name are independent fields. Nothing here keeps them in step or
	 * requires any to be set.
	 */
	private int compCodeId;
	private String codeName;
	private String name;
	/**
	 * The rpc, success and closure flags are separate booleans defaulting to false. A code may
	 * carry any combination of them; nothing here makes them exclusive.
	 */
	private boolean rpc;
	private boolean success;
	private boolean closure;
	/**
	 * Primitive, so an unset count reads as 0; no check rejects negative values.
	 */
	private int count;


	/**
	 * Returns Completion Code ID.
	 * 
	 * @return - Completion Code Id
	 */
	public int getCompCodeId() {
		return compCodeId;
	}

	/**
	 * Sets the Completion Code ID.
	 * @param compCodeId
	 *         -  Completion Code Id
	 */
	public void setCompCodeId(int compCodeId) {
		this.compCodeId = compCodeId;
	}

	
	/**
	 * Returns Completion Code
	 * 
	 * @return - the Completion Code 
	 */
	
	public String getCodeName() {
		return codeName;
	}

	/**
	 * Sets the Completion Code.
	 * 
	 * @param codeName
	 *      Code Name
	 */
	public void setCodeName(String codeName) {
		this.codeName = codeName;
	}
	
	/**
	 * Returns Completion Code Name
	 * 
	 * @return - the Completion Code Name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the Completion Code Name
	 * 
	 * @param name
	 *       Name
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Returns count
	 * 
	 * @return - the Count 
	 */
	
	public int getCount() {
		return count;
	}

	/**
	 * Sets the Completion Code Count
	 * 
	 * @param count
	 *    Count
	 */
	public void setCount(int count) {
		this.count = count;
	}
	
	/**
	 * Returns if the Completion Code is a Right Party Contact
	 * 
	 * @return - Right Party Contact
	 */
	public boolean isRpc() {
		return rpc;
	}

	/**
	 * Sets the Completion Code as Right Party Contact or not
	 * 
	 * @param rpc
	 *      Is Right Party Contact
	 */
	public void setRpc(boolean rpc) {
		this.rpc = rpc;
	}

	
	/**
	 * Returns if the Completion Code is Success or not
	 * 
	 * @return - the Success Status 
	 */
	
	public boolean isSuccess() {
		return success;
	}

	/**
	 * Sets the Completion Code as Success or not
	 * 
	 * @param success
	 *      Success Status
	 */
	public void setSuccess(boolean success) {
		this.success = success;
	}

	/**
	 * Returns if the Completion Code is set to Closure or not
	 * 
	 * @return - Closure Status
	 */
	public boolean isClosure() {
		return closure;
	}

	/**
	 * Sets the Completion Code as Closure or not
	 * 
	 * @param closure
	 *      Is Closure or not
	 */
	public void setClosure(boolean closure) {
		this.closure = closure;
	}

	/**
	 * Labels codeName as code in the output, so anything reading these lines must match that label
	 * rather than the field name.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CompletionCodeInfo [compCodeId=");
		builder.append(compCodeId);
		builder.append(", code=");
		builder.append(codeName);
		builder.append(", name=");
		builder.append(name);
		builder.append(", rpc=");
		builder.append(rpc);
		builder.append(", success=");
		builder.append(success);
		builder.append(", closure=");
		builder.append(closure);
		builder.append(", count=");
		builder.append(count);
		builder.append("]");
		return builder.toString();
	}

}
