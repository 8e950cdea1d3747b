/*
 * Runs an embedded ActiveMQ broker that is not persistent and has JMX off. It has a TCP connector
 * and an SSL connector on the local host address. The SSL context gets its key and trust managers
 * from the POM stores, whose paths, type and passwords POMCertificateUtils supplies.
 */
package com.jaltatia.pim.stubs;

import com.jaltatia.pim.security.util.POMCertificateUtils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManagerFactory;

import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.broker.SslContext;

/**
 * Stand-in launcher for POM's ActiveMQ 5 broker, on the served activemq-broker: a tcp and an ssl
 * connector on this host's address, the ssl one with the POM stores of $POM_HOME/config.
 *
 * Usage: ActiveMQBrokerStub TCP_PORT SSL_PORT
 */
public final class ActiveMQBrokerStub {

    private final BrokerService broker = new BrokerService();

    public ActiveMQBrokerStub(int tcpPort, int sslPort) throws Exception {
        String host = InetAddress.getLocalHost().getHostAddress();
        broker.setBrokerName("pom-broker-stub");
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.setSslContext(new SslContext(keyManagers().getKeyManagers(), trustManagers().getTrustManagers(), null));
        broker.addConnector("tcp://" + host + ":" + tcpPort);
        broker.addConnector("ssl://" + host + ":" + sslPort);
    }

    private static KeyStore load(String path, String password) throws Exception {
        KeyStore store = KeyStore.getInstance(POMCertificateUtils.getKeyStoreType());
        try (InputStream in = new FileInputStream(path)) {
            store.load(in, password.toCharArray());
        }
        return store;
    }

    /** Key managers of the POM key store, for a stand-in server's TLS. */
    static KeyManagerFactory keyManagers() throws Exception {
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(load(POMCertificateUtils.getKeyStorePath(), POMCertificateUtils.getKeyStorePassword()),
                POMCertificateUtils.getKeyStorePassword().toCharArray());
        return factory;
    }

    private static TrustManagerFactory trustManagers() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(load(POMCertificateUtils.getTrustStorePath(), POMCertificateUtils.getTrustStorePassword()));
        return factory;
    }

    public void start() throws Exception {
        broker.start();
        broker.waitUntilStarted();
    }

    public int currentConnections() throws Exception {
        return broker.getBroker().getClients().length;
    }

    public void stop() throws Exception {
        broker.stop();
        broker.waitUntilStopped();
    }

    public static void main(String[] args) throws Exception {
        ActiveMQBrokerStub stub = new ActiveMQBrokerStub(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
        stub.start();
        System.out.println("ActiveMQ broker stand-in listening");
        stub.broker.waitUntilStopped();
    }
}
