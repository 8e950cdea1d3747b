/*
 * Locates the application's keystore, truststore and truststore XML files under the application
 * home, and picks BCFKS or JKS names and store type depending on whether BC FIPS is installed.
 * Store passwords are read by decrypting a property from the common config file through the shared
 * security manager, with a fallback value when decryption yields nothing or fails. The update
 * methods write a new password, encrypted or plain, into every configured properties and XML
 * location, and report success only if no write failed. The truststore helpers reload the store
 * from disk on each call with those path, type and password values. Adding a certificate first
 * rejects a duplicate alias or certificate, then rewrites the store file and appends a matching
 * node to the truststore XML file.
 */
package com.jaltatia.pim.security.util;

import com.jaltatia.pim.security.POMSecurityManager;
import com.jaltatia.pim.security.exception.POMSecurityCryptoException;
import com.jaltatia.pim.security.exception.POMSecurityException;
import com.jaltatia.pim.security.logging.POMSecurityLogger;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.logging.Level;

import javax.crypto.NoSuchPaddingException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * POM Certificate related utility functions/methods are present here. 
 *
 */
public final class POMCertificateUtils {

    /**
     * POM Security Manager instance required for encryption/decryption 
     */
    private static POMSecurityManager securityManager = POMSecurityManager.getInstance();
    
    /**
     * Private Constructor
     */
    private POMCertificateUtils() {
        // Throwing here, rather than leaving the constructor empty, means even a reflective call
        // cannot produce an instance, so every member is used statically.
        throw new IllegalStateException(POMSecurityConstants.UTILITY_CLASS_INSTANTIATION_EXCEPTION_MSG);
    }

    /**
     * Get KeyStore type
     * <p>
     * If BC FIPS is installed, then BCFKS is used else JKS is used.
     * 
     * @return BCFKS/JKS
     */
    public static String getKeyStoreType() {
        // The same FIPS check drives the file names in getKeyStorePath and getTrustStorePath, so a
        // store's type and its file name change together. The truststore helpers below also pass
        // this type when they open the truststore.
        if (POMSecurityUtils.isBCFIPSInstalled()) return POMSecurityConstants.FIPS_KEYSTORE_TYPE;
        return POMSecurityConstants.DEFAULT_KEYSTORE_TYPE;
    }

    /**
     * Get Keystore file path
     * <p>
     * JKS keystore file format - pomKeyStore
     * <p>
     * BCFKS keystore file format - pomKeyStore.bks
     * 
     * @return
     */
    public static String getKeyStorePath() {
        // Both branches build home, separator, config directory, separator and file name. Only the
        // final file name constant differs between FIPS and default mode.
        if (POMSecurityUtils.isBCFIPSInstalled()) return POMSecurityUtils.getApplicationHome() + POMSecurityConstants.FILE_SEPARATOR
                + POMSecurityConstants.POM_CONFIG + POMSecurityConstants.FILE_SEPARATOR + POMSecurityConstants.FIPS_KEY_STORE_NAME;
        return POMSecurityUtils.getApplicationHome() + POMSecurityConstants.FILE_SEPARATOR
                + POMSecurityConstants.POM_CONFIG + POMSecurityConstants.FILE_SEPARATOR + POMSecurityConstants.DEFAULT_KEY_STORE_NAME;
    }

