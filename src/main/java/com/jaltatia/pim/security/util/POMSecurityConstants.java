/*
 * Holds the fixed names, paths, cipher settings and lookup tables that the security tooling reads
 * to locate keystore and truststore passwords across configuration files. Plain string and int
 * constants give the provider names, keystore types, store file names and cipher parameters, each
 * in a default-mode and a FIPS-mode form. Most paths are relative strings that begin with a slash
 * and are meant to be joined to a home directory. The maps group those paths by store (keystore or
 * truststore) and by how the password is held in the file: encrypted, plain, flag-based, or as an
 * XML attribute. The maps are built once, during class initialization, from lists and tags
 * declared above them, so the order of declarations matters. Appserver paths are built with the
 * platform separator, and the appserver crypto class is named as a string together with its method
 * names and parameter type.
 */
package com.jaltatia.pim.security.util;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Marked final and given only a private constructor that throws, so it can be neither subclassed
 * nor instantiated. Every member is a static final field that callers read directly.
 */
public final class POMSecurityConstants {

    /**
     * Throws even when reached through reflection with setAccessible, so no instance can exist.
     * The message constant can be used here before its declaration because it is a compile-time
     * constant string, which the compiler inlines.
     */
    private POMSecurityConstants() {
        throw new IllegalStateException(UTILITY_CLASS_INSTANTIATION_EXCEPTION_MSG);
    }
    public static final String UTILITY_CLASS_INSTANTIATION_EXCEPTION_MSG = "Utility classes, which are collections of static members, are not meant to be instantiated. Even abstract utility classes, which can be extended should not have public constructors. Java adds an implicit public constructor to every class which does not define at least one explicitly. Hence, at least one non-public constructor should be defined.";

    // FIPS Constants
    public static final String FILE_SEPARATOR                                               = "/";
    /**
     * Provider name for JCA lookups such as Security.getProvider or getInstance(algorithm,
     * provider). It has to match the name the installed provider registers, or the lookup fails.
     */
    public static final String BC_FIPS_PROVIDER                                             = "BCFIPS";
    /**
     * The name of the home setting, not a directory. The relative paths below, and the $POM_HOME
     * in the log path, are relative to the directory it names.
     */
    public static final String POM_HOME                                                     = "POM_HOME";
    /**
     * A bare folder name with no slashes, unlike the "/config/..." paths further down, so the
     * caller adds the separators.
     */
    public static final String POM_CONFIG                                                   = "config";
    public static final String DEFAULT_ALGORITHM                                                = "DEFAULT";
    /**
     * KeyStore.getInstance takes this type. A store file written in one format cannot be loaded as
     * the other, so the FIPS type goes with the .bks file names and the JKS type with the names
     * that have no extension.
     */
    public static final String FIPS_KEYSTORE_TYPE                                           = "BCFKS";         
    public static final String DEFAULT_KEYSTORE_TYPE                                        = "JKS";           
    /**
     * Name of the JDK's TLS provider, set out next to the protocol name that follows.
     */
    public static final String SUN_JSEE_PROVIDER                                            = "SunJSSE";       
    /**
     * Protocol name in the form SSLContext.getInstance accepts. It is the only TLS version named
     * here.
     */
    public static final String FIPS_SSL_PROTOCOL_INSTANCE                                   = "TLSv1.2";       
    /**
     * The FIPS store file names end in .bks and the default-mode names below have no suffix, so
     * the security mode decides which file is opened.
     */
    public static final String FIPS_TRUST_STORE_NAME                                        = "pomTrustStore.bks";  
    public static final String FIPS_KEY_STORE_NAME                                          = "pomKeyStore.bks";    
    public static final String DEFAULT_TRUST_STORE_NAME                                     = "pomTrustStore"; 
    /**
     * An XML file that shares the truststore's base name. It is a separate file from the store
     * itself.
     */
    public static final String POM_TRUSTSTORE_XML_FILE                                      = "pomTrustStore.xml";
    public static final String DEFAULT_KEY_STORE_NAME                                       = "pomKeyStore";   
    
