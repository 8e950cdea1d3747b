/*
 * Runs each sample plug-in through CustomCodeHostStub with one fixed set of key=value strings and
 * checks what the plug-in prints to standard output. The host helper swaps System.out for an
 * in-memory buffer for the length of a single call, so each assertion sees only that call's text.
 * The parameterized test loads plug-ins by simple class name and looks for expected fragments. The
 * other test checks that a key-value rule sleeps for its configured delay and fails when that key
 * is absent.
 */
package com.jaltatia.pim.api;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jaltatia.pim.stubs.CustomCodeHostStub;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Each sample plug-in called by the host stand-in, as the campaign server calls it. */
class CustomCodePluginTest {

    /**
     * The expected lines below echo these inputs: contactId=42 gives "Selecting action for contact
     * 42", result=ANSWER_HUMAN appears in the result processors' lines, and key.zone=east shows up
     * as "zone - east".
     */
    private static final String[] VALUES = { "campaignName=Camp1", "jobId=7", "pimSessionId=99", "contactId=42", "address=5551234",
            "addressState=CA", "firstName=Ann", "actionName=Email", "result=ANSWER_HUMAN", "key.zone=east" };

    /**
     * Returns everything printed during the call as UTF-8 text; an exception from the call is not
     * caught here, which the NumberFormatException check depends on.
     */
    static String host(Object plugin, String... values) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Auto-flush is on, so text printed through the wrapper reaches the buffer before it is
        // read below.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            new CustomCodeHostStub(values).call(plugin);
        } finally {
            // This sits in finally, so the real stdout comes back even when the plug-in throws;
            // otherwise later output would go to a buffer that is thrown away.
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "TestCustomRule | PomRuleResult allowtoDial=true executionStatus=true errorMessage= restrictionCompletionCode=0",
            "TestCustomRuleWithOverRideCC | custok key-value : zone - east||;PomRuleResult allowtoDial=false executionStatus=true errorMessage= "
                    + "restrictionCompletionCode=12",
            "TestCustomRuleWithRestrictContact | PomRuleResult allowtoDial=false executionStatus=true errorMessage= restrictionCompletionCode=0",
            "TestActionImplementation | Parent state of action is Email;PomActionProcessor returned true",
            "TestActionSelector | Selecting action for contact 42;PomActionSelector returned Email",
            "TestCustomRestriction | Address State \t\t\tCA;PomCustomRestriction returned false",
            "TestResultProcessor | Inside custom result processing for ANSWER_HUMAN;PomResultProcessor returned true",
            "TestCustomResultProcessor | Result - ANSWER_HUMAN;PomCustomResultProcessor returned",
            "PomCustomResultProcessorWithAttemptListener | result=ANSWER_HUMAN;PomContactAttemptInfo [address=5551234;PomAttemptListener returned",
            "TestJobPostProcessorImplementation | pomContactAttemptInfo.getContactId()Ann;PomJobPostProcessor returned" })
    void samplePluginPrintsItsLinesAndResult(String plugin, String expectedLines) throws Exception {
        // The class must be in com.jaltatia.pim.api and have a no-argument constructor, or
        // reflection throws and the row fails.
        String printed = host(Class.forName("com.jaltatia.pim.api." + plugin).getDeclaredConstructor().newInstance(), VALUES);
        // Fragments are split on ";" and only need to appear somewhere in the output, so their
        // order and any extra text do not matter; the whole output is the failure message.
        for (String expectedLine : expectedLines.split(";")) {
            assertTrue(printed.contains(expectedLine), printed);
        }
    }

    @Test
    void keyValueRuleSleepsForItsDelayAndNeedsIt() throws Exception {
        long start = System.nanoTime();
        String printed = host(new TestCustomKeyValueRule(), "key.delay=1");
        // A delay of 1 second must make the call take at least 1,000,000,000 ns, measured with
        // nanoTime taken before the call.
        assertTrue(System.nanoTime() - start >= 1_000_000_000L);
        assertTrue(printed.contains("going to sleep for seconds 1 : 1"), printed);
        assertTrue(printed.contains("PomRuleResult allowtoDial=true"), printed);
        // With no key.delay value the rule throws NumberFormatException, and host passes it on.
        assertThrows(NumberFormatException.class, () -> host(new TestCustomKeyValueRule(), "key.other=1"));
    }
}