    /**
     * Get Truststore file path
     * <p>
     * JKS truststore file format - pomTrustStore
     * <p>
     * BCFKS truststore file format - pomTrustStore.bks
     * 
     * @return
     */
    public static String getTrustStorePath() {
        // Same layout as the keystore path. Only the truststore file name constant switches with
        // the FIPS check.
        if (POMSecurityUtils.isBCFIPSInstalled()) return POMSecurityUtils.getApplicationHome() + POMSecurityConstants.FILE_SEPARATOR
                + POMSecurityConstants.POM_CONFIG + POMSecurityConstants.FILE_SEPARATOR + POMSecurityConstants.FIPS_TRUST_STORE_NAME;
        return POMSecurityUtils.getApplicationHome() + POMSecurityConstants.FILE_SEPARATOR
                + POMSecurityConstants.POM_CONFIG + POMSecurityConstants.FILE_SEPARATOR + POMSecurityConstants.DEFAULT_TRUST_STORE_NAME;
    }
    
    
    /**
     * Get Truststore XML file path
     * 
     * @return
     */
    public static String getTrustStoreXMLPath() {
        // Unlike the store paths, this name does not depend on the FIPS check, so both modes share
        // one truststore XML file.
        return POMSecurityUtils.getApplicationHome() + POMSecurityConstants.FILE_SEPARATOR
                + POMSecurityConstants.POM_CONFIG + POMSecurityConstants.FILE_SEPARATOR + POMSecurityConstants.POM_TRUSTSTORE_XML_FILE;
    }
    /**
     * Get Keystore password
     * 
     * @return String keystore password
     */
    public static String getKeyStorePassword() {
        // Starts empty so that a decryption exception leaves it empty, and the catch block then
        // takes the fallback path.
        String keyStorePass = "";
        String DECRYPTION_FAIL_RETURN_DEFAULT_PASS_MSG = "POM Decryption Mechanism has failed. Returning default keystore password instead of null or empty password. ";
        try {
            // The property file path is home joined directly to the common config constant, with
            // no separator inserted. The stored value is decrypted by the shared security manager
            // and the result is cast to String.
            keyStorePass = (String) securityManager.decrypt(POMSecurityUtils.getPropertyValueFromPropertiesFile(
                    POMSecurityUtils.getApplicationHome() + POMSecurityConstants.POM_COMMON_CONFIG_PROPERTIES_FILE,
                    POMSecurityConstants.POM_KEYSTORE_PASS_TAG));
            // A null or empty decryption result is logged with a crypto exception that is created
            // only to give the log a stack trace; it is never thrown. The value is then replaced
            // by the fallback.
            if (POMSecurityUtils.isStringNullOrEmpty(keyStorePass)) {
                POMSecurityLogger.getConsoleLogger().log(Level.SEVERE,
                        DECRYPTION_FAIL_RETURN_DEFAULT_PASS_MSG, new POMSecurityCryptoException(DECRYPTION_FAIL_RETURN_DEFAULT_PASS_MSG));
                // The fallback helper is given a fixed encrypted default, and this same constant
                // is used whether or not BC FIPS is installed.
                keyStorePass = POMSecurityUtils.fallbackMechanismForFailedDecryption(POMSecurityConstants.POM_DEFAULT_KEYSTORE_ENCRYPTED_PASS_FIPS_SECURITY_MODE);
            }
        } catch (InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException e) {
            // Only these three checked crypto exceptions are caught. A runtime exception from
            // reading or decrypting is not caught here and reaches the caller.
            POMSecurityLogger.getConsoleLogger().log(Level.SEVERE, DECRYPTION_FAIL_RETURN_DEFAULT_PASS_MSG, e);
            if (POMSecurityUtils.isStringNullOrEmpty(keyStorePass)) {
                keyStorePass = POMSecurityUtils.fallbackMechanismForFailedDecryption(POMSecurityConstants.POM_DEFAULT_KEYSTORE_ENCRYPTED_PASS_FIPS_SECURITY_MODE);
            }
        }
        return keyStorePass;
    }