    /**
     * A bare algorithm name, so the JCE provider picks the mode and padding. The FIPS
     * transformation below names GCM and no padding explicitly.
     */
    public static final String DEFAULT_SECURITY_ENCRYPT_ALGORITHM                           = "AES"; 
    /**
     * SecureRandom algorithm name for the default mode. It sits alongside the 8-byte default-mode
     * salt length below.
     */
    public static final String DEFAULT_SECURITY_RANDOM_ALGORITHM                            = "SHA1PRNG";   
    /**
     * GCM needs an IV and an authentication tag, and their sizes are the 12-byte IV and 128-bit
     * tag constants below. GCM works like a stream mode, so NoPadding applies. For example, 20
     * bytes of plaintext give 20 + 128/8 = 36 bytes of output.
     */
    public static final String FIPS_SECURITY_ENCRYPT_ALGORITHM                              = "AES/GCM/NoPadding";  
    public static final String POM_SECURITY_KEY                                             = "REPLACE_WITH_POM_SECURITY_KEY";
    public static final String FIPS_PROVIDER_NAME_JSSE                                      = "Sun JSSE provider (FIPS mode, crypto provider BCFIPS";   
    /**
     * Holds the same string as the provider constant above, so both names resolve to one
     * registered provider.
     */
    public static final String FIPS_PROVIDER_NAME_JCAJCE                                    = "BCFIPS"; 
    public static final String NONCE                                                        = "The value specified here gets converted into an array of bytes for the purpose of NONCE";
    public static final String PERSONALIZATION_STRING                                       = "Jaltatia Proactive Outreach Manger FIPS 140-2 Security Module";  
    /**
     * Given in bytes. 12 bytes is 96 bits, which is the IV length GCM uses directly, without first
     * hashing it into a counter block.
     */
    public static final int POM_SECURITY_IV_LENGTH_FIPS_MODE                                = 12;
    /**
     * Given in bytes and used only by the default mode: 8 bytes is 64 bits of salt.
     */
    public static final int POM_SECURITY_SALT_LENGTH_DEFAULT_MODE                           = 8;
    /**
     * Given in bits, not bytes, which is the unit GCMParameterSpec expects. 128 bits is a 16-byte
     * tag, the largest GCM allows.
     */
    public static final int POM_SECURITY_AUTH_TAG_LEN_FIPS                                  = 128;

    //CLI constants
    public static final String CLI_LINE_FURNISHER                                           = "==================================";

    //Log file path when there is an issue in POM Security Management Tool.
    public static final String POM_SECURITY_MANAGEMENT_TOOL_LOG_FILE                        = "$POM_HOME/logs/POMSecurityManagementTool.log";

    //we have encrypted the passwords & shared as a constant
    public static final String POM_DEFAULT_KEYSTORE_ENCRYPTED_PASS_DEFAULT_SECURITY_MODE     = "UaWkI1OcNXZDUvNia1pHl0jsFqhgDOLA07UsaVxX7fg=";
    /**
     * Within each mode, the keystore and truststore constants hold identical strings. If one is
     * changed without the other, the two stores' default passwords no longer match.
     */
    public static final String POM_DEFAULT_KEYSTORE_ENCRYPTED_PASS_FIPS_SECURITY_MODE        = "VUep9Vo3NQjFUSL/wNgCRIFh6yb2tLQxzJ7Kat0rzM9ZuKiL6VFak4LIfg==";
    public static final String POM_DEFAULT_TRUSTSTORE_ENCRYPTED_PASS_DEFAULT_SECURITY_MODE   = "UaWkI1OcNXZDUvNia1pHl0jsFqhgDOLA07UsaVxX7fg=";
    public static final String POM_DEFAULT_TRUSTSTORE_ENCRYPTED_PASS_FIPS_SECURITY_MODE      = "VUep9Vo3NQjFUSL/wNgCRIFh6yb2tLQxzJ7Kat0rzM9ZuKiL6VFak4LIfg==";

