/*
 * Byte-array encrypt and decrypt contract, implemented by the reflective crypto wrapper.
 */
package com.jaltatia.pim.appserver.security.crypto;

public interface AAODSecurityCryptoModuleWrapper {

    byte[] encrypt(byte[] data);

    byte[] decrypt(byte[] data);

    
}
