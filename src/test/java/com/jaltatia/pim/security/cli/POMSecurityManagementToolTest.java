package com.jaltatia.pim.security.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.jaltatia.pim.TestPrograms.makeHomes;
import static com.jaltatia.pim.TestPrograms.runTool;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.junit.jupiter.api.Test;

/** Runs the tool through its wrapper, as a user or a POM script does. */
class POMSecurityManagementToolTest {

    @ParameterizedTest
    @ValueSource(strings = { "4.X_ONWARDS", "3.X_OR_PREVIOUS" })
    void silentEncryptThenDecryptGivesTheText(String release) throws Exception {
        String[] encrypted = runTool("-o", "ENCRYPT", "-r", release, "-d", "Hello World");
        assertEquals("0", encrypted[0]);
        assertNotEquals("Hello World", encrypted[1]);
        assertEquals("Hello World", runTool("-o", "DECRYPT", "-r", release, "-d", encrypted[1])[1]);
    }

    @Test
    void helpPrintsUsageAndBadValuesExitWithOne() throws Exception {
        String[] help = runTool("--help");
        assertEquals("0", help[0]);
        assertTrue(help[1].contains("POM Security Management Tool Usage"));
        assertEquals("1", runTool("-o", "FOO", "-r", "4.X_ONWARDS", "-d", "x")[0]);
        assertEquals("1", runTool("-o", "ENCRYPT", "-r", "5.X", "-d", "x")[0]);
        assertEquals("1", runTool("-i", "NO_SUCH_REQUEST")[0]);
        String[] unknownFlag = runTool("-x", "y", "-o", "ENCRYPT", "-r", "4.X_ONWARDS", "-d", "x");
        assertEquals("1", unknownFlag[0]);
        assertEquals("", unknownFlag[1]);
    }

    @Test
    void internalRequestsPrintTheStoredPasswords() throws Exception {
        makeHomes();
        assertEquals("keystorePass1", runTool("-i", "GET_POM_KEYSTORE_PASSWORD_DECRYPTED")[1]);
        assertEquals("truststorePass1", runTool("--internal", "GET_POM_TRUSTSTORE_PASSWORD_DECRYPTED")[1]);
        assertEquals("false", runTool("-i", "IS_BCFIPS_INSTALLED")[1]);
        assertEquals("aaodPass1", runTool("-i", "GET_AAOD_KEYSTORE_PASSWORD_DECRYPTED")[1]);
    }
}
