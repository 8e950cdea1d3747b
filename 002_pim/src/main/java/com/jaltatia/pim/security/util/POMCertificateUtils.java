package com.jaltatia.pim.security.util;

import com.jaltatia.pim.security.POMSecurityManager;
import com.jaltatia.pim.security.exception.POMSecurityCryptoException;
import com.jaltatia.pim.security.logging.POMSecurityLogger;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.crypto.NoSuchPaddingException;

/**
 * This class presents utility methods for POM Certificate (or KeyStore/TrustStore) management.
 *
 */
public final class POMCertificateUtils {

    private static POMSecurityManager securityManager;

    static {

        // Fetched once when the class loads. If getInstance throws, the class fails to initialise
        // and every later use throws NoClassDefFoundError.
        securityManager = POMSecurityManager.getInstance();
    }

    private POMCertificateUtils() {

        throw new IllegalStateException(
                "Utility classes, which are collections of static members, are not meant to be instantiated. "
                        + "Even abstract utility classes, which can be extended should not have public constructors. "
                        + "Java adds an implicit public constructor to every class which does not define at least one explicitly. "
                        + "Hence, at least one non-public constructor should be defined.");
    }

    /**
     * This method returns keystore type. This will be solely decided by presence of the BC-FIPS
     * security provider.
     *
     * @return Keystore Type
     */
    public static String getKeyStoreType() {

        // The keystore type and getKeyStorePath both depend on the same BC-FIPS check, so the type
        // always matches the file. JKS goes with pomKeyStore, and BCFKS goes with pomKeyStore.bks.
        String pomKeyStoreType = "JKS";

        if (POMSecurityUtils.isBCFIPSInstalled()) {

            pomKeyStoreType = "BCFKS";

        }

        return pomKeyStoreType;
    }

    /**
     * This method returns keystore path. This will be solely decided by presence of the BC-FIPS
     * security provider.
     *
     * @return Keystore Path
     */
    public static String getKeyStorePath() {

        // For example, <home>/config/pomKeyStore, or <home>/config/pomKeyStore.bks when BC-FIPS is
        // installed.
        String pathToKeyStore = POMSecurityUtils.getApplicationHome() + "/" + "config"
                + "/" + "pomKeyStore";

        if (POMSecurityUtils.isBCFIPSInstalled()) {

            pathToKeyStore = POMSecurityUtils.getApplicationHome() + "/" + "config"
                    + "/" + "pomKeyStore.bks";

        }

        return pathToKeyStore;
    }

    /**
     * This method returns truststore path. This will be solely decided by presence of the BC-FIPS
     * security provider.
     *
     * @return Truststore Path
     */
    public static String getTrustStorePath() {

        // For example, <home>/config/pomTrustStore, or <home>/config/pomTrustStore.bks when
        // BC-FIPS is installed.
        String pathToTrustStore = POMSecurityUtils.getApplicationHome() + "/" + "config"
                + "/" + "pomTrustStore";

        if (POMSecurityUtils.isBCFIPSInstalled()) {

            pathToTrustStore = POMSecurityUtils.getApplicationHome() + "/" + "config"
                    + "/" + "pomTrustStore.bks";

        }

        return pathToTrustStore;
    }

    /**
     * This method returns decrypted keystore password. This will handle failure during decryption
     * (if any) gracefully.
     *
     * @return KeyStore Password
     */
    public static String getKeyStorePassword() {

        // Starts empty so that an unassigned value can be told apart in the checks below.
        String keyStorePass = "";

        String DECRYPTION_FAIL_RETURN_DEFAULT_PASS_MSG = "POM Decryption Mechanism has failed. Returning default keystore password "
                + "instead of null or empty password. ";

        try {

            // Reads the encrypted POM_KEYSTORE_PASSWORD from config/common.properties and decrypts
            // it. The cast requires decrypt to return a String.
            keyStorePass = (String) securityManager
                    .decrypt(POMSecurityUtils.getPropertyValueFromPropertiesFile(
                            POMSecurityUtils.getApplicationHome()
                                    + "/config/common.properties",
                            "POM_KEYSTORE_PASSWORD"));

            // A null or empty result is treated as a failed decryption, the same as the exceptions
            // below.
            if (POMSecurityUtils.isStringNullOrEmpty(keyStorePass)) {

                POMSecurityLogger.getConsoleLogger().log(Level.SEVERE,
                        DECRYPTION_FAIL_RETURN_DEFAULT_PASS_MSG,
                        new POMSecurityCryptoException(DECRYPTION_FAIL_RETURN_DEFAULT_PASS_MSG));

                // Uses the value from fallbackMechanismForFailedDecryption instead of handing back
                // an empty password.
                keyStorePass = POMSecurityUtils
                        .fallbackMechanismForFailedDecryption("VUep9Vo3NQjFUSL/wNgCRIFh6yb2tLQxzJ7Kat0rzM9ZuKiL6VFak4LIfg==");

            }

        } catch (final InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException e) {

            // Only these three checked exceptions are handled. Any other exception from reading or
            // decrypting propagates to the caller.
            POMSecurityLogger.getConsoleLogger().log(Level.SEVERE,
                    DECRYPTION_FAIL_RETURN_DEFAULT_PASS_MSG, e);

            // keyStorePass is assigned only when decrypt returns, so on this path it normally
            // still holds "".
            if (POMSecurityUtils.isStringNullOrEmpty(keyStorePass)) {

                keyStorePass = POMSecurityUtils
                        .fallbackMechanismForFailedDecryption("VUep9Vo3NQjFUSL/wNgCRIFh6yb2tLQxzJ7Kat0rzM9ZuKiL6VFak4LIfg==");

            }

        }

        return keyStorePass;
    }