    /**
     * Update Keystore password in all required configs files of pom
     * 
     * @param newKeyStorePass
     * @return
     */
    public static boolean updateKeyStorePassword(String newKeyStorePass) {
        // Stays false for null or empty input, so that path only logs and returns false.
        boolean updationStatus = false;
        if (!POMSecurityUtils.isStringNullOrEmpty(newKeyStorePass)) {
            String newKeyStorePassEncrypted = "";
            try {
                // Encrypting once up front gives every encrypted location the same ciphertext. If
                // encryption fails, nothing has been written yet, so returning false leaves all
                // files unchanged.
                newKeyStorePassEncrypted = (String) securityManager.encrypt(newKeyStorePass);
            } catch (InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException e) {
                POMSecurityLogger.getConsoleLogger().log(Level.SEVERE, "Failed to encrypt while updating POM keystore password", e);
                return false;
            }
            // Lambdas can capture only effectively final locals, and the variable above is
            // reassigned inside the try, so this copy is needed.
            final String newKeyStorePassEncryptedFinal = newKeyStorePassEncrypted;
            
            // Every configured location is relative and is joined to this home by plain
            // concatenation.
            String pomHome = POMSecurityUtils.getApplicationHome();
            
            // Collects the full path of each failed write. A file is listed once per failing key,
            // so it can appear more than once. Writes already done are not undone, so a partial
            // failure leaves some files with the new password and others with the old one.
            List<String> failedToUpdateEntries = new ArrayList<>();

            // #1. Update All Encrypted Keystore Password Configurations
            POMSecurityConstants.POM_ALL_KEYSTORE_ENCRYPTED_PASS_CONFIG_PROPS_LOCATIONS.forEach((file, propertyKeyList) -> {
                propertyKeyList.forEach(propertyKey -> {
                    // A failed key does not stop the loop, so the remaining keys and files are
                    // still attempted.
                    if (!POMSecurityUtils.updatePropertyValueInPropertiesFile(pomHome + file, propertyKey, newKeyStorePassEncryptedFinal)) {
                        failedToUpdateEntries.add(pomHome + file);
                    }
                });
            });

            // #2. Update All Unencrypted Keystore Password Configurations
            POMSecurityConstants.POM_ALL_KEYSTORE_PLAIN_PASS_CONFIG_PROPS_LOCATIONS.forEach((file, propertyKeyList) -> {
                propertyKeyList.forEach(propertyKey -> {
                    // These locations receive the password exactly as given, not encrypted.
                    if (!POMSecurityUtils.updatePropertyValueInPropertiesFile(pomHome + file, propertyKey, newKeyStorePass)) {
                        failedToUpdateEntries.add(pomHome + file);
                    }
                });
            });

            POMSecurityConstants.POM_ALL_KEYSTORE_PLAIN_PASS_CONFIG_XML_LOCATIONS.forEach((file, attrAndEleMapList) -> {
                attrAndEleMapList.forEach(attrAndEleMap -> {
                    // Each map names one element and one attribute, and that attribute in the XML
                    // file is set to the plain password.
                    String element = attrAndEleMap.get(POMSecurityConstants.XML_ELEMENT_STR);
                    String attribute = attrAndEleMap.get(POMSecurityConstants.XML_ATTRIBUTE_STR);
                    if (!POMSecurityUtils.updateAttributeOfElementInXML(pomHome + file, element, attribute, newKeyStorePass)) {
                        failedToUpdateEntries.add(pomHome + file);
                    }
                });
            });
            
            // #3. Update All Configurations with Flag which defines plain/encrypted passwords
            POMSecurityConstants.POM_ALL_KEYSTORE_FLAG_BASED_PASS_CONFIG_PROPS_LOCATIONS.forEach((file, propertyKeyList) -> {
                boolean isPassEncrypted = false;
                // Only the event SDK client file has its flag read. Any other file in this map
                // keeps isPassEncrypted false and receives the plain password.
                switch (file) {
                    case POMSecurityConstants.POM_EVENTSDK_CLIENT_PROP_FILE:
                        // Boolean.parseBoolean is true only for the text true in any letter case.
                        // A missing property (null) or any other value therefore selects the plain
                        // password.
                        isPassEncrypted = Boolean.parseBoolean((String) POMSecurityUtils.getPropertyValueFromPropertiesFile(pomHome + file, POMSecurityConstants.POM_EVENTSDK_USE_ENCRYPTED_PASS_FLAG_TAG));
                        break;
                }
                // The flag is read before this file's keys are rewritten, so the choice follows
                // the file's current setting. For example, a flag of true writes the same
                // ciphertext used in step 1.
                String pass = isPassEncrypted ? newKeyStorePassEncryptedFinal : newKeyStorePass;
                propertyKeyList.forEach(propertyKey -> {
                    if (!POMSecurityUtils.updatePropertyValueInPropertiesFile(pomHome + file, propertyKey, pass)) {
                        failedToUpdateEntries.add(pomHome + file);
                    }
                });                
            });
            
            // True only when every write across all four location maps succeeded, which includes
            // the case where the maps are empty.
            updationStatus = failedToUpdateEntries.isEmpty();
            if (!updationStatus) POMSecurityLogger.getConsoleLogger().log(Level.SEVERE, "Failed to update keystore password in the files : " + failedToUpdateEntries);
        } else {
            String errMsg = "Null or Empty Keystore Password Provided.";
            // The IllegalArgumentException only attaches a stack trace to the log entry; it is not
            // thrown.
            POMSecurityLogger.getConsoleLogger().log(Level.SEVERE, errMsg, new IllegalArgumentException(errMsg));
        }
        return updationStatus;
    }

