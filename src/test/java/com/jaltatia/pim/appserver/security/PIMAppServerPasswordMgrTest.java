/*
 * Starts an embedded Tomcat whose HTTPS connector uses PIMAppServerPasswordMgr as its protocol
 * class and fetches a servlet's page over TLS. The test runs twice: once with a keystorePass
 * encrypted by POMSecurityManagementTool.sh, and once with the plain password. get trusts only the
 * certificates in $POM_HOME/config/pomTrustStore. The page is served only when the connector can
 * open pomKeyStore with the decrypted password.
 */
package com.jaltatia.pim.appserver.security;

import static com.jaltatia.pim.TestPrograms.makeHomes;
import static com.jaltatia.pim.TestPrograms.runTool;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.catalina.Context;
import org.apache.catalina.connector.Connector;
import org.apache.catalina.startup.Tomcat;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** A Tomcat 9 connector whose protocol is PIMAppServerPasswordMgr, as in the README's server.xml line. */
class PIMAppServerPasswordMgrTest {

    /**
     * This is read from the environment when the class loads, so POM_HOME must be set before the
     * tests start.
     */
    private static final String HOME = System.getenv("POM_HOME");

    @BeforeAll
    static void makePomHome() throws Exception {
        makeHomes();
    }

    /**
     * The SSL context trusts only the certificates in pomTrustStore, so the server's certificate
     * must chain to one of them; default hostname checks still apply to "localhost".
     */
    private static String get(int port) throws Exception {
        KeyStore trustStore = KeyStore.getInstance("JKS");
        try (FileInputStream in = new FileInputStream(HOME + "/config/pomTrustStore")) {
            trustStore.load(in, "truststorePass1".toCharArray());
        }
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trustStore);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, trust.getTrustManagers(), null);
        HttpsURLConnection connection = (HttpsURLConnection) new URL("https://localhost:" + port + "/").openConnection();
        connection.setSSLSocketFactory(ssl.getSocketFactory());
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @ParameterizedTest
    @ValueSource(booleans = { true, false })
    void servesHttpsOnlyWhenTheKeystorePassDecrypts(boolean encryptedByTheTool) throws Exception {
        // Index 1 of runTool is the tool's trimmed output, which is used as the encrypted password
        // text.
        String keystorePass = encryptedByTheTool ? runTool("-o", "ENCRYPT", "-r", "3.X_OR_PREVIOUS", "-d", "keystorePass1")[1] : "keystorePass1";
        Tomcat tomcat = new Tomcat();
        tomcat.setBaseDir(Files.createTempDirectory("tomcat").toString());
        Connector connector = new Connector(PIMAppServerPasswordMgr.class.getName());
        // Port 0 lets the system choose a free port, which getLocalPort reads after start.
        connector.setPort(0);
        connector.setScheme("https");
        connector.setSecure(true);
        connector.setProperty("SSLEnabled", "true");
        connector.setProperty("keystoreFile", HOME + "/config/pomKeyStore");
        connector.setProperty("keystoreType", "JKS");
        connector.setProperty("keystorePass", keystorePass);
        tomcat.setConnector(connector);
        // An empty path makes this the root context, so "/" reaches the servlet.
        Context context = tomcat.addContext("", null);
        Tomcat.addServlet(context, "hello", new HttpServlet() {
            @Override
            protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
                response.getWriter().print("hello over " + request.getScheme());
            }
        });
        // Every GET on "/" returns "hello over" followed by the request scheme, which shows the
        // request came over https.
        context.addServletMappingDecoded("/", "hello");
        try {
            tomcat.start();
            if (encryptedByTheTool) {
                // The page can be read only if the connector opened the key store with the
                // decrypted password.
                assertEquals("hello over https", get(connector.getLocalPort()));
            } else {
                // A plain password does not decrypt, so the key store is opened with "" and TLS fails.
                assertThrows(Exception.class, () -> get(connector.getLocalPort()));
            }
        } finally {
            // Stop and then destroy release the port and Tomcat's threads before the next
            // parameter run.
            tomcat.stop();
            tomcat.destroy();
        }
    }
}