    /**
     * This method updates the keystore password in absolutely all of the configuration of different
     * products where it is being used.
     *
     * @param newKeyStorePass
     *            New KeyStore Password
     * @return Updation Status
     */
    public static boolean updateKeyStorePassword(final String newKeyStorePass) {

        boolean updationStatus = false;

        // A null or empty password is rejected before any file is touched. The method then returns
        // false and changes nothing.
        if (POMSecurityUtils.isStringNullOrEmpty(newKeyStorePass)) {

            final String errMsg = "Null or Empty Keystore Password Provided.";

            POMSecurityLogger.getConsoleLogger().log(Level.SEVERE, errMsg,
                    new IllegalArgumentException(errMsg));

            return updationStatus;

        }

        String newKeyStorePassEncrypted = "";

        try {

            // Encrypts once, before any writes. On failure the method returns false with every
            // file left unchanged.
            newKeyStorePassEncrypted = (String) securityManager.encrypt(newKeyStorePass);

        } catch (final InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException e) {

            POMSecurityLogger.getConsoleLogger().log(Level.SEVERE,
                    "Failed to encrypt while updating POM keystore password", e);

            return false;

        }

        // Lambdas may capture only effectively final locals, and newKeyStorePassEncrypted is
        // reassigned above, so this copy is needed.
        final String newKeyStorePassEncryptedFinal = newKeyStorePassEncrypted;

        final String POM_HOME = POMSecurityUtils.getApplicationHome();

        // Gets one entry per failed key, so a file can appear more than once. Writes that already
        // succeeded are kept when a later one fails.
        final List<String> failedToUpdateEntries = new ArrayList<>();

        // The groups run in order: encrypted properties, plain properties, XML attributes, then
        // flag-based properties. This group gets the encrypted password.
        POMSecurityConstants.POM_ALL_KEYSTORE_ENCRYPTED_PASS_CONFIG_PROPS_LOCATIONS
                .forEach((file, propertyKeyList) -> propertyKeyList.forEach(propertyKey -> {
                    if (!POMSecurityUtils.updatePropertyValueInPropertiesFile(POM_HOME + file,
                            propertyKey, newKeyStorePassEncryptedFinal)) {

                        failedToUpdateEntries.add(POM_HOME + file);

                    }
                }));

        // This group stores the password as given, unencrypted.
        POMSecurityConstants.POM_ALL_KEYSTORE_PLAIN_PASS_CONFIG_PROPS_LOCATIONS
                .forEach((file, propertyKeyList) -> propertyKeyList.forEach(propertyKey -> {
                    if (!POMSecurityUtils.updatePropertyValueInPropertiesFile(POM_HOME + file,
                            propertyKey, newKeyStorePass)) {

                        failedToUpdateEntries.add(POM_HOME + file);

                    }
                }));

        POMSecurityConstants.POM_ALL_KEYSTORE_PLAIN_PASS_CONFIG_XML_LOCATIONS
                .forEach((file, attrAndEleMapList) -> attrAndEleMapList.forEach(attrAndEleMap -> {

                    // Each entry names the element and attribute holding the password. A missing
                    // key passes null on to the XML update.
                    final String element = attrAndEleMap.get("XML_ELEMENT");
                    final String attribute = attrAndEleMap.get("XML_ATTRIBUTE");

                    if (!POMSecurityUtils.updateAttributeOfElementInXML(POM_HOME + file, element,
                            attribute, newKeyStorePass)) {

                        failedToUpdateEntries.add(POM_HOME + file);

                    }
                }));

        POMSecurityConstants.POM_ALL_KEYSTORE_FLAG_BASED_PASS_CONFIG_PROPS_LOCATIONS
                .forEach((file, propertyKeyList) -> {

                    boolean isPassEncrypted = false;

                    // Files without a known encryption flag get the plain password
                    switch (file) {

                    // The flag is read from the same file before it is updated. parseBoolean gives
                    // false for null or anything but "true" (ignoring case), so a missing flag
                    // means the plain password is written.
                    case "/bin/conf/eventsdk.properties":
                        isPassEncrypted = Boolean
                                .parseBoolean(
                                        (String) POMSecurityUtils
                                                .getPropertyValueFromPropertiesFile(
                                                        POM_HOME + file,
                                                        "pom.eventsdk.use.encrypted.passwords"));
                        break;

                    default:
                        break;
                    }

                    // One choice is made per file and applied to every key of that file.
                    final String pass = isPassEncrypted ? newKeyStorePassEncryptedFinal
                            : newKeyStorePass;

                    propertyKeyList.forEach(propertyKey -> {
                        if (!POMSecurityUtils.updatePropertyValueInPropertiesFile(
                                POM_HOME + file, propertyKey, pass)) {

                            failedToUpdateEntries.add(POM_HOME + file);

                        }
                    });

                });

        // True only when every write succeeded. Empty location maps therefore also give true.
        updationStatus = failedToUpdateEntries.isEmpty();

        if (!updationStatus) {

            POMSecurityLogger.getConsoleLogger().log(Level.SEVERE,
                    "Failed to update keystore password in the files : " + failedToUpdateEntries);

        }

        return updationStatus;
    }

