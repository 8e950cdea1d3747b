package com.jaltatia.pim.security.util;

import com.jaltatia.pim.appserver.security.crypto.impl.AAODSecurityCrypto;
import com.jaltatia.pim.security.crypto.POMSecurityCryptoModule;
import com.jaltatia.pim.security.crypto.impl.POMSecurityDefaultCryptoModule;
import com.jaltatia.pim.security.crypto.impl.POMSecurityFIPSCryptoModule;
import com.jaltatia.pim.security.exception.POMSecurityCryptoException;
import com.jaltatia.pim.security.logging.POMSecurityLogger;
import com.jaltatia.pim.security.mode.POMSecurityCryptoMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Security;
import java.util.Base64;
import java.util.Properties;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Static helpers of POM Security: environment, properties and XML files, and the crypto module of
 * each mode.
 */
public final class POMSecurityUtils {

    private POMSecurityUtils() {
        throw new IllegalStateException(POMSecurityConstants.UTILITY_CLASS_INSTANTIATION_EXCEPTION_MSG);
    }

    public static boolean isStringNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * @return true when the BCFIPS provider is registered in this JVM
     */
    public static boolean isBCFIPSInstalled() {
        return Security.getProvider(POMSecurityConstants.BC_FIPS_PROVIDER) != null;
    }

    public static String getApplicationHome() {
        return System.getenv(POMSecurityConstants.POM_HOME);
    }

    public static String getAAODAppserverHome() {
        return System.getenv(POMSecurityConstants.AAOD_APPSERVER_HOME_ENV_VAR_STR);
    }

    /**
     * @return the value of the key, or null when the file or the key is missing
     */
    public static Object getPropertyValueFromPropertiesFile(String propertiesFile, String key) {
        Properties properties = loadProperties(propertiesFile);
        return properties == null ? null : properties.getProperty(key);
    }

    /**
     * @return the properties of the file, or null when it can't be read
     */
    private static Properties loadProperties(String propertiesFile) {
        Properties properties = new Properties();
        try (InputStream inputStream = new FileInputStream(propertiesFile)) {
            properties.load(inputStream);
            return properties;
        } catch (IOException e) {
            POMSecurityLogger.getConsoleLogger().log(Level.SEVERE, "Failed to read properties file " + propertiesFile, e);
            return null;
        }
    }

    /**
     * Sets the key in an existing properties file.
     *
     * @return false when the file can't be read or written
     */
    public static boolean updatePropertyValueInPropertiesFile(String propertiesFile, String key, String value) {
        Properties properties = loadProperties(propertiesFile);
        if (properties == null) {
            return false;
        }
        properties.setProperty(key, value);
        try (OutputStream outputStream = new FileOutputStream(propertiesFile)) {
            properties.store(outputStream, null);
        } catch (IOException e) {
            POMSecurityLogger.getConsoleLogger().log(Level.SEVERE, "Failed to write properties file " + propertiesFile, e);
            return false;
        }
        return true;
    }

    /**
     * Sets the attribute on every element of that tag in an existing XML file.
     *
     * @return false when the file can't be read or written, or holds no such element
     */
    public static boolean updateAttributeOfElementInXML(String xmlFile, String element, String attribute, String value) {
        try {
            Document document = getW3CDomDocument(new File(xmlFile));
            NodeList elements = document.getElementsByTagName(element);
            if (elements.getLength() == 0) {
                POMSecurityLogger.getConsoleLogger().log(Level.SEVERE, "No element " + element + " in " + xmlFile);
                return false;
            }
            for (int i = 0; i < elements.getLength(); i++) {
                ((Element) elements.item(i)).setAttribute(attribute, value);
            }
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(new File(xmlFile)));
            return true;
        } catch (Exception e) {
            POMSecurityLogger.getConsoleLogger().log(Level.SEVERE, "Failed to update " + element + "@" + attribute + " in " + xmlFile, e);
            return false;
        }
    }

    public static Document getW3CDomDocument(File xmlFile) throws ParserConfigurationException, SAXException, IOException {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xmlFile);
    }

    /**
     * Decrypts the value in each mode in turn.
     *
     * @return the first text that a mode gives, or "" when none does
     */
    public static String fallbackMechanismForFailedDecryption(String encryptedValue) {
        for (POMSecurityCryptoMode mode : POMSecurityCryptoMode.values()) {
            try {
                return (String) getPOMSecurityCryptoModule(mode).decrypt(encryptedValue);
            } catch (POMSecurityCryptoException e) {
                POMSecurityLogger.getConsoleLogger().log(Level.FINE, "Fallback decryption failed in mode " + mode, e);
            }
        }
        return "";
    }

    /**
     * Decrypts the certificateInfo/password@value of $APPSERVER_HOME/lib/ddconfig.xml, a Base64
     * text, with the application server's Crypto class.
     *
     * @return the password, or null on failure
     */
    public static String getAAODKeystorePasswordDecrypted() {
        try {
            Document document = getW3CDomDocument(new File(getAAODAppserverHome() + POMSecurityConstants.AAOD_APPSERVER_DDCONFIG_XML_REL_PATH));
            Element certificateInfo = (Element) document.getElementsByTagName(POMSecurityConstants.AAOD_APPSERVER_DDCONFIG_CERTIFICATEINFO_ELE_TAG).item(0);
            Element password = (Element) certificateInfo.getElementsByTagName(POMSecurityConstants.AAOD_APPSERVER_DDCONFIG_PASS_ELE_TAG).item(0);
            String encrypted = password.getAttribute(POMSecurityConstants.AAOD_APPSERVER_DDCONFIG_PASS_ELE_VALUE_ATTR_TAG);
            byte[] decrypted = new AAODSecurityCrypto().decrypt(Base64.getDecoder().decode(encrypted));
            return decrypted.length == 0 ? null : new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            POMSecurityLogger.getConsoleLogger().log(Level.SEVERE, "Failed to decrypt AAOD keystore password", e);
            return null;
        }
    }

    /**
     * @return the FIPS module when BCFIPS is installed, else the default module
     */
    public static POMSecurityCryptoModule getPOMSecurityCryptoModule() {
        return getPOMSecurityCryptoModule(isBCFIPSInstalled() ? POMSecurityCryptoMode.FIPS_CRYPTO : POMSecurityCryptoMode.DEFAULT_CRYPTO);
    }

    public static POMSecurityCryptoModule getPOMSecurityCryptoModule(POMSecurityCryptoMode pomSecurityCryptoMode) {
        if (pomSecurityCryptoMode == POMSecurityCryptoMode.FIPS_CRYPTO) {
            return new POMSecurityFIPSCryptoModule();
        }
        return new POMSecurityDefaultCryptoModule();
    }
}