    //common.properties config location in POM
    public static final String POM_COMMON_CONFIG_PROPERTIES_FILE                            = "/config/common.properties";
    /**
     * Six relative paths. One file is listed twice, as the live file and as its _tmp copy, so both
     * get the same treatment. The list is read-only. It must stay declared above the maps that
     * iterate it: a non-constant static field stays null until its initializer runs, and a forEach
     * on it from an earlier initializer would throw NullPointerException.
     */
    public static final List<String> POM_MICROSERVICES_KEYSTORE_ENCRYPTED_PASS_CONFIG_LOCATIONS             = Collections.unmodifiableList(
                                                                                                                Arrays.asList(
                                                                                                                                "/config/pomDashboardAnalytics.properties",
                                                                                                                                "/config/pomDashboardAnalytics.properties_tmp",
                                                                                                                                "/config/pomAgentSDKService.properties",
                                                                                                                                "/config/adminservice.properties",
                                                                                                                                "/config/advlistmgmtService.properties",
                                                                                                                                "/config/pomCache.properties"
                                                                                                                             )
                                                                                                             );
    /**
     * Holds the same six paths as the keystore list but is a separate object. Either store's file
     * set can therefore be changed without touching the other.
     */
    public static final List<String> POM_MICROSERVICES_TRUSTSTORE_ENCRYPTED_PASS_CONFIG_LOCATIONS          = Collections.unmodifiableList(
                                                                                                                Arrays.asList(
                                                                                                                                "/config/pomDashboardAnalytics.properties",
                                                                                                                                "/config/pomDashboardAnalytics.properties_tmp",
                                                                                                                                "/config/pomAgentSDKService.properties",
                                                                                                                                "/config/adminservice.properties",
                                                                                                                                "/config/advlistmgmtService.properties",
                                                                                                                                "/config/pomCache.properties"
                                                                                                                             )
                                                                                                             );
    /**
     * Property keys looked up inside the files above. The first two belong to the common
     * properties file, and the two service keys belong to each listed service file.
     */
    public static final String POM_KEYSTORE_PASS_TAG                                        = "POM_KEYSTORE_PASSWORD";
    public static final String POM_TRUSTSTORE_PASS_TAG                                      = "POM_TRUSTSTORE_PASSWORD";
    public static final String POM_MICROSERVICES_SSL_KEYSTORE_PASS_TAG                      = "server.ssl.key-store-password";
    public static final String POM_MICROSERVICES_SSL_TRUSTSTORE_PASS_TAG                    = "server.ssl.trust-store-password";

    //server.properties config location in POM
    public static final String POM_KAFKA_SERVER_PROP_FILE                                   = "/kafka_server/config/server.properties";
    /**
     * The live server file and its _tmp copy both appear in the plain-password maps below, with
     * the same keys.
     */
    public static final String POM_KAFKA_SERVER_PROP_TMP_FILE                               = "/kafka_server/config/server.properties_tmp";

    //eventsdk.properties config location in POM
    public static final String POM_EVENTSDK_CLIENT_PROP_FILE                                = "/bin/conf/eventsdk.properties";
    /**
     * Name of a flag property in the eventsdk client file. The flag-based maps below point at this
     * same file.
     */
    public static final String POM_EVENTSDK_USE_ENCRYPTED_PASS_FLAG_TAG                     = "pom.eventsdk.use.encrypted.passwords";
    /**
     * These keys serve both the server files and the eventsdk client file, because the flag-based
     * maps reuse the keystore and truststore keys for the client.
     */
    public static final String POM_KAFKA_SERVER_SSL_KEYSTORE_PASS_TAG                       = "ssl.keystore.password";          
    /**
     * This key is separate from the keystore password key, so the plain keystore map lists both
     * keys for each server file.
     */
    public static final String POM_KAFKA_SERVER_SSL_KEY_PASS_TAG                            = "ssl.key.password";               
    public static final String POM_KAFKA_SERVER_SSL_TRUSTSTORE_PASS_TAG                     = "ssl.truststore.password";

