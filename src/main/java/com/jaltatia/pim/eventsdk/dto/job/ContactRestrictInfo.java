package com.jaltatia.pim.eventsdk.dto.job;

/**
 * 
 * Holds Contact Restriction Information like the contact ID, Restricted count and Restricted reason.
 *
 */
public class ContactRestrictInfo {

	/**
	 * Constructor
	 */
	public ContactRestrictInfo() {
		
	}

	/**
	 * Primitive fields, so a newly constructed instance reports contactId 0, restrictCount 0 and
	 * restrictReason 0 until they are set.
	 */
	private long contactId;
	private int restrictCount;
	/**
	 * Raw int code. Nothing here maps it to a named reason, so toString prints the number.
	 */
	private int restrictReason;
	
	/**
	 * Returns the Contact ID.
	 * 
	 * @return
	 */

	public long getContactId() {
		return contactId;
	}

	/**
	 * Sets the Contact ID
	 * 
	 * @param contactId
	 */

	public void setContactId(long contactId) {
		this.contactId = contactId;
	}

	/**
	 * Returns the Restricted Count
	 * @return
	 */
	public int getRestrictCount() {
		return restrictCount;
	}

	/**
	 * Sets the Restrict Count
	 * 
	 * @param restrictCount
	 */
	public void setRestrictCount(int restrictCount) {
		this.restrictCount = restrictCount;
	}

	/**
	 * Returns the Restricted Reason
	 * 
	 * @return
	 */
	public int getRestrictReason() {
		return restrictReason;
	}

	/**
	 * Sets the Restricted Reason
	 * @param restrictReason
	 */
	public void setRestrictReason(int restrictReason) {
		this.restrictReason = restrictReason;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ContactRestrictInfo [contactId=");
		builder.append(contactId);
		builder.append(", restrictCount=");
		builder.append(restrictCount);
		builder.append(", restrictReason=");
		builder.append(restrictReason);
		builder.append("]");
		return builder.toString();
	}
	
	
}
