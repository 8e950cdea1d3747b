/*
 * Checks the crypto modules that `POMSecurityUtils` gives for each mode, and the
 * `POMSecurityManager` wrapper around them. The checks are that encrypting the same text twice
 * gives different ciphers that still decrypt, that a cipher with one bit flipped fails with a JCE
 * cause, how long a FIPS cipher is, and what the manager returns for null or bad input.
 */
package com.jaltatia.pim.security.crypto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.jaltatia.pim.security.POMSecurityManager;
import com.jaltatia.pim.security.exception.POMSecurityCryptoException;
import com.jaltatia.pim.security.mode.POMSecurityCryptoMode;
import com.jaltatia.pim.security.util.POMSecurityUtils;

import java.security.GeneralSecurityException;
import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

class POMSecurityCryptoModuleTest {

    @ParameterizedTest
    @EnumSource(POMSecurityCryptoMode.class)
    void eachCipherIsNewAndATamperedOneFailsWithItsJceCause(POMSecurityCryptoMode mode) throws Exception {
        POMSecurityCryptoModule module = POMSecurityUtils.getPOMSecurityCryptoModule(mode);
        // A non-ASCII text checks that characters survive the round trip. The two ciphers must
        // differ, so encryption is not deterministic.
        String first = (String) module.encrypt("pässword");
        assertNotEquals(first, module.encrypt("pässword"));
        assertEquals("pässword", module.decrypt(first));

        // Flips the lowest bit of the last decoded byte and re-encodes it, so decryption must fail
        // with a `GeneralSecurityException` as the wrapped cause.
        byte[] tampered = Base64.getDecoder().decode(first);
        tampered[tampered.length - 1] ^= 1;
        POMSecurityCryptoException e = assertThrows(POMSecurityCryptoException.class,
                () -> module.decrypt(Base64.getEncoder().encodeToString(tampered)));
        assertInstanceOf(GeneralSecurityException.class, e.getCause());
    }

    @Test
    void fipsCipherHoldsIvAndTagAndDoesNotDecryptInDefaultMode() throws Exception {
        String fips = (String) POMSecurityUtils.getPOMSecurityCryptoModule(POMSecurityCryptoMode.FIPS_CRYPTO).encrypt("abc");
        // For the 3-byte text "abc", the FIPS cipher decodes to 12 + 3 + 16 = 31 bytes: a 12-byte
        // IV, the 3 encrypted bytes and a 16-byte tag.
        assertEquals(12 + 3 + 16, Base64.getDecoder().decode(fips).length);
        assertThrows(POMSecurityCryptoException.class,
                () -> POMSecurityUtils.getPOMSecurityCryptoModule(POMSecurityCryptoMode.DEFAULT_CRYPTO).decrypt(fips));
    }

    @Test
    void managerGivesNullForNullAndEmptyOrNullForAFailure() throws Exception {
        POMSecurityManager manager = POMSecurityManager.getInstance();
        // Null input gives null. A bad cipher gives "" in the manager's default call and null when
        // FIPS mode is named.
        assertNull(manager.decrypt(null));
        assertEquals("", manager.decrypt("not a cipher"));
        assertNull(manager.decrypt("not a cipher", POMSecurityCryptoMode.FIPS_CRYPTO));
        // Without a registered BCFIPS provider the default mode is used.
        assertEquals("x", POMSecurityUtils.getPOMSecurityCryptoModule(POMSecurityCryptoMode.DEFAULT_CRYPTO).decrypt(manager.encrypt("x")));
    }
}