    //activemq.xml config location in POM
    public static final String XML_ELEMENT_STR                                              = "XML_ELEMENT";
    /**
     * These two strings are the keys of every element/attribute pair in the XML location maps.
     * Lookups must use these exact constants to read the element tag and the attribute name.
     */
    public static final String XML_ATTRIBUTE_STR                                            = "XML_ATTRIBUTE";  
    /**
     * The path includes a versioned broker folder name, so it only finds the file while the folder
     * has that exact name.
     */
    public static final String POM_ACTMQ_CONF_XML_FILE                                      = "/apache-activemq-5.16.4/conf/activemq.xml";
    /**
     * The keystore and truststore passwords are two attributes of this one element.
     */
    public static final String POM_ACTMQ_CONF_XML_SSLCONTEXT_ELE_TAG                        = "sslContext";
    public static final String POM_ACTMQ_CONF_XML_KEYSTOREPASS_ATTR_IN_SSLCONTEXT_ELE_TAG   = "keyStorePassword";
    public static final String POM_ACTMQ_CONF_XML_TRUSTSTOREPASS_ATTR_IN_SSLCONTEXT_ELE_TAG= "trustStorePassword";
    
    //All keystore/truststore password config locations in POM have been listed here
    public static final Map<String, List<String>>  POM_ALL_KEYSTORE_ENCRYPTED_PASS_CONFIG_PROPS_LOCATIONS
                                                                                    = Collections.unmodifiableMap( new HashMap<String,List<String>>()
                                                                                                                        {{
                                                                                                                            // Keys are relative file paths and values are the
                                                                                                                            // property keys to rewrite in that file. The map is
                                                                                                                            // built by double-brace initialization: an anonymous
                                                                                                                            // HashMap subclass whose instance initializer runs
                                                                                                                            // these puts. unmodifiableMap then wraps it, so put
                                                                                                                            // or remove on the outer map throws
                                                                                                                            // UnsupportedOperationException. The value lists
                                                                                                                            // come from Arrays.asList and are fixed-size.
                                                                                                                            put(POM_COMMON_CONFIG_PROPERTIES_FILE, Arrays.asList(POM_KEYSTORE_PASS_TAG));
                                                                                                                            // This line relies on the keystore list already
                                                                                                                            // being initialized. The six service paths are all
                                                                                                                            // distinct and differ from the common file, which
                                                                                                                            // gives seven entries. A duplicate path would
                                                                                                                            // overwrite its earlier entry and leave fewer.
                                                                                                                            POM_MICROSERVICES_KEYSTORE_ENCRYPTED_PASS_CONFIG_LOCATIONS.forEach(configFilePathInPOM -> put(configFilePathInPOM, Arrays.asList(POM_MICROSERVICES_SSL_KEYSTORE_PASS_TAG)));
                                                                                                                        }}
                                                                                                                );
    /**
     * Two entries, one for the live server file and one for its _tmp copy. Each lists two keys,
     * the keystore password and the key password, so four properties are covered in all.
     */
    public static final Map<String, List<String>>  POM_ALL_KEYSTORE_PLAIN_PASS_CONFIG_PROPS_LOCATIONS
                                                                                    = Collections.unmodifiableMap( new HashMap<String,List<String>>()
                                                                                                                        {{
                                                                                                                            put(POM_KAFKA_SERVER_PROP_FILE, Arrays.asList(POM_KAFKA_SERVER_SSL_KEYSTORE_PASS_TAG, POM_KAFKA_SERVER_SSL_KEY_PASS_TAG));
                                                                                                                            put(POM_KAFKA_SERVER_PROP_TMP_FILE, Arrays.asList(POM_KAFKA_SERVER_SSL_KEYSTORE_PASS_TAG, POM_KAFKA_SERVER_SSL_KEY_PASS_TAG));
                                                                                                                        }}
                                                                                                                 );
    /**
     * Each value is a list of element/attribute pairs, and each pair is a small map keyed by the
     * two marker constants. Here the single XML file maps to one pair: sslContext with
     * keyStorePassword.
     */
    public static final Map<String, List<Map<String,String>>>  POM_ALL_KEYSTORE_PLAIN_PASS_CONFIG_XML_LOCATIONS
                                                                                            = Collections.unmodifiableMap( new HashMap<String,List<Map<String,String>>>()
                                                                                                                                {{
                                                                                                                                    // The inner pair map is another anonymous HashMap
                                                                                                                                    // subclass and is not wrapped. Only the outer map is
                                                                                                                                    // read-only.
                                                                                                                                    put(POM_ACTMQ_CONF_XML_FILE, Arrays.asList(
                                                                                                                                                                                new HashMap<String,String>(){{
                                                                                                                                                                                        put(XML_ELEMENT_STR
                                                                                                                                                                                                ,POM_ACTMQ_CONF_XML_SSLCONTEXT_ELE_TAG);
                                                                                                                                                                                        put(XML_ATTRIBUTE_STR
                                                                                                                                                                                                ,POM_ACTMQ_CONF_XML_KEYSTOREPASS_ATTR_IN_SSLCONTEXT_ELE_TAG);
                                                                                                                                                                                }}
                                                                                                                                                                                    ));
                                                                                                                                }}
                                                                                                                                 );
    /**
     * Points the eventsdk client file at the keystore password key, kept apart from the encrypted
     * and plain maps. The flag key declared for this file is not part of the entry.
     */
    public static final Map<String, List<String>>  POM_ALL_KEYSTORE_FLAG_BASED_PASS_CONFIG_PROPS_LOCATIONS
                                                                                            = Collections.unmodifiableMap( new HashMap<String,List<String>>()
                                                                                                                                {{
                                                                                                                                    put(POM_EVENTSDK_CLIENT_PROP_FILE, Arrays.asList(POM_KAFKA_SERVER_SSL_KEYSTORE_PASS_TAG));
                                                                                                                                }}
                                                                                                                 );
    