    /**
     * Get Truststore password
     * 
     * @return truststore password
     */
    public static String getTrustStorePassword() {
        String trustStorePass = "";
        String DECRYPTION_FAIL_RETURN_DEFAULT_PASS_MSG = "POM Decryption Mechanism has failed. Returning default truststore password instead of null or empty password. ";
        try {
            // Same flow as getKeyStorePassword, but it reads the truststore property tag and falls
            // back to the truststore default.
            trustStorePass = (String) securityManager.decrypt(POMSecurityUtils.getPropertyValueFromPropertiesFile(
                    POMSecurityUtils.getApplicationHome() + POMSecurityConstants.POM_COMMON_CONFIG_PROPERTIES_FILE,
                    POMSecurityConstants.POM_TRUSTSTORE_PASS_TAG));
            if (POMSecurityUtils.isStringNullOrEmpty(trustStorePass)) {
                POMSecurityLogger.getConsoleLogger().log(Level.SEVERE,
                        DECRYPTION_FAIL_RETURN_DEFAULT_PASS_MSG, new POMSecurityCryptoException(DECRYPTION_FAIL_RETURN_DEFAULT_PASS_MSG));
                trustStorePass = POMSecurityUtils.fallbackMechanismForFailedDecryption(POMSecurityConstants.POM_DEFAULT_TRUSTSTORE_ENCRYPTED_PASS_FIPS_SECURITY_MODE);
            }
        } catch (InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException e) {
            POMSecurityLogger.getConsoleLogger().log(Level.SEVERE, DECRYPTION_FAIL_RETURN_DEFAULT_PASS_MSG, e);
            if (POMSecurityUtils.isStringNullOrEmpty(trustStorePass)) {
                trustStorePass = POMSecurityUtils.fallbackMechanismForFailedDecryption(POMSecurityConstants.POM_DEFAULT_TRUSTSTORE_ENCRYPTED_PASS_FIPS_SECURITY_MODE);
            }
        }
        return trustStorePass;
    }

