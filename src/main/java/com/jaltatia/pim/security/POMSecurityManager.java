/*
 * Single shared entry point that encrypts and decrypts values by delegating to a crypto module,
 * which a utility supplies on every call. That module is either the default one or one picked by a
 * crypto mode. The instance is created by the static initializer, and getInstance creates it again
 * only if the field is null; both paths hold the class lock. The two method pairs differ on
 * failure: the mode-less pair rethrows certain JCE causes and otherwise returns an empty string,
 * while the mode pair logs the error and returns null.
 */
package com.jaltatia.pim.security;

import com.jaltatia.pim.security.crypto.POMSecurityCryptoModule;
import com.jaltatia.pim.security.exception.POMSecurityCryptoException;
import com.jaltatia.pim.security.logging.POMSecurityLogger;
import com.jaltatia.pim.security.mode.POMSecurityCryptoMode;
import com.jaltatia.pim.security.util.POMSecurityUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.NoSuchPaddingException;

// The following singleton class supports an encrypt and decrypt interface for POM
public final class POMSecurityManager {

    private static final Logger CONSOLE_LOGGER = POMSecurityLogger.getConsoleLogger();

    /**
     * Assigned by the static initializer. The object has no instance state, so it only carries the
     * methods.
     */
    private static POMSecurityManager securityManager;

    static {
        try {
            initializePOMSecurityManager();
        } catch (RuntimeException e) {
            CONSOLE_LOGGER.log(Level.SEVERE, "Failed to Initialize POM Security Manager", e);
            // After this error the class cannot be initialized, and later uses of it fail with
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    private POMSecurityManager() {
    }

    private static synchronized void initializePOMSecurityManager() {
        securityManager = new POMSecurityManager();
    }

    /**
     * Synchronized so that two threads passing the null check cannot both create an instance.
     */
    public static synchronized POMSecurityManager getInstance() {
        if (securityManager == null) {
            initializePOMSecurityManager();
        }
        return securityManager;
    }

    public Object encrypt(Object value) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException {
        // Null input returns null without touching the crypto module.
        if (value == null) {
            return null;
        }
        try {
            POMSecurityCryptoModule cryptoModule = POMSecurityUtils.getPOMSecurityCryptoModule();

            return cryptoModule.encrypt(value);
        } catch (POMSecurityCryptoException e) {
            CONSOLE_LOGGER.log(Level.SEVERE, "Error in encryption : " + e.getMessage(), e);
            
            // Only these three cause types are unwrapped and thrown; a cause of
            // InvalidKeyException, for example, reaches the caller as InvalidKeyException. A
            // crypto exception with any other cause falls through to the empty-string return.
            if (e.getCause() instanceof NoSuchAlgorithmException) {
                throw (NoSuchAlgorithmException) e.getCause();
            }
            if (e.getCause() instanceof NoSuchPaddingException) {
                throw (NoSuchPaddingException) e.getCause();
            }
            if (e.getCause() instanceof InvalidKeyException) {
                throw (InvalidKeyException) e.getCause();
            }
        } catch(Exception e) {
            CONSOLE_LOGGER.log(Level.SEVERE, "Error in encryption : " + e.getMessage(), e);
        }
        // Failure value for this pair; the mode overloads return null instead.
        return "";
    }

    public Object decrypt(Object value) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException {
        if (value == null) {
            return null;
        }
        try {
            POMSecurityCryptoModule cryptoModule = POMSecurityUtils.getPOMSecurityCryptoModule();

            return cryptoModule.decrypt(value);
        } catch (POMSecurityCryptoException e) {
            CONSOLE_LOGGER.log(Level.SEVERE, "Error in decryption : " + e.getMessage(), e);
            
            if (e.getCause() instanceof NoSuchAlgorithmException) {
                throw (NoSuchAlgorithmException) e.getCause();
            }
            if (e.getCause() instanceof NoSuchPaddingException) {
                throw (NoSuchPaddingException) e.getCause();
            }
            if (e.getCause() instanceof InvalidKeyException) {
                throw (InvalidKeyException) e.getCause();
            }
        } catch(Exception e) {
            CONSOLE_LOGGER.log(Level.SEVERE, "Error in decryption : " + e.getMessage(), e);
        }
        return "";
    }

    /**
     *
     * @param pomSecurityCryptoMode the crypto mode which can be either Default
     * or FIPS mode.
     */
    public Object encrypt(Object value, POMSecurityCryptoMode pomSecurityCryptoMode) {
        // Null comes back both for null input and for a crypto exception. Other runtime exceptions
        // are not caught here and propagate to the caller.
        if (value == null) {
            return null;
        }
        try {
            POMSecurityCryptoModule cryptoModule = POMSecurityUtils.getPOMSecurityCryptoModule(pomSecurityCryptoMode);

            return cryptoModule.encrypt(value);
        } catch (POMSecurityCryptoException e) {
            CONSOLE_LOGGER.log(Level.SEVERE, "Error in encryption : " + e.getMessage(), e);
        }
        return null;
    }

    /**
     *
     * @param pomSecurityCryptoMode the crypto mode which can be either Default
     * or FIPS mode.
     */
    public Object decrypt(Object value, POMSecurityCryptoMode pomSecurityCryptoMode) {
        // Same handling as the mode encrypt: crypto exceptions give null, and other exceptions
        // propagate.
        if (value == null) {
            return null;
        }
        try {
            POMSecurityCryptoModule cryptoModule = POMSecurityUtils.getPOMSecurityCryptoModule(pomSecurityCryptoMode);

            return cryptoModule.decrypt(value);
        } catch (POMSecurityCryptoException e) {
            CONSOLE_LOGGER.log(Level.SEVERE, "Error in decryption : " + e.getMessage(), e);
        }
        return null;
    }

    /**
     * Encrypts a fixed text and decrypts a fixed ciphertext in each of the two modes, then logs
     * the results at FINE. The String casts assume String results; a null from a failed call
     * passes the cast unchanged.
     */
    public static void main(String[] args) {
        POMSecurityManager securityManager = POMSecurityManager.getInstance();
        String defaultModeEncrypt = (String) securityManager.encrypt("Hello World", POMSecurityCryptoMode.DEFAULT_CRYPTO);
        String defaultModeDecrypt = (String) securityManager.decrypt("PYglmlaw3eThFC7vz6cTayMSNa60j09k57aTrgIAToY=", POMSecurityCryptoMode.DEFAULT_CRYPTO);
        CONSOLE_LOGGER.log(Level.FINE, 
                "\n Default Mode Encrypt\t: {0} \n Default Mode Decrypt\t: {1}", 
                new Object[] {defaultModeEncrypt, defaultModeDecrypt});

        String fipsModeEncrypt = (String) securityManager.encrypt("Hello World", POMSecurityCryptoMode.FIPS_CRYPTO);
        String fipsModeDecrypt = (String) securityManager.decrypt("jEpdwFXQHbLpQfytcHsFUsKvkzEyFBsPWXSrCHKvztjmRaFooGDlFiTgBCfQlw==", POMSecurityCryptoMode.FIPS_CRYPTO);
        CONSOLE_LOGGER.log(Level.FINE, 
                "\n FIPS Mode Encrypt\t: {0} \n FIPS Mode Decrypt\t: {1}", 
                new Object[] {fipsModeEncrypt, fipsModeDecrypt});
    }
}
