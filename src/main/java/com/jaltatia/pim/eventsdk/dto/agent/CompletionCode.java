/*
 * Describes a completion code by id, name and three flags, with a count that incrementCount raises
 * in place; deepCopy builds a new instance from another's fields.
 */
package com.jaltatia.pim.eventsdk.dto.agent;

public class CompletionCode
{
	private		int		id;
	private		String	name;
	private		boolean	rpc;
	private		boolean	success;
	private		boolean	closure;
	/**
	 * Defaults to 0; only setCount and incrementCount change it.
	 */
	private		int		count;

	
	
	public int    getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean  isRpc() {
		return rpc;
	}

	public void setRpc(boolean rpc) {
		this.rpc = rpc;
	}
	
	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}
	
	public boolean isClosure() {
		return closure;
	}

	public void setClosure(boolean closure) {
		this.closure = closure;
	}
	
	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
	
	/**
	 * Returns this, so an increment can be chained with further calls.
	 */
	public CompletionCode incrementCount() {
		this.count ++;
		
		return this;
	}

	@Override
	public String toString() {
		return "CompletionCode [id=" + id
				+ ", " + (name != null ? "name=" + name + ", " : "") + "rpc="
				+ rpc + ", success=" + success + ", closure=" + closure + ", count=" + count
				+ "]";
	}

	/**
	 * Reads only the argument, not this instance; count is not copied, so the copy starts at 0,
	 * and a null argument throws NullPointerException.
	 */
	public CompletionCode deepCopy(CompletionCode cc) {
		CompletionCode		completionCode = new CompletionCode();
		
		completionCode.setId(cc.getId());
		completionCode.setName(cc.getName());
		completionCode.setRpc(cc.isRpc());
		completionCode.setSuccess(cc.isSuccess());
		completionCode.setClosure(cc.isClosure());
				
		return completionCode;
	}
}