    /**
     * Update Truststore password in all required configs files of pom
     * 
     * @param newTrustStorePass
     * @return
     */
    public static boolean updateTrustStorePassword(String newTrustStorePass) {
        boolean updationStatus = false;
        // Mirrors updateKeyStorePassword step for step using the truststore location maps. The
        // same rules apply on partial failure, duplicate failure entries and the event SDK flag.
        if (!POMSecurityUtils.isStringNullOrEmpty(newTrustStorePass)) {
            String newTrustStorePassEncrypted = "";
            try {
                // A failed encryption returns false before any file is touched, as in the keystore
                // variant.
                newTrustStorePassEncrypted = (String) securityManager.encrypt(newTrustStorePass);
            } catch (InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException e) {
                POMSecurityLogger.getConsoleLogger().log(Level.SEVERE, "Failed to encrypt while updating POM truststore password", e);
                return false;
            }
            final String newTrustStorePassEncryptedFinal = newTrustStorePassEncrypted;

            String pomHome = POMSecurityUtils.getApplicationHome();
            
            List<String> failedToUpdateEntries = new ArrayList<>();

            // #1. Update All Encrypted Truststore Password Configurations
            POMSecurityConstants.POM_ALL_TRUSTSTORE_ENCRYPTED_PASS_CONFIG_PROPS_LOCATIONS.forEach((file, propertyKeyList) -> {
                propertyKeyList.forEach(propertyKey -> {
                    if (!POMSecurityUtils.updatePropertyValueInPropertiesFile(pomHome + file, propertyKey, newTrustStorePassEncryptedFinal)) {
                        failedToUpdateEntries.add(pomHome + file);
                    }
                });
            });

            // #2. Update All Unencrypted Truststore Password Configurations
            POMSecurityConstants.POM_ALL_TRUSTSTORE_PLAIN_PASS_CONFIG_PROPS_LOCATIONS.forEach((file, propertyKeyList) -> {
                propertyKeyList.forEach(propertyKey -> {
                    if (!POMSecurityUtils.updatePropertyValueInPropertiesFile(pomHome + file, propertyKey, newTrustStorePass)) {
                        failedToUpdateEntries.add(pomHome + file);
                    }
                });
            });
            
            
            POMSecurityConstants.POM_ALL_TRUSTSTORE_PLAIN_PASS_CONFIG_XML_LOCATIONS.forEach((file, attrAndEleMapList) -> {
                attrAndEleMapList.forEach(attrAndEleMap -> {
                    String element = attrAndEleMap.get(POMSecurityConstants.XML_ELEMENT_STR);
                    String attribute = attrAndEleMap.get(POMSecurityConstants.XML_ATTRIBUTE_STR);
                    if (!POMSecurityUtils.updateAttributeOfElementInXML(pomHome + file, element, attribute, newTrustStorePass)) {
                        failedToUpdateEntries.add(pomHome + file);
                    }
                });
            });

            // #3. Update All Configurations with Flag which defines plain/encrypted passwords
            POMSecurityConstants.POM_ALL_TRUSTSTORE_FLAG_BASED_PASS_CONFIG_PROPS_LOCATIONS.forEach((file, propertyKeyList) -> {
                boolean isPassEncrypted = false;
                switch (file) {
                    case POMSecurityConstants.POM_EVENTSDK_CLIENT_PROP_FILE:
                        isPassEncrypted = Boolean.parseBoolean((String) POMSecurityUtils.getPropertyValueFromPropertiesFile(pomHome + file, POMSecurityConstants.POM_EVENTSDK_USE_ENCRYPTED_PASS_FLAG_TAG));
                        break;
                }
                // Here too only the event SDK client file can select the encrypted value, based on
                // its own flag property.
                String pass = isPassEncrypted ? newTrustStorePassEncryptedFinal : newTrustStorePass;
                propertyKeyList.forEach(propertyKey -> {
                    if (!POMSecurityUtils.updatePropertyValueInPropertiesFile(pomHome + file, propertyKey, pass)) {
                        failedToUpdateEntries.add(pomHome + file);
                    }
                });
            });
            updationStatus = failedToUpdateEntries.isEmpty();
            if (!updationStatus) POMSecurityLogger.getConsoleLogger().log(Level.SEVERE, "Failed to update truststore password in the files : " + failedToUpdateEntries);
        } else {
            String errMsg = "Null or Empty Truststore Password Provided.";
            POMSecurityLogger.getConsoleLogger().log(Level.SEVERE, errMsg, new IllegalArgumentException(errMsg));
        }
        return updationStatus;
    }


