/*
 * Extends AgentBasedLicense with a single preview license count, which toString prints alongside
 * the inherited license counts and the zone fields that come from LicenseInfo.
 */
package com.jaltatia.pim.eventsdk.dto.job;

public class PreviewLicenseInfo extends AgentBasedLicense {
	int prevLicCnt;

	public int getPrevLicCnt() {
		return prevLicCnt;
	}

	public void setPrevLicCnt(int prevLicCnt) {
		this.prevLicCnt = prevLicCnt;
	}

	@Override
	public String toString() {
		return "PreviewLicenseInfo [agtWebAPILicCount=" + agtWebAPILicCount + ", extSelLicCnt=" + extSelLicCnt
				+ ", zoneId=" + zoneId + ", zoneName=" + zoneName + ", allocationType=" + allocationType
				+ ", prevLicCnt=" + prevLicCnt + ", predLicCnt=" + predLicCnt + "]";
	}

}
