/*
 * Checks three static helpers of POMSecurityUtils against real files in a temporary directory. The
 * first rewrites one key of a properties file and reads keys back. The second sets an attribute on
 * every element of one XML tag. The third decrypts by trying each crypto mode in turn. A missing
 * file must give null or false, and the helpers must not create it.
 */
package com.jaltatia.pim.security.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jaltatia.pim.security.mode.POMSecurityCryptoMode;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class POMSecurityUtilsTest {

    /**
     * JUnit injects a fresh temporary directory for each test and deletes it afterwards, so files
     * never pass between tests.
     */
    @TempDir
    Path dir;

    @Test
    void propertiesAreReadAndUpdatedOnlyInExistingFiles() throws Exception {
        Path file = dir.resolve("a.properties");
        Files.writeString(file, "keep=1\nserver.ssl.key-store-password=old\n");
        assertTrue(POMSecurityUtils.updatePropertyValueInPropertiesFile(file.toString(), "server.ssl.key-store-password", "new"));
        assertEquals("new", POMSecurityUtils.getPropertyValueFromPropertiesFile(file.toString(), "server.ssl.key-store-password"));
        // The untouched key must survive the rewrite with its value.
        assertEquals("1", POMSecurityUtils.getPropertyValueFromPropertiesFile(file.toString(), "keep"));
        assertNull(POMSecurityUtils.getPropertyValueFromPropertiesFile(file.toString(), "missing"));

        String missing = dir.resolve("missing.properties").toString();
        assertNull(POMSecurityUtils.getPropertyValueFromPropertiesFile(missing, "keep"));
        // On a missing file the update must fail and must not create the file, as the next line
        // checks.
        assertFalse(POMSecurityUtils.updatePropertyValueInPropertiesFile(missing, "keep", "2"));
        assertFalse(Files.exists(Path.of(missing)));
    }

    @Test
    void xmlAttributeIsSetOnEveryElementOfTheTag() throws Exception {
        Path file = dir.resolve("activemq.xml");
        // There are two sslContext elements, one with the old value and one with no attribute, and
        // an unrelated element between them.
        Files.writeString(file, "<beans><sslContext keyStorePassword=\"old\"/><other/><sslContext/></beans>");
        assertTrue(POMSecurityUtils.updateAttributeOfElementInXML(file.toString(), "sslContext", "keyStorePassword", "new"));
        String xml = Files.readString(file);
        // Splitting with limit -1 keeps trailing empty pieces, so pieces minus one counts matches.
        // The count of 2 shows that both elements got the value, including the one that lacked the
        // attribute.
        assertEquals(2, xml.split("keyStorePassword=\"new\"", -1).length - 1);

        assertFalse(POMSecurityUtils.updateAttributeOfElementInXML(file.toString(), "noSuchElement", "a", "b"));
        assertFalse(POMSecurityUtils.updateAttributeOfElementInXML(dir.resolve("none.xml").toString(), "sslContext", "a", "b"));
    }

    @Test
    void fallbackTriesEveryModeAndGivesEmptyWhenNoneDecrypts() throws Exception {
        // Each mode encrypts the same password, giving two ciphers that the fallback must both
        // turn back into "pw".
        String fips = (String) POMSecurityUtils.getPOMSecurityCryptoModule(POMSecurityCryptoMode.FIPS_CRYPTO).encrypt("pw");
        String plain = (String) POMSecurityUtils.getPOMSecurityCryptoModule(POMSecurityCryptoMode.DEFAULT_CRYPTO).encrypt("pw");
        assertEquals("pw", POMSecurityUtils.fallbackMechanismForFailedDecryption(fips));
        assertEquals("pw", POMSecurityUtils.fallbackMechanismForFailedDecryption(plain));
        // When no mode decrypts the value, the expected result is an empty string, not an
        // exception.
        assertEquals("", POMSecurityUtils.fallbackMechanismForFailedDecryption(
                POMSecurityConstants.POM_DEFAULT_KEYSTORE_ENCRYPTED_PASS_FIPS_SECURITY_MODE));
    }
}