    /**
     * Is provided alias is present in Certificate Store
     * 
     * @param alias
     * @param certificateStorePath
     * @param certificateStoreType
     * @param certificateStorePassword
     * @return
     */
    public static boolean isAliasPresentInCertificateStore(String alias, String certificateStorePath, String certificateStoreType, String certificateStorePassword) {
        boolean isAliasPresent = false;
        try {
            // A fresh KeyStore is built and loaded from disk on every call, so the answer reflects
            // the file's current content.
            KeyStore certificateStore = KeyStore.getInstance(certificateStoreType);
            try (FileInputStream certificateStream = new FileInputStream(certificateStorePath)) {
                // A wrong password makes load throw IOException, which, like any exception here,
                // is wrapped in POMSecurityException. A false result therefore means only that the
                // store opened and had no entry under the alias.
                certificateStore.load(certificateStream, certificateStorePassword.toCharArray());
            }
            // containsAlias covers key entries and certificate entries alike, so any entry under
            // this alias counts as present.
            if (certificateStore.containsAlias(alias) || certificateStore.isCertificateEntry(alias)) {
                isAliasPresent = true;
            }   
        } catch (Exception e) {
            throw new POMSecurityException("Failed to check if alias = [" + alias + "] is present certificate store = ["+certificateStorePath+"] ", e);
        }
        return isAliasPresent;
    }
    
    
    /**
     * Is provided certificate is present in certificate store
     * 
     * @param certificate
     * @param certificateStorePath
     * @param certificateStoreType
     * @param certificateStorePassword
     * @return
     */
    public static boolean isCertificatePresentInCertificateStore(X509Certificate certificate, String certificateStorePath, String certificateStoreType,
            String certificateStorePassword) {
        boolean isCertificatePresent = false;
        try {
            KeyStore certificateStore = KeyStore.getInstance(certificateStoreType);
            try (FileInputStream certificateStream = new FileInputStream(certificateStorePath)) {
                certificateStore.load(certificateStream, certificateStorePassword.toCharArray());
            }
            // Aliases are scanned in the order the store reports them, and the loop stops at the
            // first match.
            Enumeration<String> aliases = certificateStore.aliases();
            while (aliases.hasMoreElements()) {
                // getCertificate returns null for an entry without a certificate, and equals(null)
                // is false, so such entries never match. For a private key entry it returns the
                // first certificate of the chain, which can match.
                X509Certificate currentCertificate = (X509Certificate) certificateStore.getCertificate(aliases.nextElement());
                // Certificate.equals compares encoded forms, so an identical certificate matches
                // under any alias regardless of object identity.
                if (certificate.equals(currentCertificate)) {
                    isCertificatePresent = true;
                    break;
                }
            }
        } catch (Exception e) {
            throw new POMSecurityException("Failed to check if certificate is present certificate store = ["+certificateStorePath+"] ", e);
        }
        return isCertificatePresent;
    }


    /**
     * Get list of certificates from certificate file
     * 
     * @param certificateFile
     * @return
     */
    public static X509Certificate[] getCertificatesFromFile(String certificateFile) {
        List<X509Certificate> certificates = new ArrayList<>();
        try {
            ByteArrayInputStream byteStream = null;
            try (DataInputStream dataStream = new DataInputStream(new FileInputStream(certificateFile))) {
                byte[] bytes = new byte[dataStream.available()];
                dataStream.readFully(bytes);
                // The file stream is closed on leaving this block, and the certificates are parsed
                // afterward from the in-memory copy.
                byteStream = new ByteArrayInputStream(bytes);
            }
            // The X.509 factory accepts DER or PEM input and can return several certificates. For
            // example, a PEM file holding a leaf certificate and its issuer yields two entries.
            Collection<? extends Certificate> collection = CertificateFactory.getInstance("X.509").generateCertificates(byteStream);
            for (Certificate certificate : collection) {
                // The X.509 factory produces X509Certificate objects, so this cast holds.
                certificates.add((X509Certificate) certificate);
            }
        } catch (Exception e) {
            // Any failure, including a missing file or unparsable content, surfaces as
            // POMSecurityException carrying the file path.
            throw new POMSecurityException("Failed to get certificates from certificate file = [" + certificateFile+"]", e);
        }
        // Passing a zero-length array lets toArray allocate an array of the exact size.
        return certificates.toArray(new X509Certificate[0]);
    }
    
