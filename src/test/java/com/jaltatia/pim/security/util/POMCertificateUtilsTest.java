/*
 * Tests `POMCertificateUtils` on the `$POM_HOME` that `makeHomes` rebuilds before every test,
 * because the tests change passwords, files and the truststore. The checks cover store type, paths
 * and decrypted passwords; new passwords written into each config file, encrypted or plain as that
 * file keeps them; adding a certificate to the truststore and its XML copy; and failures wrapped
 * in `POMSecurityException`.
 */
package com.jaltatia.pim.security.util;

import static com.jaltatia.pim.TestPrograms.makeHomes;
import static com.jaltatia.pim.TestPrograms.run;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jaltatia.pim.security.exception.POMSecurityException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.security.cert.X509Certificate;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Works on the $POM_HOME that src/test/pomhome.sh makes (JKS stores, as no BCFIPS is installed). */
class POMCertificateUtilsTest {

    /**
     * File constants are appended straight to this value, so each one starts with its own "/".
     */
    private final String home = System.getenv("POM_HOME");

    @BeforeEach
    void makePomHome() throws Exception {
        makeHomes();
    }

    /**
     * Reads a key from a properties file under the home. The value may be a cipher, which
     * `decrypt` turns back into text.
     */
    private Object property(String file, String key) {
        return POMSecurityUtils.getPropertyValueFromPropertiesFile(home + file, key);
    }

    private String decrypt(Object value) throws Exception {
        return (String) POMSecurityUtils.getPOMSecurityCryptoModule().decrypt(value);
    }

    @Test
    void storeTypePathsAndDecryptedPasswords() {
        assertEquals("JKS", POMCertificateUtils.getKeyStoreType());
        assertEquals(home + "/config/pomKeyStore", POMCertificateUtils.getKeyStorePath());
        assertEquals(home + "/config/pomTrustStore", POMCertificateUtils.getTrustStorePath());
        assertEquals(home + "/config/pomTrustStore.xml", POMCertificateUtils.getTrustStoreXMLPath());
        assertEquals("keystorePass1", POMCertificateUtils.getKeyStorePassword());
        assertEquals("truststorePass1", POMCertificateUtils.getTrustStorePassword());
    }

    @Test
    void newPasswordsReachEveryConfigFileInTheFormItKeeps() throws Exception {
        // Empties each microservice config file so the update has to write its key into every one
        // of them.
        for (String file : POMSecurityConstants.POM_MICROSERVICES_KEYSTORE_ENCRYPTED_PASS_CONFIG_LOCATIONS) {
            Path path = Path.of(home + file);
            Files.writeString(path, "");
        }
        // Creates the four other target files, with their parent folders, so the update finds
        // them.
        for (String file : new String[] { POMSecurityConstants.POM_KAFKA_SERVER_PROP_FILE, POMSecurityConstants.POM_KAFKA_SERVER_PROP_TMP_FILE,
                POMSecurityConstants.POM_EVENTSDK_CLIENT_PROP_FILE, POMSecurityConstants.POM_ACTMQ_CONF_XML_FILE }) {
            Files.createDirectories(Path.of(home + file).getParent());
            Files.writeString(Path.of(home + file), "");
        }
        // With this flag set to TRUE, the SDK client file gets the key store password encrypted,
        // as the `decrypt` below shows.
        Files.writeString(Path.of(home + POMSecurityConstants.POM_EVENTSDK_CLIENT_PROP_FILE), "pom.eventsdk.use.encrypted.passwords=TRUE\n");
        // Starts from an empty `sslContext` element, which the update fills with a
        // `keyStorePassword` attribute.
        Files.writeString(Path.of(home + POMSecurityConstants.POM_ACTMQ_CONF_XML_FILE), "<beans><sslContext/></beans>");

        assertTrue(POMCertificateUtils.updateKeyStorePassword("newKey"));
        assertEquals("newKey", POMCertificateUtils.getKeyStorePassword());
        assertEquals("newKey", decrypt(property("/config/pomCache.properties", "server.ssl.key-store-password")));
        // The Kafka temporary properties file gets the new password as plain text.
        assertEquals("newKey", property(POMSecurityConstants.POM_KAFKA_SERVER_PROP_TMP_FILE, "ssl.key.password"));
        assertEquals("newKey", decrypt(property(POMSecurityConstants.POM_EVENTSDK_CLIENT_PROP_FILE, "ssl.keystore.password")));
        assertTrue(Files.readString(Path.of(home + POMSecurityConstants.POM_ACTMQ_CONF_XML_FILE)).contains("keyStorePassword=\"newKey\""));

        // With the flag set to "yes", the truststore password lands in the client file as plain
        // text, so only TRUE turns encryption on.
        Files.writeString(Path.of(home + POMSecurityConstants.POM_EVENTSDK_CLIENT_PROP_FILE), "pom.eventsdk.use.encrypted.passwords=yes\n");
        Files.delete(Path.of(home + "/config/adminservice.properties"));
        // With `adminservice.properties` removed, the update reports false, yet the stored
        // password and the other files still change.
        assertFalse(POMCertificateUtils.updateTrustStorePassword("newTrust"));
        assertEquals("newTrust", POMCertificateUtils.getTrustStorePassword());
        assertEquals("newTrust", property(POMSecurityConstants.POM_EVENTSDK_CLIENT_PROP_FILE, "ssl.truststore.password"));
        assertEquals("newTrust", property(POMSecurityConstants.POM_KAFKA_SERVER_PROP_FILE, "ssl.truststore.password"));
        assertTrue(Files.readString(Path.of(home + POMSecurityConstants.POM_ACTMQ_CONF_XML_FILE)).contains("trustStorePassword=\"newTrust\""));

        // An empty password is refused: the call gives false and "newKey" stays in place.
        assertFalse(POMCertificateUtils.updateKeyStorePassword(""));
        assertEquals("newKey", POMCertificateUtils.getKeyStorePassword());
    }

