/*
 * Extends LicenseInfo with three int license counts, each 0 until set, and toString prints them
 * along with the inherited zoneId, zoneName and allocationType.
 */
package com.jaltatia.pim.eventsdk.dto.job;

public class AgentBasedLicense extends LicenseInfo {
    /**
     * These fields have package-private access, so ManualLicenseInfo and PreviewLicenseInfo read
     * them directly in their own toString methods.
     */
    int agtWebAPILicCount;
    int extSelLicCnt;
    int predLicCnt;

    public int getAgtWebAPILicCount() {
        return agtWebAPILicCount;
    }

    public void setAgtWebAPILicCount(int agtWebAPILicCount) {
        this.agtWebAPILicCount = agtWebAPILicCount;
    }

    public int getPredLicCnt() {
        return predLicCnt;
    }

    public void setPredLicCnt(int predLicCnt) {
        this.predLicCnt = predLicCnt;
    }

    public int getExtSelLicCnt() {
        return extSelLicCnt;
    }

    public void setExtSelLicCnt(int extSelLicCnt) {
        this.extSelLicCnt = extSelLicCnt;
    }

    @Override
    public String toString() {
        return "AgentBasedLicense [agtWebAPILicCount=" + agtWebAPILicCount + ", extSelLicCnt=" + extSelLicCnt
                + ", predLicCnt=" + predLicCnt + ", zoneId=" + zoneId + ", zoneName=" + zoneName + ", allocationType='"
                + allocationType + "]";
    }

}
