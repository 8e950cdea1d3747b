package com.jaltatia.pim.security.crypto;

import com.jaltatia.pim.security.exception.POMSecurityCryptoException;

/**
 * Encrypts and decrypts text for POM. Each POMSecurityCryptoMode has its own implementation. Any
 * JCE failure is thrown as the cause of a POMSecurityCryptoException.
 */
public interface POMSecurityCryptoModule {

    /**
     * @param value
     *            plain text
     * @return Base64 text of the cipher
     */
    Object encrypt(Object value) throws POMSecurityCryptoException;

    /**
     * @param value
     *            Base64 text given by encrypt
     * @return plain text
     */
    Object decrypt(Object value) throws POMSecurityCryptoException;

}
