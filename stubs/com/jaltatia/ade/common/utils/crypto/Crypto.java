package com.jaltatia.ade.common.utils.crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the application server's Crypto class, which can't be had here. It is packed into a
 * jar in $APPSERVER_HOME/lib, where AAODSecurityCrypto loads it. It does a real, reversible cipher:
 * AES/GCM under a key of its own, with a random 12-byte IV before the cipher.
 */
public final class Crypto {

    private static final String KEY_TEXT = "stand-in application server key";

    private Crypto() {
    }

    private static Cipher cipher(int mode, byte[] iv) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(KEY_TEXT.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        return cipher;
    }

    public static byte[] encrypt(byte[] data) throws Exception {
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(data);
        byte[] result = Arrays.copyOf(iv, iv.length + encrypted.length);
        System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
        return result;
    }

    public static byte[] decrypt(byte[] data) throws Exception {
        return cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(data, 12)).doFinal(data, 12, data.length - 12);
    }

    /**
     * Prints the Base64 text of the cipher of its argument: the value of ddconfig.xml's
     * certificateInfo/password.
     */
    public static void main(String[] args) throws Exception {
        System.out.println(Base64.getEncoder().encodeToString(encrypt(args[0].getBytes(StandardCharsets.UTF_8))));
    }
}
