/*
 * Encrypts and decrypts byte arrays by calling static methods of a crypto class. That class is not
 * on the startup class path; it is reached through jars found at construction in a library
 * directory under an appserver home. The constructor creates a runtime jar loader and adds the
 * jars, and the boolean result gates each later encrypt or decrypt call. Each call resolves the
 * class and method by reflection through the same loader, so the loader and the flag are the state
 * shared between the constructor and the methods.
 */
package com.jaltatia.pim.appserver.security.crypto.impl;

import com.jaltatia.pim.appserver.security.crypto.AAODSecurityCryptoModuleWrapper;
import com.jaltatia.pim.security.logging.POMSecurityLogger;
import com.jaltatia.pim.security.runtime.POMSecurityAbstractRuntimeJarLoader;
import com.jaltatia.pim.security.runtime.POMSecurityRuntimeJarLoader;
import com.jaltatia.pim.security.util.POMSecurityConstants;
import com.jaltatia.pim.security.util.POMSecurityUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;

public class AAODSecurityCrypto implements AAODSecurityCryptoModuleWrapper {

    /**
     * Holds the added jar URLs and resolves the crypto class on every encrypt or decrypt call.
     */
    private POMSecurityAbstractRuntimeJarLoader runtimeJarLoader = null;

    /**
     * True only when listing the directory and adding the jars finished without one of the caught
     * exceptions. While it is false, encrypt and decrypt return empty arrays without attempting
     * anything.
     */
    private boolean aaodDependenciesLoaded = false;

    public AAODSecurityCrypto() {
        try {        
            // doPrivileged makes the loader's creation run with this class's own permissions
            // instead of those of callers further up the stack.
            runtimeJarLoader = AccessController.doPrivileged(new PrivilegedAction<POMSecurityAbstractRuntimeJarLoader>() {                
                    @Override
                    public POMSecurityAbstractRuntimeJarLoader run() {
                        return new POMSecurityRuntimeJarLoader();
                    }
            });

            aaodDependenciesLoaded = loadAAODDependencies();

        } catch (Exception e) {
            POMSecurityLogger.getConsoleLogger().log(Level.SEVERE, "Failed to initialize AAOD Security Crypto!" , e);
            // Only exceptions that escape loadAAODDependencies reach here. Rethrowing makes
            // construction fail instead of yielding an instance with no loader.
            throw new ExceptionInInitializerError(e);
        }
    }

    private boolean loadAAODDependencies(){
        boolean success = false;
        List<URL> jarUrls = new ArrayList<>();
        try {
            String aaodLibDirStr = POMSecurityUtils.getAAODAppserverHome() + POMSecurityConstants.AAOD_APPSERVER_LIB_DIR_REL_PATH;
            File aaodLibDir = new File(aaodLibDirStr);
            String javaClassPath = System.getProperty("java.class.path");
            // listFiles returns null when the path is not a readable directory. That case becomes
            // an IOException, so the method logs it and returns false.
            File[] aaodDependencies = aaodLibDir.listFiles();
            if (null == aaodDependencies) {
                throw new IOException("Cannot list " + aaodLibDir);
            }
            for (File aaodDependency : aaodDependencies) {
                // Only regular files ending in .jar are added. A jar whose name occurs as a
                // substring anywhere in java.class.path is skipped because the application loader
                // already sees it.
                if (aaodDependency.isFile() && aaodDependency.getName().endsWith(".jar") && javaClassPath.indexOf(aaodDependency.getName()) == -1){
                    jarUrls.add(aaodDependency.toURI().toURL());
                }
            }

            runtimeJarLoader.addJars(jarUrls);
            URL[] loadedURLs = runtimeJarLoader.getJars();
            // Logs at FINEST only when the loader reports at least one URL.
            if (loadedURLs.length > 0){
                POMSecurityLogger.getConsoleLogger().log(Level.FINEST, "URLs Loaded: " + Arrays.toString(loadedURLs));
            }
            success = true;
        } catch (IllegalArgumentException | SecurityException | IOException e){
            POMSecurityLogger.getConsoleLogger().log(Level.SEVERE, "Failed to load AAOD Dependencies!", e);
            success = false;
        }
        return success;       
    }

    @Override
    public byte[] encrypt(byte[] data)  {
        // Returns an empty array, not null, when the dependencies did not load or when any
        // reflective step throws; the exception is logged. The method is invoked with a null
        // receiver, so it must be static and take the single parameter type named in the
        // constants.
        byte[] encrypted = new byte[0];
        final String ENCRYPTION_FAIL_MSG = "Failed to encrypt data!";

        try {
            if (aaodDependenciesLoaded) {
                Class<?> clazz = runtimeJarLoader.loadClass(POMSecurityConstants.AAOD_SECURITY_CRYPTO_CLASS_STR);
                Method method = clazz.getMethod(POMSecurityConstants.AAOD_SECURITY_CRYPTO_CLASS_ENCRYPT_METHOD_NAME, POMSecurityConstants.AAOD_SECURITY_CRYPTO_ENCRYPT_DECRYPT_INPUT_PARAM_CLASS);
                encrypted = (byte[]) method.invoke(null, data);
            }
        }catch(Exception e){
            POMSecurityLogger.getConsoleLogger().log(Level.SEVERE, ENCRYPTION_FAIL_MSG, e);
        }
        return encrypted;
    }

    @Override
    public byte[] decrypt(byte[] data) {
        // Mirrors encrypt and has the same empty-array result on failure.
        byte[] decrypted = new byte[0];
        final String DECRYPTION_FAIL_MSG = "Failed to decrypt data!";
        
        try {
            if (aaodDependenciesLoaded) {
                Class<?> clazz = runtimeJarLoader.loadClass(POMSecurityConstants.AAOD_SECURITY_CRYPTO_CLASS_STR);
                Method method = clazz.getMethod(POMSecurityConstants.AAOD_SECURITY_CRYPTO_CLASS_DECRYPT_METHOD_NAME, POMSecurityConstants.AAOD_SECURITY_CRYPTO_ENCRYPT_DECRYPT_INPUT_PARAM_CLASS);
                decrypted = (byte[]) method.invoke(null, data);
            }
        }catch(Exception e){
            POMSecurityLogger.getConsoleLogger().log(Level.SEVERE, DECRYPTION_FAIL_MSG, e);
        }
        return decrypted;
    }

}
