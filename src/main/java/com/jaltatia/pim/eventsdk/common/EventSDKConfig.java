package com.jaltatia.pim.eventsdk.common;

import com.jaltatia.pim.eventsdk.exception.IPOMEventErrorCode;
import com.jaltatia.pim.eventsdk.exception.POMEventException;
import com.jaltatia.pim.eventsdk.logger.POMEventLoggerHolder;
import com.jaltatia.pim.eventsdk.rest.RestUtil;
import com.jaltatia.pim.security.POMSecurityManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

import javax.crypto.NoSuchPaddingException;

/**
 * EventSDKConfig is singleton class holding configurations.
 *
 */
public class EventSDKConfig {

    private static final String KAFKA_PROPERTY_PREFIX = "kafka"; // kafka
                                                                 // properties
                                                                 // will start
                                                                 // from this
                                                                 // prefix
    private static final String POM_PROPERTY_PREFIX = "pom"; // pom properties
                                                             // will start from
                                                             // this prefix
    private static InputStream eventSDKConfigPropertiesInputStream = null;
    private static String EVENT_SDK_CONFIG_FILE_NAME = "eventsdk.properties"; // Property
                                                                              // config
                                                                              // file
                                                                              // name

    private static EventSDKConfig eventSDKConfig = new EventSDKConfig(); // instance

    private Properties eventSDKConfigProperties = new Properties();
    private Properties kafkaConsumerConfigProperties = new Properties();
    private Properties pomConfigProperties = new Properties();

    private String POM_EVENT_SDK_DIR = "POM_EVENT_SDK_DIR"; // POM_EVENT_SDK_DIR
                                                            // system
                                                            // property
    private String kafkaServerString = null; // Kafka server String having IP
                                             // addresses
    private volatile boolean isInitialized = false; // flag to determine
                                                   // properties loaded.
    private String applicationHome = System.getProperty(POM_EVENT_SDK_DIR); // getting
                                                                            // application
                                                                            // home
                                                                            // from
                                                                            // jvm
                                                                            // arguments

    /**
     * returns Singleton instance of EventSDKConfig
     *
     * @return
     */
    public static EventSDKConfig getInstance() {
        return eventSDKConfig;
    }

