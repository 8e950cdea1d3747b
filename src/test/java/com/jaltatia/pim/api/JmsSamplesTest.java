/*
 * Runs the JMS sample programs as separate java processes against an ActiveMQBrokerStub on ports
 * 61616 and 61617, which starts once per class after makeHomes. One test reads
 * TestActiveMQConnection's output for good and bad ports and connection types. The other starts
 * the subscriber, feeds it results through ResultPublisherStub and a plain ActiveMQ producer,
 * checks that the broker ends with one connection, and then stops the subscriber by writing "quit"
 * to its stdin.
 */
package com.jaltatia.pim.api;

import static com.jaltatia.pim.TestPrograms.makeHomes;
import static com.jaltatia.pim.TestPrograms.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jaltatia.pim.stubs.ActiveMQBrokerStub;
import com.jaltatia.pim.stubs.ResultPublisherStub;

import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.jms.Connection;
import javax.jms.MessageProducer;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The JMS samples, started as the README says, against the ActiveMQ broker stand-in. */
class JmsSamplesTest {

    private static final String CLASS_PATH = "target/test-classes:target/classes:target/lib/*";
    private static ActiveMQBrokerStub broker;

    @BeforeAll
    static void startBroker() throws Exception {
        // makeHomes throws IllegalStateException when its script fails, so no test runs without
        // fresh homes.
        makeHomes();
        broker = new ActiveMQBrokerStub(61616, 61617);
        broker.start();
    }

    @AfterAll
    static void stopBroker() throws Exception {
        broker.stop();
    }

    private static String connect(String port, String type) throws Exception {
        // Only the trimmed combined output is used; the process exit code is ignored.
        return run("java", "-cp", CLASS_PATH, "com.jaltatia.pim.api.TestActiveMQConnection", port, type)[1];
    }

    @Test
    void connectionOpensOverTcpAndSslAndIsRefusedElsewhere() throws Exception {
        assertTrue(connect("61616", "tcp").contains("Connection Success !!"));
        assertTrue(connect("61617", "SSL").contains("Connection Success !!"));
        // Nothing in this class listens on 61619, so the sample must report a refusal.
        String refused = connect("61619", "tcp");
        assertTrue(refused.contains("Connection Refused"), refused);
        assertFalse(refused.contains("Connection Success"));
        String wrongType = connect("61616", "udp");
        // An unknown type is rejected before any connection attempt, so "Connecting to JMS" must
        // not appear.
        assertTrue(wrongType.contains("udpconnection type is not accepted"), wrongType);
        assertFalse(wrongType.contains("Connecting to JMS"));
    }

    @Test
    void subscriberPrintsEachPublishedResultUntilQuit() throws Exception {
        // The machine's own address is passed to both the subscriber and the publisher, so both
        // reach the same broker.
        String host = InetAddress.getLocalHost().getHostAddress();
        Process subscriber = new ProcessBuilder("java", "-cp", CLASS_PATH, "com.jaltatia.pim.api.TestCustomResultProcessorSubscriber", host, "61617")
                .redirectErrorStream(true).start();
        // A StringBuffer is used because the reader thread appends while the test thread calls
        // indexOf.
        StringBuffer printed = new StringBuffer();
        Thread reader = new Thread(() -> {
            try {
                subscriber.getInputStream().transferTo(new OutputStream() {
                    @Override
                    public void write(int b) {
                        // Each byte becomes one char, so the checks below rely on the subscriber
                        // printing ASCII text.
                        printed.append((char) b);
                    }
                });
            } catch (Exception ignored) {
                // the subscriber has ended
            }
        });
        reader.start();
        // A topic keeps no message for a subscriber that is not yet connected, so results are sent until one is printed.
        for (int i = 0; i < 30 && printed.indexOf("Campaign Name - Camp7") < 0; i++) {
            // Each result is published over port 61617 once a second, for up to 30 tries.
            ResultPublisherStub.publish(host, "61617", "campaignName=Camp7", "jobId=12", "pimSessionId=345", "contactId=C9", "result=ANSWER_HUMAN");
            Thread.sleep(1000);
        }
        // An object message of another type fails its poll: the subscriber connects anew, its old connection closed.
        Connection connection = new ActiveMQConnectionFactory("tcp://" + host + ":61616").createConnection();
        try {
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            MessageProducer producer = session.createProducer(session.createTopic("pom.attempt.result.topic"));
            // Sends until the subscriber's output shows a ClassCastException, for up to 30
            // seconds.
            for (int i = 0; i < 30 && printed.indexOf("ClassCastException") < 0; i++) {
                producer.send(session.createObjectMessage("not a result"));
                Thread.sleep(1000);
            }
        } finally {
            // Closing here keeps this producer out of the connection count checked below.
            connection.close();
        }
        // Printing Camp8 after the failed poll shows that the subscriber reconnected and receives
        // again.
        for (int i = 0; i < 30 && printed.indexOf("Campaign Name - Camp8") < 0; i++) {
            ResultPublisherStub.publish(host, "61617", "campaignName=Camp8");
            Thread.sleep(1000);
        }
        // This waits up to 10 s (20 × 500 ms) for the count to fall to one, which should be only
        // the subscriber's connection.
        for (int i = 0; i < 20 && broker.currentConnections() > 1; i++) {
            Thread.sleep(500);
        }
        assertEquals(1, broker.currentConnections());
        OutputStream stdin = subscriber.getOutputStream();
        stdin.write("quit\n".getBytes(StandardCharsets.UTF_8));
        stdin.flush();
        // waitFor returns false if the subscriber has not exited within 30 s, and the assertion
        // then fails.
        assertTrue(subscriber.waitFor(30, TimeUnit.SECONDS));
        // Joining the reader ensures all output, including "Closing connections..", is in the
        // buffer before the checks.
        reader.join();
        assertEquals(0, subscriber.exitValue());
        for (String line : new String[] { "Campaign Name - Camp7", "Campaign Name - Camp8", "Job ID - 12", "POM Session ID - 345", "User Contact ID - C9",
                "Result - ANSWER_HUMAN", "Closing connections.." }) {
            assertTrue(printed.indexOf(line) >= 0, printed.toString());
        }
    }
}
