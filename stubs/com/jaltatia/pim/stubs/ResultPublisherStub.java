package com.jaltatia.pim.stubs;

import com.jaltatia.pim.activemq.security.POMActiveMQSslConnectionFactory;

import javax.jms.Connection;
import javax.jms.MessageProducer;
import javax.jms.Session;

/**
 * Stand-in for the campaign server's part in custom result processing: sends one PomResultInfo,
 * built from name=value arguments as CustomCodeHostStub builds it, as an object message on the topic
 * pom.attempt.result.topic of the broker, over SSL with the POM stores.
 *
 * Usage: ResultPublisherStub HOST SSL_PORT [name=value ...]
 */
public final class ResultPublisherStub {

    private ResultPublisherStub() {
    }

    public static void publish(String host, String sslPort, String... values) throws Exception {
        Connection connection = new POMActiveMQSslConnectionFactory("ssl://" + host + ":" + sslPort).createConnection();
        try {
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            MessageProducer producer = session.createProducer(session.createTopic("pom.attempt.result.topic"));
            producer.send(session.createObjectMessage(new CustomCodeHostStub(values).pomResultInfo()));
        } finally {
            connection.close();
        }
    }

    public static void main(String[] args) throws Exception {
        publish(args[0], args[1], java.util.Arrays.copyOfRange(args, 2, args.length));
    }
}
