/*
 * Builds one process-wide SSL socket factory from a JKS key store and trust store whose paths and
 * passwords come from EventSDKConfig. getInstance creates the SSL context lazily under a lock, and
 * only then are the underlying socket and server socket factories set, which the getters and every
 * createSocket overload rely on. Each of the five createSocket overloads delegates to the JSSE
 * factory and passes the new socket through overrideProtocol, which turns on keep-alive, limits
 * the protocol to TLSv1.2 and, when configured, narrows the cipher suites. Any failure while
 * loading the stores is logged and rethrown as a POMEventException.
 */
package com.jaltatia.pim.eventsdk.rest;

import com.jaltatia.pim.eventsdk.common.EventSDKConfig;
import com.jaltatia.pim.eventsdk.exception.IPOMEventErrorCode;
import com.jaltatia.pim.eventsdk.exception.POMEventException;
import com.jaltatia.pim.eventsdk.logger.POMEventLoggerHolder;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * This class returns SSL sockets from the configured key/trust stores, restricted
 * to TLSv1.2 and to the cipher suites set in configuration
 *
 */
public class SSLProtocolSocketFactory extends SSLSocketFactory {
	/**
	 * These constants are read from configuration once, when the class is initialized, so values
	 * changed in the configuration afterwards are not used for the stores; only the cipher suites
	 * are read again for each socket.
	 */
	private static final String TRUST_STORE_PASSWORD_DECRYPTED = EventSDKConfig
			.getInstance().getTrustStorePasswordDecrypted();
	private static final String TRUST_STORE_PATH = EventSDKConfig.getInstance()
			.getTrustStorePath();
	private static final String KEY_STORE_PASSWORD_DECRYPTED = EventSDKConfig
			.getInstance().getKeyStorePasswordDecrypted();
	private static final String KEY_STORE_PATH = EventSDKConfig.getInstance()
			.getKeyStorePath();
	/**
	 * This is the only protocol passed to setEnabledProtocols; if it were null or empty,
	 * overrideProtocol would skip both the protocol and the cipher restriction.
	 */
	private static String[] enabledProtocols = {"TLSv1.2"};
	private static SSLProtocolSocketFactory instance = null;

	/**
	 * Set by initializeSSLContext; the two factories below are both derived from this context.
	 */
	private SSLContext sslcontext = null;
	private SSLSocketFactory underlyingSSLSocketFactory = null;
	private SSLServerSocketFactory underlyingSSLServerSocketFactory = null;

	private SSLProtocolSocketFactory() {

	}

	/**
	 * Synchronized so that concurrent first calls build and load the stores only once.
	 */
	public static synchronized SSLProtocolSocketFactory getInstance()
			throws POMEventException {
		if (instance == null) {
			// Kept only once its SSL context is ready, so a failed first call is tried again.
			SSLProtocolSocketFactory factory = new SSLProtocolSocketFactory();
			factory.initializeSSLContext();
			instance = factory;
		}

		return instance;
	}

