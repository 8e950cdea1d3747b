/*
 * Extends AgentBasedLicense with manual and preview license counts, and toString prints them with
 * the inherited license counts and zone fields.
 */
package com.jaltatia.pim.eventsdk.dto.job;

public class ManualLicenseInfo extends AgentBasedLicense {
	int manualLicCnt;
	/**
	 * Declared here separately from PreviewLicenseInfo's field of the same name; the two classes
	 * are siblings, so neither one sees the other's field.
	 */
	int prevLicCnt;

	public int getManualLicCnt() {
		return manualLicCnt;
	}

	public void setManualLicCnt(int manualLicCnt) {
		this.manualLicCnt = manualLicCnt;
	}

	public int getPrevLicCnt() {
		return prevLicCnt;
	}

	public void setPrevLicCnt(int prevLicCnt) {
		this.prevLicCnt = prevLicCnt;
	}

	@Override
	public String toString() {
		return "ManualLicenseInfo [agtWebAPILicCount=" + agtWebAPILicCount + ", extSelLicCnt=" + extSelLicCnt
				+ ", zoneId=" + zoneId + ", zoneName=" + zoneName + ", allocationType='" + allocationType
				+ ", manualLicCnt=" + manualLicCnt + ", prevLicCnt=" + prevLicCnt + ", predLicCnt=" + predLicCnt + "]";
	}
}