    /**
     * This method returns decrypted truststore password. This will handle failure during decryption
     * (if any) gracefully.
     *
     * @return TrustStore Password
     */
    public static String getTrustStorePassword() {

        // Works like getKeyStorePassword but reads POM_TRUSTSTORE_PASSWORD. It uses the same
        // fallback value when decryption fails or gives null or empty.
        String trustStorePass = "";

        final String DECRYPTION_FAIL_RETURN_DEFAULT_PASS_MSG = "POM Decryption Mechanism has failed. Returning default truststore password "
                + "instead of null or empty password. ";

        try {

            trustStorePass = (String) securityManager
                    .decrypt(POMSecurityUtils.getPropertyValueFromPropertiesFile(
                            POMSecurityUtils.getApplicationHome()
                                    + "/config/common.properties",
                            "POM_TRUSTSTORE_PASSWORD"));

            if (POMSecurityUtils.isStringNullOrEmpty(trustStorePass)) {

                POMSecurityLogger.getConsoleLogger().log(Level.SEVERE,
                        DECRYPTION_FAIL_RETURN_DEFAULT_PASS_MSG,
                        new POMSecurityCryptoException(DECRYPTION_FAIL_RETURN_DEFAULT_PASS_MSG));

                trustStorePass = POMSecurityUtils
                        .fallbackMechanismForFailedDecryption("VUep9Vo3NQjFUSL/wNgCRIFh6yb2tLQxzJ7Kat0rzM9ZuKiL6VFak4LIfg==");

            }

        } catch (final InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException e) {

            // Only these three checked exceptions are handled. Others propagate to the caller.
            POMSecurityLogger.getConsoleLogger().log(Level.SEVERE,
                    DECRYPTION_FAIL_RETURN_DEFAULT_PASS_MSG, e);

            if (POMSecurityUtils.isStringNullOrEmpty(trustStorePass)) {

                trustStorePass = POMSecurityUtils.fallbackMechanismForFailedDecryption(
                        "VUep9Vo3NQjFUSL/wNgCRIFh6yb2tLQxzJ7Kat0rzM9ZuKiL6VFak4LIfg==");

            }

        }

        return trustStorePass;
    }