    /**
     * initializes this class by loading properties files.
     * 
     * @throws POMEventException
     */
    public void initialize() throws POMEventException {
        try {
            // Read again on every call, so a system property set after class loading still takes
            // effect and replaces the field initializer's value.
            applicationHome = System.getProperty(POM_EVENT_SDK_DIR);
            POMEventLoggerHolder.getInstance().getLogger().fine("ApplicationHome : " + applicationHome);

            if (applicationHome == null) {
                POMEventLoggerHolder.getInstance().getLogger()
                        .fine("trying to find properties file in current directory as POM_EVENT_SDK_DIR is not set");
                // POM_EVENT_SDK_DIR is not set . So trying to find this file in
                // current working directory
                applicationHome = System.getProperty("user.dir");
            }

            // Build the path from the home directory and normalize it. For example, "C:\sdk\" plus
            // "eventsdk.properties" becomes "C:/sdk//eventsdk.properties" and then
            // "C:/sdk/eventsdk.properties". Two passes of the "//" replacement collapse a run of
            // up to four slashes into one.
            String eventSDKConfigpropFileName = applicationHome + File.separator + EVENT_SDK_CONFIG_FILE_NAME;
            eventSDKConfigpropFileName = eventSDKConfigpropFileName.replace("\\", "/"); // make
                                                                                        // system
                                                                                        // independent
            eventSDKConfigpropFileName = eventSDKConfigpropFileName.replace("//", "/");
            eventSDKConfigpropFileName = eventSDKConfigpropFileName.replace("//", "/");

            POMEventLoggerHolder.getInstance().finer("Loading properties file " + eventSDKConfigpropFileName);
            // The stream is kept in the static field and closed once loading ends.
            eventSDKConfigPropertiesInputStream = new FileInputStream(eventSDKConfigpropFileName);
            eventSDKConfigProperties.load(eventSDKConfigPropertiesInputStream);
            Set<Object> allKeys = eventSDKConfigProperties.keySet();
            // segregating properties from eventSDKConfigProperties into
            // kafkaConsumerConfigProperties and pomConfigProperties
            for (Object propertyKey : allKeys) {
                String key = (String) propertyKey;
                // Prefixed keys are matched before the ssl.* keys, so a key such as
                // "kafka.ssl.keystore.location" is only stripped here. It is not joined to the
                // home directory or decrypted.
                if (key.startsWith(KAFKA_PROPERTY_PREFIX)) {
                    // Strip the prefix plus one separator character, so "kafka.auto.offset.reset"
                    // becomes "auto.offset.reset". The separator is not checked: "kafkahost"
                    // becomes "ost". A bare "kafka" key makes substring throw
                    // StringIndexOutOfBoundsException, which the IOException handler does not
                    // catch.
                    String propertyName = key.substring(KAFKA_PROPERTY_PREFIX.length() + 1);
                    kafkaConsumerConfigProperties.put(propertyName, eventSDKConfigProperties.get(key));
                } else if (key.startsWith(POM_PROPERTY_PREFIX)) {
                    // For example, "pom.print.event.payload" is stored as "print.event.payload",
                    // which isEventPayloadEnabled reads. The encryption flag lands here too, as
                    // "eventsdk.use.encrypted.passwords".
                    String propertyName = key.substring(POM_PROPERTY_PREFIX.length() + 1);
                    pomConfigProperties.put(propertyName, eventSDKConfigProperties.get(key));
                } else if ("ssl.truststore.location".equals(key)
                        || "ssl.keystore.location".equals(key)) {
                    // The value is always prefixed with the home directory, even when it is
                    // absolute. For example, home "/opt/sdk" and "certs/ts.jks" give
                    // "/opt/sdk/certs/ts.jks".
                    pomConfigProperties.put(key, applicationHome + File.separator + eventSDKConfigProperties.get(key)); // truststore
                                                                                                                        // is
                                                                                                                        // specifed
                                                                                                                        // with
                                                                                                                        // relative
                                                                                                                        // path
                                                                                                                        // wrt
                                                                                                                        // application
                                                                                                                        // home
                    kafkaConsumerConfigProperties.put(key,
                            applicationHome + File.separator + eventSDKConfigProperties.get(key)); // keystore
                                                                                                   // is
                                                                                                   // specified
                                                                                                   // with
                                                                                                   // relative
                                                                                                   // path
                                                                                                   // wrt
                                                                                                   // application
                                                                                                   // home
                } else if ("ssl.truststore.password".equals(key)
                        || "ssl.keystore.password".equals(key)) {
                    String pass = (String) eventSDKConfigProperties.get(key);
                    // The flag is read from the full, unsplit set, so the order in which keys are
                    // visited does not matter. If it is missing or not "true" (parseBoolean(null)
                    // is false), the password is used as written.
                    boolean isPassEncrypted = Boolean
                            .parseBoolean((String) eventSDKConfigProperties.get("pom.eventsdk.use.encrypted.passwords"));
                    // A failed decryption yields "" rather than an exception, so initialization
                    // still completes.
                    String decryptedPass = isPassEncrypted ? getDecryptedPassword(pass) : pass;
                    pomConfigProperties.put(key, decryptedPass); // truststore and
                                                                 // keystore
                                                                 // passwords
                                                                 // are
                                                                 // decrypted
                    kafkaConsumerConfigProperties.put(key, decryptedPass); // truststore
                                                                           // and
                                                                           // keystore
                                                                           // are
                                                                           // decrypted
                } else {
                    // Keys without a prefix are copied unchanged into both sets.
                    pomConfigProperties.put(key, eventSDKConfigProperties.get(key));
                    kafkaConsumerConfigProperties.put(key, eventSDKConfigProperties.get(key));
                }
            }
            // The flag is set only after every key is processed. After an IOException it stays
            // false, so the next getter call retries. The property sets are not cleared, so a
            // rerun overwrites or adds entries.
            isInitialized = true; // all properties are loaded . so true
        } catch (IOException e) {
            POMEventLoggerHolder.getInstance().getLogger().error("initialize", e);
            // The cause is logged here only; the thrown exception carries just the error code and
            // message.
            throw new POMEventException(IPOMEventErrorCode.UNABLE_TO_LOAD_CONFIG_FILE,
                    "Unable to load configuration file");
        } finally {
            close();
        }
    }

    /**
     * Returns "" for a null result or any failure. It never returns null and never throws.
     */
    private String getDecryptedPassword(String encryptedPass) {
        String decryptedPass = "";
        try {
            decryptedPass = (String) POMSecurityManager.getInstance().decrypt(encryptedPass);
            if (decryptedPass == null)
                decryptedPass = "";
        } catch (InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException e) {
            POMEventLoggerHolder.getInstance().getLogger().error("getDecryptedPassword", e);
            decryptedPass = "";
        } catch (Exception e) {
            POMEventLoggerHolder.getInstance().getLogger().error("getDecryptedPassword", e);
            decryptedPass = "";
        }

        return decryptedPass;
    }

