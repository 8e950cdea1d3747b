/*
 * Lets a Tomcat NIO2 HTTP/1.1 connector take its keystore password in encrypted form. The
 * configured value is decrypted through the shared crypto module before it is handed to the parent
 * protocol.
 */
package com.jaltatia.pim.appserver.security;

import com.jaltatia.pim.security.exception.POMSecurityCryptoException;
import com.jaltatia.pim.security.logging.POMSecurityLogger;
import com.jaltatia.pim.security.util.POMSecurityUtils;

import java.util.logging.Level;

import org.apache.coyote.http11.Http11Nio2Protocol;

public class PIMAppServerPasswordMgr extends Http11Nio2Protocol {
    
    @Override
    public void setKeystorePass(String encryptedPassword){
        String decryptedPass = "";
        try {
            // The cast expects a String back for a String input; a ClassCastException falls into
            // the generic catch below. On any failure the keystore password is set to an empty
            // string instead of being left unset, and the error is logged to the console.
            decryptedPass = (String) POMSecurityUtils.getPOMSecurityCryptoModule().decrypt(encryptedPassword);
            super.setKeystorePass(decryptedPass);
        } catch (POMSecurityCryptoException psce) {
            POMSecurityLogger.getConsoleLogger().log(Level.SEVERE, "POMSecurityCryptoException during decryption of " + encryptedPassword + ". Exception - " + psce.getMessage(), psce);
            super.setKeystorePass("");
        } catch (Exception e){
            POMSecurityLogger.getConsoleLogger().log(Level.SEVERE, "Issue with decryption of " + encryptedPassword + ". Exception - " + e.getMessage(), e);
            super.setKeystorePass("");
        }
    }

}
