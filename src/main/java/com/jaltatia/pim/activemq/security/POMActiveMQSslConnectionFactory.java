package com.jaltatia.pim.activemq.security;

import com.jaltatia.pim.security.util.POMCertificateUtils;

import org.apache.activemq.ActiveMQSslConnectionFactory;

/**
 * SSL connection factory of POM's ActiveMQ broker: its key store and trust store are the POM stores
 * of $POM_HOME/config, with their decrypted passwords. A store that can't be read throws.
 */
public class POMActiveMQSslConnectionFactory extends ActiveMQSslConnectionFactory {

    public POMActiveMQSslConnectionFactory(String brokerURL) throws Exception {
        super(brokerURL);
        setKeyStoreType(POMCertificateUtils.getKeyStoreType());
        setKeyStore(POMCertificateUtils.getKeyStorePath());
        setKeyStorePassword(POMCertificateUtils.getKeyStorePassword());
        setTrustStoreType(POMCertificateUtils.getKeyStoreType());
        setTrustStore(POMCertificateUtils.getTrustStorePath());
        setTrustStorePassword(POMCertificateUtils.getTrustStorePassword());
    }
}