    @Test
    void addedCertificateIsInTheStoreAndItsXmlAndIsNotAddedTwice() throws Exception {
        Path otherStore = Path.of(home, "config", "other.jks");
        Path otherCert = Path.of(home, "config", "other.crt");
        // `keytool` makes a new RSA key pair in a separate store and exports its certificate as
        // PEM text. The result is a certificate the POM truststore does not yet hold.
        run("keytool", "-genkeypair", "-noprompt", "-alias", "other", "-keyalg", "RSA", "-dname", "CN=other",
                "-keystore", otherStore.toString(), "-storepass", "otherPass", "-keypass", "otherPass");
        run("keytool", "-exportcert", "-rfc", "-alias", "other", "-keystore", otherStore.toString(), "-storepass", "otherPass",
                "-file", otherCert.toString());
        X509Certificate certificate = POMCertificateUtils.getCertificatesFromFile(otherCert.toString())[0];
        assertFalse(POMCertificateUtils.isCertificatePresentInPOMTruststore(certificate));
        assertNull(POMCertificateUtils.getAliasOfCertificateInPOMTruststore(certificate));

        POMCertificateUtils.addCertificateInPOMTruststore("otherca", certificate);
        assertTrue(POMCertificateUtils.isAliasPresentInPOMTruststore("otherca"));
        assertEquals("otherca", POMCertificateUtils.getAliasOfCertificateInPOMTruststore(certificate));
        String xml = Files.readString(Path.of(POMCertificateUtils.getTrustStoreXMLPath()));
        // The XML copy must hold the alias and the full certificate text in one `truststore`
        // entry.
        assertTrue(xml.contains("<truststore><alias>otherca</alias><certificate>" + POMCertificateUtils.getFullCertificateText(certificate)
                + "</certificate></truststore>"), xml);

        // The same alias is refused. The same certificate under a new alias is also refused, with
        // a message naming the alias that already holds it.
        POMSecurityException sameAlias = assertThrows(POMSecurityException.class,
                () -> POMCertificateUtils.addCertificateInPOMTruststore("otherca", certificate));
        assertTrue(sameAlias.getMessage().contains("already exists"));
        POMSecurityException sameCertificate = assertThrows(POMSecurityException.class,
                () -> POMCertificateUtils.addCertificateInPOMTruststore("again", certificate));
        assertTrue(sameCertificate.getMessage().contains("alias = [otherca]"));
    }

    @Test
    void certificateFileAndStoreErrorsAreWrapped() throws Exception {
        // The POM certificate file holds one certificate, which the truststore keeps under "pom".
        // Reading the file twice gives equal arrays.
        X509Certificate[] pomCertificates = POMCertificateUtils.getCertificatesFromFile(home + "/config/pom.crt");
        assertEquals(1, pomCertificates.length);
        assertEquals("pom", POMCertificateUtils.getAliasOfCertificateInPOMTruststore(pomCertificates[0]));
        assertArrayEquals(pomCertificates, POMCertificateUtils.getCertificatesFromFile(home + "/config/pom.crt"));

        // A missing certificate file, a wrong store password and a missing store file each surface
        // as `POMSecurityException`.
        assertThrows(POMSecurityException.class, () -> POMCertificateUtils.getCertificatesFromFile(home + "/config/missing.crt"));
        assertThrows(POMSecurityException.class, () -> POMCertificateUtils.isAliasPresentInCertificateStore("pom",
                POMCertificateUtils.getTrustStorePath(), "JKS", "wrongPassword"));
        assertThrows(POMSecurityException.class, () -> POMCertificateUtils.isCertificatePresentInCertificateStore(pomCertificates[0],
                home + "/config/missing", "JKS", "truststorePass1"));
    }
}