    /**
     * This method updates the truststore password in absolutely all of the configuration of
     * different products where it is being used.
     *
     * @param newTrustStorePass
     *            New TrustStore Password
     * @return Updation Status
     */
    public static boolean updateTrustStorePassword(final String newTrustStorePass) {

        boolean updationStatus = false;

        // A null or empty password is rejected before any file is touched, and the method returns
        // false.
        if (POMSecurityUtils.isStringNullOrEmpty(newTrustStorePass)) {

            final String errMsg = "Null or Empty Truststore Password Provided.";

            POMSecurityLogger.getConsoleLogger().log(Level.SEVERE, errMsg,
                    new IllegalArgumentException(errMsg));

            return updationStatus;

        }

        String newTrustStorePassEncrypted = "";

        try {

            // Encrypts once, before any writes. On failure no truststore location is changed.
            newTrustStorePassEncrypted = (String) securityManager.encrypt(newTrustStorePass);

        } catch (final InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException e) {

            POMSecurityLogger.getConsoleLogger().log(Level.SEVERE,
                    "Failed to encrypt while updating POM truststore password", e);

            return false;

        }

        // Effectively final copy, required for capture by the lambdas below.
        final String newTrustStorePassEncryptedFinal = newTrustStorePassEncrypted;

        final String POM_HOME = POMSecurityUtils.getApplicationHome();

        // Gets one entry per failed key. Writes that already succeeded are kept.
        final List<String> failedToUpdateEntries = new ArrayList<>();

        // Same order as the keystore update: encrypted properties, plain properties, XML
        // attributes, then flag-based properties.
        POMSecurityConstants.POM_ALL_TRUSTSTORE_ENCRYPTED_PASS_CONFIG_PROPS_LOCATIONS
                .forEach((file, propertyKeyList) -> propertyKeyList.forEach(propertyKey -> {
                    if (!POMSecurityUtils.updatePropertyValueInPropertiesFile(POM_HOME + file,
                            propertyKey, newTrustStorePassEncryptedFinal)) {

                        failedToUpdateEntries.add(POM_HOME + file);

                    }
                }));

        POMSecurityConstants.POM_ALL_TRUSTSTORE_PLAIN_PASS_CONFIG_PROPS_LOCATIONS
                .forEach((file, propertyKeyList) -> propertyKeyList.forEach(propertyKey -> {
                    if (!POMSecurityUtils.updatePropertyValueInPropertiesFile(POM_HOME + file,
                            propertyKey, newTrustStorePass)) {

                        failedToUpdateEntries.add(POM_HOME + file);

                    }
                }));

        POMSecurityConstants.POM_ALL_TRUSTSTORE_PLAIN_PASS_CONFIG_XML_LOCATIONS
                .forEach((file, attrAndEleMapList) -> attrAndEleMapList.forEach(attrAndEleMap -> {

                    // A missing key passes null on to the XML update.
                    final String element = attrAndEleMap.get("XML_ELEMENT");
                    final String attribute = attrAndEleMap.get("XML_ATTRIBUTE");

                    if (!POMSecurityUtils.updateAttributeOfElementInXML(POM_HOME + file, element,
                            attribute, newTrustStorePass)) {

                        failedToUpdateEntries.add(POM_HOME + file);

                    }
                }));

        POMSecurityConstants.POM_ALL_TRUSTSTORE_FLAG_BASED_PASS_CONFIG_PROPS_LOCATIONS
                .forEach((file, propertyKeyList) -> {

                    boolean isPassEncrypted = false;

                    // Files without a known encryption flag get the plain password
                    switch (file) {

                    // A missing or non-"true" flag parses as false, so the plain password is
                    // written.
                    case "/bin/conf/eventsdk.properties":
                        isPassEncrypted = Boolean
                                .parseBoolean(
                                        (String) POMSecurityUtils
                                                .getPropertyValueFromPropertiesFile(
                                                        POM_HOME + file,
                                                        "pom.eventsdk.use.encrypted.passwords"));
                        break;

                    default:
                        break;
                    }

                    final String pass = isPassEncrypted ? newTrustStorePassEncryptedFinal
                            : newTrustStorePass;

                    propertyKeyList.forEach(propertyKey -> {
                        if (!POMSecurityUtils.updatePropertyValueInPropertiesFile(
                                POM_HOME + file, propertyKey, pass)) {

                            failedToUpdateEntries.add(POM_HOME + file);

                        }
                    });

                });

        // True only when no write failed, including when every location map is empty.
        updationStatus = failedToUpdateEntries.isEmpty();

        if (!updationStatus) {

            POMSecurityLogger.getConsoleLogger().log(Level.SEVERE,
                    "Failed to update truststore password in the files : " + failedToUpdateEntries);

        }

        return updationStatus;
    }

}
