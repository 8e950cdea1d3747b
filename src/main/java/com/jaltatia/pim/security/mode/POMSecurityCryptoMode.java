package com.jaltatia.pim.security.mode;

/**
 * This enum represents two crypto modes - default crypto and FIPS crypto.
 *
 */
public enum POMSecurityCryptoMode {

    /**
     * Callers get these exact codes, 0 and 1, and these labels through the getters. Renumbering or
     * relabelling changes what they receive.
     */
    DEFAULT_CRYPTO(0, "3.X_OR_PREVIOUS"), FIPS_CRYPTO(1, "4.X_ONWARDS");

    private int securityCryptoMode;

    private String applicableToPOMReleasesRange;

    /**
     * Creates POMSecurityCryptoMode instance with the given details and values.
     *
     * @param securityCryptoMode
     *            Security Crypto Mode(Value/Constant)
     * @param applicableToPOMReleasesRange
     *            POM Releases for which Security Crypto Mode is applicable
     */
    POMSecurityCryptoMode(int securityCryptoMode, String applicableToPOMReleasesRange) {
        // Set once per constant. No setter exists, so the values never change after the enum is
        // loaded.
        this.securityCryptoMode = securityCryptoMode;
        this.applicableToPOMReleasesRange = applicableToPOMReleasesRange;
    }

    /**
     * Returns the Security Crypto Mode(Value/Constant).
     *
     * @return Security Crypto Mode(Value/Constant)
     */
    public int getSecurityCryptoMode() {
        return this.securityCryptoMode;
    }

    /**
     * Returns the POM Releases for which Security Crypto Mode is applicable.
     *
     * @return POM Releases for which Security Crypto Mode is applicable
     */
    public String getApplicableToPOMReleasesRange() {
        return this.applicableToPOMReleasesRange;
    }

}
