/*
 * Runs the security management tool as an external program and checks its results. `runTool`
 * results are compared as text: element 0 against the exit code "0" or "1", and element 1 against
 * the printed output. The tests cover encrypt and decrypt round trips per release, help and
 * rejected arguments, internal requests for stored passwords, and a menu session through the shell
 * wrapper under `script`. The AAOD test moves the application server's lib folder aside and always
 * moves it back.
 */
package com.jaltatia.pim.security.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.jaltatia.pim.TestPrograms.makeHomes;
import static com.jaltatia.pim.TestPrograms.runTool;

import com.jaltatia.pim.appserver.security.crypto.impl.AAODSecurityCrypto;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.junit.jupiter.api.Test;

/** Runs the tool through its wrapper, as a user or a POM script does. */
class POMSecurityManagementToolTest {

    @ParameterizedTest
    @ValueSource(strings = { "4.X_ONWARDS", "3.X_OR_PREVIOUS" })
    void silentEncryptThenDecryptGivesTheText(String release) throws Exception {
        // The cipher must differ from the text, and decrypting it with the same release must give
        // the text back.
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
        // An unknown operation, an unknown release and an unknown internal request each end with
        // exit code 1.
        assertEquals("1", runTool("-o", "FOO", "-r", "4.X_ONWARDS", "-d", "x")[0]);
        assertEquals("1", runTool("-o", "ENCRYPT", "-r", "5.X", "-d", "x")[0]);
        assertEquals("1", runTool("-i", "NO_SUCH_REQUEST")[0]);
        // An unknown flag fails the run even though every other argument is valid, and nothing is
        // printed.
        String[] unknownFlag = runTool("-x", "y", "-o", "ENCRYPT", "-r", "4.X_ONWARDS", "-d", "x");
        assertEquals("1", unknownFlag[0]);
        assertEquals("", unknownFlag[1]);
        // `-d` without a value gives this log line, matched exactly as the tool spells it.
        assertTrue(runToolLogged("-o", "ENCRYPT", "-r", "4.X_ONWARDS", "-d").contains("Inavlid Arguments Specified"));
        assertTrue(runToolLogged("-r", "4.X_ONWARDS", "-d", "x").contains("No Operation Specified"));
    }

    /** Runs the tool, expecting exit code 1; gives what the run added to its log. */
    private static String runToolLogged(String... args) throws Exception {
        Path log = Path.of(System.getenv("POM_HOME"), "logs", "POMSecurityManagementTool.log");
        // Remembers where the log ended before the run, or 0 when the log does not exist yet. Only
        // the bytes after that point are returned: a 1000-byte log that grows to 1200 gives the
        // last 200.
        int before = Files.exists(log) ? (int) Files.size(log) : 0;
        assertEquals("1", runTool(args)[0]);
        byte[] all = Files.readAllBytes(log);
        return new String(all, before, all.length - before, StandardCharsets.UTF_8);
    }

    @Test
    void internalRequestsPrintTheStoredPasswords() throws Exception {
        // Rebuilds the homes first, so the tool reads the expected stored passwords.
        makeHomes();
        assertEquals("keystorePass1", runTool("-i", "GET_POM_KEYSTORE_PASSWORD_DECRYPTED")[1]);
        // The long `--internal` form behaves like `-i`.
        assertEquals("truststorePass1", runTool("--internal", "GET_POM_TRUSTSTORE_PASSWORD_DECRYPTED")[1]);
        assertEquals("false", runTool("-i", "IS_BCFIPS_INSTALLED")[1]);
        assertEquals("aaodPass1", runTool("-i", "GET_AAOD_KEYSTORE_PASSWORD_DECRYPTED")[1]);

        // Without the application server's lib folder, the AAOD crypto is made and decrypts to nothing.
        Path lib = Path.of(System.getenv("APPSERVER_HOME"), "lib");
        // Moved aside and always moved back in `finally`, so later tests and runs still find the
        // lib folder.
        Path aside = lib.resolveSibling("lib.aside");
        Files.move(lib, aside);
        try {
            assertEquals(0, new AAODSecurityCrypto().decrypt(new byte[] { 1 }).length);
        } finally {
            Files.move(aside, lib);
        }
    }

    @Test
    void interactiveMenuEncryptsDecryptsRejectsAWordAndExits() throws Exception {
        // script gives the wrapper a terminal; each answer waits for its prompt, as a user does.
        Process tool = new ProcessBuilder("script", "-qec", "bash POMSecurityManagementTool.sh", "/dev/null")
                .redirectErrorStream(true).start();
        // A missing prompt would block the reads: killing the tool ends them with a failure.
        CompletableFuture.delayedExecutor(60, TimeUnit.SECONDS).execute(tool::destroyForcibly);
        Reader out = new InputStreamReader(tool.getInputStream(), StandardCharsets.UTF_8);
        OutputStream in = tool.getOutputStream();
        // The same menu prompt comes back after each action, so one string serves every choice.
        String choicePrompt = "Please enter your preferred choice :";
        answerAfter(out, choicePrompt, in, "1");
        answerAfter(out, "Enter data:", in, "Hello World");
        // Reads up to the label and then to the end of the line. The trimmed remainder is the
        // cipher, which is fed back for decryption.
        readUntil(out, "Encrypted Data : ");
        String cipher = readUntil(out, "\n").trim();
        answerAfter(out, choicePrompt, in, "2");
        answerAfter(out, "Enter data:", in, cipher);
        readUntil(out, "Decrypted Data : ");
        assertEquals("Hello World", readUntil(out, "\n").trim());
        // A word instead of a number is refused with a message, and the menu prompt appears again.
        answerAfter(out, choicePrompt, in, "five");
        readUntil(out, "Invalid Choice...Please enter proper choice!");
        answerAfter(out, choicePrompt, in, "4");
        readUntil(out, "Exiting POM Security Management Tool...");
        // Choice 4 must end the session, and the tool must exit with code 0.
        assertEquals(0, tool.waitFor());
    }

    /**
     * Writes the answer only once its prompt has shown, adds the newline the tool reads a line by,
     * and flushes so the tool gets it at once.
     */
    private static void answerAfter(Reader out, String prompt, OutputStream in, String answer) throws IOException {
        readUntil(out, prompt);
        in.write((answer + "\n").getBytes(StandardCharsets.UTF_8));
        in.flush();
    }

    /** What the terminal shows up to and with the text; fails if the tool ends first. */
    private static String readUntil(Reader out, String text) throws IOException {
        // Reads one character at a time, so nothing past the text is taken. The next call then
        // starts exactly where this one stopped.
        StringBuilder seen = new StringBuilder();
        while (seen.indexOf(text) < 0) {
            int c = out.read();
            if (c < 0) {
                throw new AssertionError("tool ended before \"" + text + "\": " + seen);
            }
            seen.append((char) c);
        }
        return seen.toString();
    }
}
