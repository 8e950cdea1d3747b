package com.jaltatia.pim.api;

/**
 * Per-address dialing check; returning false means this address is not to be dialed.
 */
public interface PomCustomRestriction {

    /**
     * This API allows the use of custom restriction criteria for dialing a
     * given address.
     * 
     * @param pomInfo
     *            POM information for the contact
     * @param address
     *            address to be dialed
     * @return true if the contact/address can be dialed
     */
    boolean processCustomRestriction(PomInfo pomInfo, String address);

}
