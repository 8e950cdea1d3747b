/*
 * Encrypts text with AES in GCM mode and returns the Base64 of the IV followed by the cipher and
 * tag, and decrypt reads the IV back from the front. The provider and IV generator are static and
 * built once by the synchronized init, which getCipher calls, so either public method may come
 * first. The AES key is recomputed from the hash of POM_SECURITY_KEY in every getCipher call and
 * is never stored. Any failure in decrypt, including bad Base64 or a null value, is wrapped in
 * POMSecurityCryptoException.
 */
package com.jaltatia.pim.security.crypto.impl;

import com.jaltatia.pim.security.crypto.POMSecurityCryptoModule;
import com.jaltatia.pim.security.exception.POMSecurityCryptoException;
import com.jaltatia.pim.security.util.POMSecurityConstants;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.fips.FipsDRBG;
import org.bouncycastle.jcajce.provider.BouncyCastleFipsProvider;

/**
 * FIPS_CRYPTO (4.X_ONWARDS): AES/GCM/NoPadding through the BCFIPS provider, keyed by the SHA-256
 * of POM_SECURITY_KEY. Each cipher starts with its 12-byte IV, drawn from a FIPS DRBG seeded with
 * NONCE and PERSONALIZATION_STRING, and ends with the 128-bit tag.
 */
public class POMSecurityFIPSCryptoModule implements POMSecurityCryptoModule {

    private static Provider provider;

    private static SecureRandom ivRandom;

    private static synchronized void init() {
        // A registered provider is reused. Otherwise a new instance is handed straight to
        // Cipher.getInstance without being added to Security.
        if (provider == null) {
            Provider installed = Security.getProvider(POMSecurityConstants.FIPS_PROVIDER_NAME_JCAJCE);
            provider = installed != null ? installed : new BouncyCastleFipsProvider();
            ivRandom = FipsDRBG.SHA512_HMAC.fromEntropySource(new SecureRandom(), true)
                    .setPersonalizationString(POMSecurityConstants.PERSONALIZATION_STRING.getBytes(StandardCharsets.UTF_8))
                    .build(POMSecurityConstants.NONCE.getBytes(StandardCharsets.UTF_8), false);
        }
    }

    private static Cipher getCipher(int mode, byte[] iv) throws GeneralSecurityException {
        init();
        // SHA-256 gives 32 bytes, so the key is AES-256.
        byte[] key = MessageDigest.getInstance("SHA-256").digest(POMSecurityConstants.POM_SECURITY_KEY.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance(POMSecurityConstants.FIPS_SECURITY_ENCRYPT_ALGORITHM, provider);
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(POMSecurityConstants.POM_SECURITY_AUTH_TAG_LEN_FIPS, iv));
        return cipher;
    }

    @Override
    public Object encrypt(Object value) throws POMSecurityCryptoException {
        try {
            // Init must run here first because ivRandom is read before getCipher is called.
            init();
            byte[] iv = new byte[POMSecurityConstants.POM_SECURITY_IV_LENGTH_FIPS_MODE];
            // All threads share the DRBG, so each draw takes the same class lock as init.
            synchronized (POMSecurityFIPSCryptoModule.class) {
                ivRandom.nextBytes(iv);
            }
            byte[] encrypted = getCipher(Cipher.ENCRYPT_MODE, iv).doFinal(value.toString().getBytes(StandardCharsets.UTF_8));
            // With the 12-byte IV and a 128-bit tag, a 5-byte text gives 12 + 5 + 16 = 33 bytes,
            // which Base64 turns into 44 characters.
            byte[] ivAndEncrypted = Arrays.copyOf(iv, iv.length + encrypted.length);
            System.arraycopy(encrypted, 0, ivAndEncrypted, iv.length, encrypted.length);
            return Base64.getEncoder().encodeToString(ivAndEncrypted);
        } catch (GeneralSecurityException e) {
            throw new POMSecurityCryptoException("FIPS mode encryption failed", e);
        }
    }

    @Override
    public Object decrypt(Object value) throws POMSecurityCryptoException {
        try {
            byte[] ivAndEncrypted = Base64.getDecoder().decode(value.toString());
            byte[] iv = Arrays.copyOf(ivAndEncrypted, POMSecurityConstants.POM_SECURITY_IV_LENGTH_FIPS_MODE);
            // A changed cipher or IV, or a different key, fails the tag check, and doFinal throws
            // rather than returning altered text.
            byte[] text = getCipher(Cipher.DECRYPT_MODE, iv).doFinal(ivAndEncrypted, iv.length, ivAndEncrypted.length - iv.length);
            return new String(text, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new POMSecurityCryptoException("FIPS mode decryption failed", e);
        }
    }
}
