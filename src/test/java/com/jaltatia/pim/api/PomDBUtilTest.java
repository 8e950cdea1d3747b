/*
 * Seeds one contact, one contact attempt and one completion code in the local PostgreSQL database
 * "pim", then checks the PomDBUtil lookups against them. The seeded ids 501, 7001 and 31 are
 * reused by every test, and the unused ids 999999 and 7999 cover the empty-result cases.
 */
package com.jaltatia.pim.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** On rows inserted into the PostgreSQL database that .ci/run makes (see README). */
class PomDBUtilTest {

    /**
     * Parameters are bound in order to placeholders 1..n with setObject, and the statement runs as
     * an update.
     */
    private static void execute(Connection connection, String sql, Object... parameters) throws Exception {
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < parameters.length; i++) {
                statement.setObject(i + 1, parameters[i]);
            }
            statement.executeUpdate();
        }
    }

    @BeforeAll
    static void insertRows() throws Exception {
        try (Connection connection = DriverManager.getConnection("jdbc:postgresql://localhost:5432/pim", "pim", "pim")) {
            // Old rows with the same ids are deleted first, so repeated runs do not insert
            // duplicates.
            execute(connection, "DELETE FROM pim_contact_attempts WHERE pim_session_id = ?", 7001L);
            execute(connection, "DELETE FROM pim_contact WHERE contact_id = ?", 501L);
            execute(connection, "DELETE FROM pim_completion_code WHERE completion_code_id = ?", 31);
            execute(connection, "INSERT INTO pim_contact (contact_id, user_contact_id, first_name, phone1) VALUES (?, ?, ?, ?)",
                    501L, "C-501", "Ann", "5551234");
            // info3 is stored as null, so the custom-data map must still hold that key.
            execute(connection, "INSERT INTO pim_contact_attempts (pim_session_id, contact_id, info1, info2, info3) VALUES (?, ?, ?, ?, ?)",
                    7001L, 501L, "first", "second", null);
            execute(connection, "INSERT INTO pim_completion_code (completion_code_id, name) VALUES (?, ?)", 31, "Answer_Machine_Test");
        }
    }

    @Test
    void contactAttributesAreFoundWhateverTheirCase() {
        // The names are in another case or have spaces around them, but the results are keyed by
        // the names exactly as they were passed.
        Map<String, Object> attributes = PomDBUtil.getContactAttributes(501L, Arrays.asList("FIRST_NAME", " Phone1 ", "email"));
        assertEquals("Ann", attributes.get("FIRST_NAME"));
        assertEquals("5551234", attributes.get(" Phone1 "));
        assertTrue(attributes.containsKey("email"));
        // email exists as a key with a null value, because the seeded contact has no email.
        assertNull(attributes.get("email"));
        assertEquals(3, attributes.size());

        // An unknown contact gives an empty map, not a map of null values.
        assertTrue(PomDBUtil.getContactAttributes(999_999L, List.of("first_name")).isEmpty());
        // A name that is not a column makes the whole call throw IllegalArgumentException, even
        // though the other name is valid.
        assertThrows(IllegalArgumentException.class, () -> PomDBUtil.getContactAttributes(501L, List.of("first_name", "no_such_column")));
    }

    @Test
    void completionCodeIdIsFoundByName() {
        // 31 is the id inserted for this name in insertRows; an unknown name gives null.
        assertEquals(31, PomDBUtil.getCompletionCodeIdFromName("Answer_Machine_Test"));
        assertNull(PomDBUtil.getCompletionCodeIdFromName("No_Such_Code"));
    }

    @Test
    void customDataOfAnAttemptIsInfoOneToThree() {
        // Only info1 to info3 are returned, so the map has exactly three entries.
        Map<String, String> customData = PomDBUtil.getCustomDataFromContactAttempt(7001L);
        assertEquals("first", customData.get("info1"));
        assertEquals("second", customData.get("info2"));
        assertTrue(customData.containsKey("info3"));
        assertEquals(3, customData.size());
        assertTrue(PomDBUtil.getCustomDataFromContactAttempt(7999L).isEmpty());
    }
}
