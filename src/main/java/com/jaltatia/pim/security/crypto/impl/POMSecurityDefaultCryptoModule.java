/*
 * Turns text into Base64 AES cipher text and back. Both encrypt and decrypt rebuild the key
 * through getKey on every call, so a value can only be read back when getKey yields the same key
 * each time. Encrypt puts random salt bytes before the UTF-8 text, and decrypt strips that many
 * bytes from the front of the plain bytes. Every failure in decrypt, including bad Base64 or a
 * null value, leaves as POMSecurityCryptoException, while encrypt wraps only JCE errors.
 */
package com.jaltatia.pim.security.crypto.impl;

import com.jaltatia.pim.security.crypto.POMSecurityCryptoModule;
import com.jaltatia.pim.security.exception.POMSecurityCryptoException;
import com.jaltatia.pim.security.util.POMSecurityConstants;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * DEFAULT_CRYPTO (3.X_OR_PREVIOUS): AES keyed by a SHA1PRNG seeded with POM_SECURITY_KEY. A random
 * 8-byte salt is put before the text, so one text gives a new cipher each time.
 */
public class POMSecurityDefaultCryptoModule implements POMSecurityCryptoModule {

    /**
     * A new generator is made and seeded on each call rather than kept, so every call starts from
     * the same seed. The 128 gives a 16-byte AES key.
     */
    private static SecretKey getKey() throws GeneralSecurityException {
        SecureRandom keyRandom = SecureRandom.getInstance(POMSecurityConstants.DEFAULT_SECURITY_RANDOM_ALGORITHM);
        keyRandom.setSeed(POMSecurityConstants.POM_SECURITY_KEY.getBytes(StandardCharsets.UTF_8));
        KeyGenerator keyGenerator = KeyGenerator.getInstance(POMSecurityConstants.DEFAULT_SECURITY_ENCRYPT_ALGORITHM);
        keyGenerator.init(128, keyRandom);
        return keyGenerator.generateKey();
    }

    @Override
    public Object encrypt(Object value) throws POMSecurityCryptoException {
        try {
            byte[] text = value.toString().getBytes(StandardCharsets.UTF_8);
            // With the salt length at 8, a 5-byte text gives a 13-byte array, with the salt in
            // bytes 0 to 7 and the text in 8 to 12.
            byte[] saltedText = new byte[POMSecurityConstants.POM_SECURITY_SALT_LENGTH_DEFAULT_MODE + text.length];
            byte[] salt = new byte[POMSecurityConstants.POM_SECURITY_SALT_LENGTH_DEFAULT_MODE];
            SecureRandom.getInstance(POMSecurityConstants.DEFAULT_SECURITY_RANDOM_ALGORITHM).nextBytes(salt);
            System.arraycopy(salt, 0, saltedText, 0, salt.length);
            System.arraycopy(text, 0, saltedText, salt.length, text.length);
            Cipher cipher = Cipher.getInstance(POMSecurityConstants.DEFAULT_SECURITY_ENCRYPT_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, getKey());
            return Base64.getEncoder().encodeToString(cipher.doFinal(saltedText));
        } catch (GeneralSecurityException e) {
            throw new POMSecurityCryptoException("Default mode encryption failed", e);
        }
    }

    @Override
    public Object decrypt(Object value) throws POMSecurityCryptoException {
        try {
            Cipher cipher = Cipher.getInstance(POMSecurityConstants.DEFAULT_SECURITY_ENCRYPT_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, getKey());
            byte[] saltedText = cipher.doFinal(Base64.getDecoder().decode(value.toString()));
            // The leading bytes are dropped without any check of their value. A plain result
            // shorter than the salt makes copyOfRange throw, and that is wrapped below.
            return new String(Arrays.copyOfRange(saltedText, POMSecurityConstants.POM_SECURITY_SALT_LENGTH_DEFAULT_MODE,
                    saltedText.length), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new POMSecurityCryptoException("Default mode decryption failed", e);
        }
    }
}
