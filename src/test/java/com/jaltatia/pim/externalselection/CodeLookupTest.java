/*
 * Checks the lookups of four code enums: by name in any letter case, by numeric value, and through
 * `get`. A name or value that matches no constant gives null rather than an exception.
 */
package com.jaltatia.pim.externalselection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class CodeLookupTest {

    @Test
    void codesAreFoundByNameInAnyCaseAndByValue() {
        assertEquals(ReasonCode.TIMEOUT, ReasonCode.getByName("timeout"));
        assertEquals(ReasonCode.ABANDONED, ReasonCode.getByValue(16));
        // `get` takes a number, as `getByValue` does: 17 gives `CALL_DROPPED_IN_QUEUE`, while 18
        // gives null in the other test.
        assertEquals(ReasonCode.CALL_DROPPED_IN_QUEUE, ReasonCode.get(17));
        assertEquals(ResponseCode.OFF, ResponseCode.getByName("Off"));
        assertEquals(ResponseCode.NO_AGENT_AVAILABLE, ResponseCode.get(11));
        assertEquals(ResponseStatus.SHARED_ON, ResponseStatus.getByValue(4));
        assertEquals(ResponseStatus.UNDEFINED, ResponseStatus.get(5));
        assertEquals(ResponseStatus.ON, ResponseStatus.getByName("on"));
        assertEquals(PacingType.Progressive, PacingType.get(3));
    }

    @Test
    void unknownCodesGiveNull() {
        assertNull(ReasonCode.getByName("NO_SUCH"));
        assertNull(ReasonCode.get(18));
        assertNull(ResponseCode.getByValue(12));
        // Values 4 and 5 resolve but 2 does not, so `ResponseStatus` values are not a contiguous
        // range.
        assertNull(ResponseStatus.get(2));
        assertNull(ResponseStatus.getByName("OFFLINE"));
        assertNull(PacingType.get(4));
    }
}