    /**
     * Mirrors the keystore encrypted map: the common file with its truststore tag, plus the six
     * service paths with the service truststore key, for seven entries in all.
     */
    public static final Map<String, List<String>>  POM_ALL_TRUSTSTORE_ENCRYPTED_PASS_CONFIG_PROPS_LOCATIONS
                                                                                            = Collections.unmodifiableMap( new HashMap<String,List<String>>()
                                                                                                                                {{
                                                                                                                                    put(POM_COMMON_CONFIG_PROPERTIES_FILE, Arrays.asList(POM_TRUSTSTORE_PASS_TAG));
                                                                                                                                    // Must come after the truststore list's declaration,
                                                                                                                                    // for the same initialization-order reason as the
                                                                                                                                    // keystore map.
                                                                                                                                    POM_MICROSERVICES_TRUSTSTORE_ENCRYPTED_PASS_CONFIG_LOCATIONS.forEach(configFilePathInPOM -> put(configFilePathInPOM, Arrays.asList(POM_MICROSERVICES_SSL_TRUSTSTORE_PASS_TAG)));

                                                                                                                                }}
                                                                                                                 );
    /**
     * Covers the same two server files as the keystore plain map, but each lists only the
     * truststore key, so two properties are covered.
     */
    public static final Map<String, List<String>>  POM_ALL_TRUSTSTORE_PLAIN_PASS_CONFIG_PROPS_LOCATIONS
                                                                                            = Collections.unmodifiableMap( new HashMap<String,List<String>>()
                                                                                                                                 {{
                                                                                                                                     put(POM_KAFKA_SERVER_PROP_FILE, Arrays.asList(POM_KAFKA_SERVER_SSL_TRUSTSTORE_PASS_TAG));
                                                                                                                                     put(POM_KAFKA_SERVER_PROP_TMP_FILE, Arrays.asList(POM_KAFKA_SERVER_SSL_TRUSTSTORE_PASS_TAG));
                                                                                                                                 }}
                                                                                                                 );
    /**
     * Same file and element as the keystore XML map. Only the attribute differs:
     * trustStorePassword instead of keyStorePassword.
     */
    public static final Map<String, List<Map<String,String>>>  POM_ALL_TRUSTSTORE_PLAIN_PASS_CONFIG_XML_LOCATIONS
                                                                                            = Collections.unmodifiableMap( new HashMap<String,List<Map<String,String>>>()
                                                                                                                                {{
                                                                                                                                    put(POM_ACTMQ_CONF_XML_FILE, Arrays.asList(
                                                                                                                                                                                new HashMap<String,String>(){{
                                                                                                                                                                                        put(XML_ELEMENT_STR
                                                                                                                                                                                                ,POM_ACTMQ_CONF_XML_SSLCONTEXT_ELE_TAG);
                                                                                                                                                                                        put(XML_ATTRIBUTE_STR
                                                                                                                                                                                                ,POM_ACTMQ_CONF_XML_TRUSTSTOREPASS_ATTR_IN_SSLCONTEXT_ELE_TAG);
                                                                                                                                                                                }}
                                                                                                                                                                                    ));
                                                                                                                                }}
                                                                                                                                 );
    /**
     * Mirrors the keystore flag-based map for the same eventsdk client file, naming the truststore
     * key instead.
     */
    public static final Map<String, List<String>>  POM_ALL_TRUSTSTORE_FLAG_BASED_PASS_CONFIG_PROPS_LOCATIONS
                                                                                            = Collections.unmodifiableMap( new HashMap<String,List<String>>()
                                                                                                                                {{
                                                                                                                                    // The eventsdk client file is a key in both
                                                                                                                                    // flag-based maps, so between them its keystore and
                                                                                                                                    // truststore keys are both covered.
                                                                                                                                    put(POM_EVENTSDK_CLIENT_PROP_FILE, Arrays.asList(POM_KAFKA_SERVER_SSL_TRUSTSTORE_PASS_TAG));
                                                                                                                                }}
                                                                                                                 );