	private void initializeSSLContext() throws POMEventException {
		FileInputStream trustStoreInputStream = null;
		FileInputStream keyStoreInputStream = null;
		if (sslcontext == null) {
			try {

				// The context is requested as "SSL", but each socket it creates is restricted to
				// TLSv1.2 in overrideProtocol.
				sslcontext = SSLContext.getInstance("SSL");
				SecureRandom secureRandom = new SecureRandom();
				secureRandom.nextInt();
				String algorithm = KeyManagerFactory.getDefaultAlgorithm();

				// Initiate KeyMangerFactory
				KeyStore keyStore = KeyStore.getInstance("JKS");
				keyStoreInputStream = new FileInputStream(KEY_STORE_PATH);
				keyStore.load(keyStoreInputStream,
						KEY_STORE_PASSWORD_DECRYPTED.toCharArray());
				KeyManagerFactory kmFactory = KeyManagerFactory
						.getInstance(algorithm);
				// The store password is also used to unlock the private key entries, so those keys
				// must share the key store password.
				kmFactory.init(keyStore,
						KEY_STORE_PASSWORD_DECRYPTED.toCharArray());

				// Initiate TrustManagerFactory
				KeyStore trustStore = KeyStore.getInstance("JKS");
				trustStoreInputStream = new FileInputStream(TRUST_STORE_PATH);
				trustStore.load(trustStoreInputStream,
						TRUST_STORE_PASSWORD_DECRYPTED.toCharArray());
				TrustManagerFactory tmFactory = TrustManagerFactory
						.getInstance(algorithm);
				tmFactory.init(trustStore);

				// Initiate SSL context
				sslcontext.init(kmFactory.getKeyManagers(),
						tmFactory.getTrustManagers(), secureRandom);
			} catch (Exception e) {
				// Any failure ends up here, such as a missing file, a wrong password or an
				// unavailable algorithm; the cause is only logged, and the caller sees just the
				// error code and message.
				POMEventLoggerHolder.getInstance().error(
						"Unable to create SSL Factory", e);
				throw new POMEventException(
						IPOMEventErrorCode.UNABLE_TO_CREATE_SSLCONTEXT,
						"Please check the trust/key store path and password configuration");
			} finally {
				// The streams are closed separately so that a failure to close one still lets the
				// other close; a stream stays null if the failure happened before it was opened.
				if (trustStoreInputStream != null) {
					try {
						trustStoreInputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (keyStoreInputStream != null) {
					try {
						keyStoreInputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		// Runs after the guarded block, so the factories are always derived from the current
		// context.
		underlyingSSLSocketFactory = sslcontext.getSocketFactory();
		underlyingSSLServerSocketFactory = sslcontext
				.getServerSocketFactory();
	}

	/**
	 * Returns null until initializeSSLContext has succeeded; an instance obtained through
	 * getInstance always has it set.
	 */
	public SSLSocketFactory getSSLSocketFactory() {
		return underlyingSSLSocketFactory;
	}

	public SSLServerSocketFactory getSSLServerSocketFactory() {
		return underlyingSSLServerSocketFactory;
	}

	public SSLContext getPomSSLContext() {
		return sslcontext;
	}

	/**
	 * Reports the JSSE defaults, not the suites that overrideProtocol later enables from
	 * configuration.
	 */
	@Override
	public String[] getDefaultCipherSuites() {
		return underlyingSSLSocketFactory.getDefaultCipherSuites();
	}

	@Override
	public String[] getSupportedCipherSuites() {
		return underlyingSSLSocketFactory.getSupportedCipherSuites();
	}

	/**
	 * Layers TLS over an already connected socket; autoClose decides whether closing the TLS
	 * socket also closes the wrapped one.
	 */
	@Override
	public Socket createSocket(Socket socket, String host, int port,
			boolean autoClose) throws IOException {
		Socket underlyingSocket = underlyingSSLSocketFactory.createSocket(
				socket, host, port, autoClose);
		return overrideProtocol(underlyingSocket);
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException,
			UnknownHostException {
		Socket underlyingSocket = underlyingSSLSocketFactory.createSocket(host,
				port);
		return overrideProtocol(underlyingSocket);
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localAddress,
			int localPort) throws IOException, UnknownHostException {
		Socket underlyingSocket = underlyingSSLSocketFactory.createSocket(host,
				port, localAddress, localPort);
		return overrideProtocol(underlyingSocket);
	}

	@Override
	public Socket createSocket(InetAddress host, int port) throws IOException {
		Socket underlyingSocket = underlyingSSLSocketFactory.createSocket(host,
				port);
		return overrideProtocol(underlyingSocket);
	}

	@Override
	public Socket createSocket(InetAddress address, int port,
			InetAddress localAddress, int localPort) throws IOException {
		Socket underlyingSocket = underlyingSSLSocketFactory.createSocket(
				address, port, localAddress, localPort);
		return overrideProtocol(underlyingSocket);
	}

	/**
	 * Keep-alive is set on every socket, even a non-SSL one, while the protocol and cipher limits
	 * apply only to SSLSocket instances.
	 */
	private Socket overrideProtocol(Socket socket) throws SocketException {
		socket.setKeepAlive(true);
		if (socket instanceof javax.net.ssl.SSLSocket) {
			// set enabled protocols
			if (enabledProtocols != null && enabledProtocols.length > 0) {
				((SSLSocket) socket).setEnabledProtocols(enabledProtocols);

				// set enabled respective Cipher Suites
				String[] enabledCiphers = EventSDKConfig.getInstance()
						.getEnabledCipherSuites();
				// A null or empty configured list leaves the JSSE default suites for TLSv1.2
				// enabled; a non-empty list replaces them completely.
				if (enabledCiphers != null && enabledCiphers.length != 0) {
					((SSLSocket) socket).setEnabledCipherSuites(enabledCiphers);
				}
			}
		}
		// The same socket object is returned, now changed in place.
		return socket;
	}
}