    /**
     * Is provided alias is present in POM Truststore  
     * @param alias
     * @return
     */
    public static boolean isAliasPresentInPOMTruststore(String alias) {
        // The truststore is opened with the keystore type because both stores follow the same FIPS
        // choice. The truststore password is decrypted again on every call.
        return isAliasPresentInCertificateStore(alias, getTrustStorePath(), getKeyStoreType(), getTrustStorePassword());
    }

    /**
     * Is provided certificate is present in POM Truststore
     * @param certificate
     * @return
     */
    public static boolean isCertificatePresentInPOMTruststore(X509Certificate certificate) {
        return isCertificatePresentInCertificateStore(certificate, getTrustStorePath(), getKeyStoreType(), getTrustStorePassword());
    }

    /**
     * Get alias of certificate from POM Truststore.
     * <p>
     * Return null if certificate is not present.
     * 
     * @param certificate
     * @return
     */
    public static String getAliasOfCertificateInPOMTruststore(X509Certificate certificate) {
        // Stays null when no entry's certificate matches, which is the documented not-found
        // result.
        String alias = null;
        try {
            // Repeats the load-and-scan of isCertificatePresentInCertificateStore against the
            // truststore, but keeps the matching alias instead of a flag.
            KeyStore trustStore = KeyStore.getInstance(getKeyStoreType());    
            try (FileInputStream trustStoreStream = new FileInputStream(getTrustStorePath())) {
                trustStore.load(trustStoreStream, getTrustStorePassword().toCharArray());
            }
            Enumeration<String> aliases = trustStore.aliases();
            while(aliases.hasMoreElements()) {
                String currentAlias = aliases.nextElement();
                // For a key entry this is the first certificate of its chain, so a key entry's
                // alias can also be returned.
                X509Certificate currentCertificate = (X509Certificate) trustStore.getCertificate(currentAlias);
                if (certificate.equals(currentCertificate)) {
                    alias = currentAlias;
                    break;
                }
            }
        } catch(Exception e) {
            throw new POMSecurityException("Failed to get alias of certificate from POM Truststore.", e);
        }
        return alias;
    }
    
    /**
     * Add certificate into POM Truststore
     * 
     * @param alias 
     * @param certificate
     */
    public static void addCertificateInPOMTruststore(String alias, X509Certificate certificate) {
        // Each check loads the truststore from disk, and the second may load it once more to name
        // the existing alias in its message. One add can therefore read the file and decrypt the
        // password several times before writing.
        if (isAliasPresentInPOMTruststore(alias)) {
            // These duplicate errors are thrown before the try, so they reach the caller
            // unwrapped.
            throw new POMSecurityException("Given alias = [" + alias + "] already exists.");
        }
        // A duplicate is judged by equal encoded form, so adding the same certificate again under
        // a new alias is rejected.
        if (isCertificatePresentInPOMTruststore(certificate)) {
            throw new POMSecurityException("Given certificate with serial number " + certificate.getSerialNumber() + " already exists in POM Truststore with alias = ["
                    + getAliasOfCertificateInPOMTruststore(certificate) + "]");
        }
        try {
            KeyStore truststore = KeyStore.getInstance(getKeyStoreType());
            String truststorePath = getTrustStorePath();
            // The same char array both loads and stores the file, so the store is written back
            // under the password it was opened with.
            char[] truststorePass = getTrustStorePassword().toCharArray(); 
            try (FileInputStream inputStream = new FileInputStream(truststorePath)) {
                truststore.load(inputStream, truststorePass);
            }       
            // setCertificateEntry would replace an existing trusted-certificate entry under this
            // alias, which the alias check above rules out.
            truststore.setCertificateEntry(alias, certificate);
            // Opening the output stream truncates the file, and store then writes back every
            // loaded entry plus the new one.
            try (FileOutputStream outputStream = new FileOutputStream(truststorePath)) {
                truststore.store(outputStream, truststorePass);
            }
            // The XML node is written only after the keystore file is saved. If this step throws,
            // the certificate stays in the keystore but not in the XML, and the caller gets the
            // wrapped exception.
            addCertificateNodeInPOMTruststoreXML(alias, certificate);
            
        } catch (Exception e) {
            throw new POMSecurityException("Failed to add certificate [ alias = " + alias + " , serial number = " + certificate.getSerialNumber() + " ] in POM Truststore.",
                    e);
        }
        
    }