    /**
     * returns kafka consumer properties
     *
     * @return
     * @throws POMEventException
     */
    public Properties getKafkaConsumerProperties() throws POMEventException {
        // volatile makes a completed initialize visible to other threads. Two threads that arrive
        // before the flag is set may both run initialize.
        if (isInitialized) {
            // The live Properties object is returned. KafkaUtil writes group.id and
            // bootstrap.servers into it, and those entries persist.
            return kafkaConsumerConfigProperties;
        }
        // not yet initialized . so initializing it.
        initialize();
        return kafkaConsumerConfigProperties;
    }

    /**
     * returns pom properties
     *
     * @return
     * @throws POMEventException
     */
    public Properties getPOMProperties() throws POMEventException {
        if (isInitialized) {
            return pomConfigProperties;
        }
        // not yet initialized . so initializing it.
        initialize();
        return pomConfigProperties;
    }

    /**
     * returns trust store path
     *
     * @return
     */
    public String getTrustStorePath() {
        // These getters do not trigger initialize. They return null until it has run.
        return (String) pomConfigProperties.get("ssl.truststore.location");
    }

    /**
     * returns trust store password in decrypted form.
     *
     * @return
     */
    public String getTrustStorePasswordDecrypted() {
        return (String) pomConfigProperties.get("ssl.truststore.password");
    }

    /**
     * returns key store path
     *
     * @return
     */
    public String getKeyStorePath() {
        return (String) pomConfigProperties.get("ssl.keystore.location");
    }

    /**
     * returns key store password in decrypted form.
     *
     * @return
     */
    public String getKeyStorePasswordDecrypted() {
        return (String) pomConfigProperties.get("ssl.keystore.password");
    }

    /**
     * returns group id . if not configured returns new uuid group id
     *
     * @return
     */
    public String getGroupId() {
        // Set by "kafka.group.id" or a bare "group.id". KafkaUtil stores its result back into this
        // same set, so after the first consumer every call returns that stored id.
        String groupId = (String) kafkaConsumerConfigProperties.get("group.id");
        if (groupId != null) {
            return groupId;
        }
        // A fresh UUID is created on each call while no id is stored.
        return UUID.randomUUID().toString();
    }

    /**
     * returns enabled cipher suites as String array
     *
     * @return
     */
    public String[] getEnabledCipherSuites() {
        // Requires "pom.enabled.cipher.suites". If it is absent, split is called on null. Entries
        // are not trimmed: "A, B" gives "A" and " B".
        String enabledCipherSuites = (String) pomConfigProperties.get("enabled.cipher.suites");
        return enabledCipherSuites.split(",");
    }

    /**
     * returns true if message needs to receive only after SDK start else false
     *
     * @return
     */
    public boolean isMessageReceiveAfterStart() {
        String receiveMessageAfterStart = (String) pomConfigProperties
                .get("receive.message.after.start");
        // if no value is configured . by default true is returned
        if (receiveMessageAfterStart == null) {
            return true;
        } else {
            // Any value other than "true" (ignoring case) gives false.
            return Boolean.parseBoolean(receiveMessageAfterStart);
        }
    }

    /**
     * populates kafka server string from the given server IP address
     * 
     * @throws POMEventException
     */
    public void populateKafkaServerString(String serverIPAddress) throws POMEventException {
        // Only the first non-null result is kept. Later calls with another address do not refetch.
        // A null result leaves the next call free to fetch again.
        if (getKafkaServerString() == null) {
            String kafkaServerString = RestUtil.getKafkaServerString(serverIPAddress);
            setKafkaServerString(kafkaServerString);
        }
    }

    /**
     * returns kafka server string
     * 
     * @return kafka server string
     * 
     */
    public String getKafkaServerString() {
        return kafkaServerString;
    }

    /**
     * setter for kafka server string
     * 
     * @param kafkaServerString
     */

    private void setKafkaServerString(String kafkaServerString) {
        this.kafkaServerString = kafkaServerString;
    }

    /**
     * returns whether or not we print the event payload
     * 
     * @return whether or not we print the event payload
     */
    public boolean isEventPayloadEnabled() {
        String eventPayLoadEnabled = (String) pomConfigProperties.get("print.event.payload");
        // if no value is configured . by default false is returned
        if (eventPayLoadEnabled == null) {
            return false;
        } else {
            return Boolean.parseBoolean(eventPayLoadEnabled);
        }

    }

    /**
     * Closes the config properties file handle.
     * 
     */
    public void close() {
        try {
            // Only the stream from the most recent initialize is referenced here.
            if (eventSDKConfigPropertiesInputStream != null) {
                eventSDKConfigPropertiesInputStream.close();
            }
        } catch (IOException e) {
            POMEventLoggerHolder.getInstance().error("Error while closing config properties handle", e);
        }
    }
}
