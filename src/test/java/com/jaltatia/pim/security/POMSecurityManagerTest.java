/*
 * Runs `POMSecurityManager`'s main method in a separate JVM. The test pulls the two ciphers it
 * prints for "Hello World" out of that output and has the command-line tool decrypt each one: the
 * Default cipher with release `3.X_OR_PREVIOUS` and the FIPS one with `4.X_ONWARDS`.
 */
package com.jaltatia.pim.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.jaltatia.pim.TestPrograms.run;
import static com.jaltatia.pim.TestPrograms.runTool;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/** Runs the manager's demo as the README does and decrypts its ciphers with the tool. */
class POMSecurityManagerTest {

    @Test
    void demoLogsCiphersOfHelloWorldInBothModes() throws Exception {
        // Element 1 of what `run` returns is the text searched for the ciphers.
        String log = run("java", "-cp", "target/classes:target/lib/*", "com.jaltatia.pim.security.POMSecurityManager")[1];
        assertEquals("Hello World", runTool("-o", "DECRYPT", "-r", "3.X_OR_PREVIOUS", "-d", cipher(log, "Default"))[1]);
        assertEquals("Hello World", runTool("-o", "DECRYPT", "-r", "4.X_ONWARDS", "-d", cipher(log, "FIPS"))[1]);
    }

    /**
     * Finds "<mode> Mode Encrypt", a tab, ": " and the non-blank text after it. For example, "FIPS
     * Mode Encrypt\t: abc=" gives "abc=". If there is no match, the test fails with the whole log
     * as its message.
     */
    private static String cipher(String log, String mode) {
        Matcher matcher = Pattern.compile(mode + " Mode Encrypt\t: (\\S+)").matcher(log);
        assertTrue(matcher.find(), log);
        return matcher.group(1);
    }
}
