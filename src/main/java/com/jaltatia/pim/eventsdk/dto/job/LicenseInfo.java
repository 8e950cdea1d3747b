package com.jaltatia.pim.eventsdk.dto.job;

/**
 * License allocation of a zone. Fields are package-private so that the subclasses print them.
 */
public class LicenseInfo {
    int zoneId;
    String zoneName;
    String allocationType;
}