    //Security Constants related to AAOD specifically
    //APPSERVER_HOME env var that is set in the appserver environment
    public static final String AAOD_APPSERVER_HOME_ENV_VAR_STR                                      = "APPSERVER_HOME";
    //lib dir relative path from APPSERVER_HOME
    public static final String AAOD_APPSERVER_LIB_DIR_REL_PATH                                      = File.separator+"lib";
    //ddconfig.xml relative path from APPSERVER_HOME
    public static final String AAOD_APPSERVER_DDCONFIG_XML_REL_PATH                                 = AAOD_APPSERVER_LIB_DIR_REL_PATH
                                                                                                        + File.separator
                                                                                                        + "ddconfig.xml";
    //ddconfig.xml's certificateInfo element tag
    public static final String AAOD_APPSERVER_DDCONFIG_CERTIFICATEINFO_ELE_TAG                      = "certificateInfo";
    //ddconfig.xml's certificateInfo/password element tag
    public static final String AAOD_APPSERVER_DDCONFIG_PASS_ELE_TAG                                 = "password";
    //ddconfig.xml's certificateInfo/password's value attribute
    public static final String AAOD_APPSERVER_DDCONFIG_PASS_ELE_VALUE_ATTR_TAG                      = "value";

    //AAOD appserver's Crypto class
    public static final String AAOD_SECURITY_CRYPTO_CLASS_STR                                       = "com.jaltatia.ade.common.utils.crypto.Crypto";
    //Crypto class's encrypt method name
    public static final String AAOD_SECURITY_CRYPTO_CLASS_ENCRYPT_METHOD_NAME                       = "encrypt";
    //Crypto class's decrypt method name
    public static final String AAOD_SECURITY_CRYPTO_CLASS_DECRYPT_METHOD_NAME                       = "decrypt";
    //Crypto class's encrypt/decrypt methods' input parameter type
    public static final Class AAOD_SECURITY_CRYPTO_ENCRYPT_DECRYPT_INPUT_PARAM_CLASS                = byte[].class;

    //Security Constants related to EP specifically
    //config location in EP to copy over the EP cert chain's complete path
    public static final String EP_SIGNER_CERT_DEFAULT_PATH                                         = "/opt/Jaltatia/ExperiencePortal/pki/ep_cert_chain.crt";
}