    /**
     * Get full certificate text
     * <p>
     * Basically Text in below format
     * <p>
     * -----BEGIN CERTIFICATE-----xxxxxxxxxxxxx-----END CERTIFICATE-----
     * 
     * @param certificate
     * @return
     * @throws CertificateEncodingException
     */
    public static String getFullCertificateText(X509Certificate certificate) throws CertificateEncodingException {
        // The basic encoder emits one unbroken line without separators. For example, 900 DER bytes
        // become 4 × ceil(900 / 3) = 1200 Base64 characters on a single line.
        Base64.Encoder encoder = Base64.getEncoder();
        StringBuffer strBuffer = new StringBuffer();
        String certBegin = "-----BEGIN CERTIFICATE-----\n";
        String certEnd = "-----END CERTIFICATE-----";
        // The encoder emits only ASCII characters, so decoding them as UTF-8 loses nothing.
        String encodedCertificate = new String(encoder.encode(certificate.getEncoded()), StandardCharsets.UTF_8);
        // A newline follows the BEGIN marker but none precedes the END marker, so the Base64 body
        // runs straight into it.
        strBuffer.append(certBegin).append(encodedCertificate).append(certEnd);
        return strBuffer.toString();
    }
    
    /**
     * Adding new node like below beneath the root node in pomtruststore.xml file. 
     *  
     *  <truststore>
     *      <alias>POMCA2048</alias>    
     *      <certificate>-----BEGIN CERTIFICATE-----...-----END CERTIFICATE-----</certificate>
     *  </truststore>
     * 
     * @param alias
     * @param certificate
     * @throws TransformerException
     * @throws CertificateEncodingException
     * @throws SAXException 
     * @throws IOException 
     * @throws ParserConfigurationException 
     */
    public static void addCertificateNodeInPOMTruststoreXML(String alias, X509Certificate certificate) throws TransformerException, CertificateEncodingException, SAXException, IOException, ParserConfigurationException {
        try {
            // The whole file is parsed into a DOM, changed in memory and then written back in
            // full.
            Document document = POMSecurityUtils.getW3CDomDocument(new File(getTrustStoreXMLPath()));
            Element root = document.getDocumentElement();
            
            Element truststoreElement = document.createElement("truststore");
            // appendChild on a node already under root moves it to the end instead of copying it.
            // The second append below therefore still leaves one truststore node per call.
            root.appendChild(truststoreElement);

            Element aliasElement = document.createElement("alias");
            aliasElement.appendChild(document.createTextNode(alias));
            truststoreElement.appendChild(aliasElement);

            Element certificateElement = document.createElement("certificate");
            // Holds the same marker-wrapped text built by getFullCertificateText.
            certificateElement.appendChild(document.createTextNode(getFullCertificateText(certificate)));
            truststoreElement.appendChild(certificateElement);

            root.appendChild(truststoreElement);
            
            // A default Transformer copies the DOM to the output unchanged. No indentation
            // property is set, so the new nodes are written without added whitespace.
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // The XML path is resolved again here, and the file read at the start is overwritten.
            transformer.transform(new DOMSource(document), new StreamResult(new File(getTrustStoreXMLPath())));
            
        } catch (Exception e) {
            // The checked exceptions declared in the signature are all caught here and rethrown
            // wrapped, so callers receive POMSecurityException instead.
            throw new POMSecurityException("Failed to add certificate node [ alias = " + alias + " , serial number = " + certificate.getSerialNumber() + " ] in pomTruststore.xml file.", e);
        }
          
    }
    
}
