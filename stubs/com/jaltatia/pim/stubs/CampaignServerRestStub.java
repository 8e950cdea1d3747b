package com.jaltatia.pim.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import javax.net.ssl.SSLContext;

/**
 * Stand-in for the campaign server's REST API, which can't be had here: the three calls that the
 * event SDK's RestUtil makes, over HTTPS with the POM key store of $POM_HOME/config. Users, the
 * event names and the Kafka server string come from its settings file (stubs/pom-rest-stub.properties):
 * <ul>
 * <li>POST VP_POM_Service/v2/authorize: the user's pimUserId, orgName and userName, or 401;</li>
 * <li>GET VP_POM_Service/v4/kafka/getTopicList (Basic auth): each event name mapped to the topic
 * "ORG_NAME" of the user's org;</li>
 * <li>GET VP_POM_Service/v3/kafkaserver/all (Basic auth): kafkaServerString.</li>
 * </ul>
 */
public final class CampaignServerRestStub {

    private final Properties settings = new Properties();

    private final Gson gson = new Gson();

    private HttpsServer server;

    public CampaignServerRestStub(String settingsFile) throws IOException {
        try (InputStream in = new FileInputStream(settingsFile)) {
            settings.load(in);
        }
    }

    public void start() throws Exception {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(ActiveMQBrokerStub.keyManagers().getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(settings.getProperty("port"))), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.createContext("/VP_POM_Service/v2/authorize", this::authorize);
        server.createContext("/VP_POM_Service/v4/kafka/getTopicList", exchange -> {
            String user = basicAuthUser(exchange);
            if (user != null) {
                Map<String, String> topics = new LinkedHashMap<>();
                for (String eventName : settings.getProperty("topics").split(",")) {
                    topics.put(eventName.trim(), settings.getProperty("user." + user + ".org") + "_" + eventName.trim());
                }
                send(exchange, 200, gson.toJson(topics));
            }
        });
        server.createContext("/VP_POM_Service/v3/kafkaserver/all", exchange -> {
            if (basicAuthUser(exchange) != null) {
                JsonObject kafkaServer = new JsonObject();
                kafkaServer.addProperty("kafkaServerString", settings.getProperty("kafka.server"));
                send(exchange, 200, kafkaServer.toString());
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private boolean isKnownUser(String user, String password) {
        return user != null && password != null && password.equals(settings.getProperty("user." + user + ".password"));
    }

    private void authorize(HttpExchange exchange) throws IOException {
        JsonObject credential = gson.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        String user = credential.has("userName") ? credential.get("userName").getAsString() : null;
        String password = credential.has("password") ? credential.get("password").getAsString() : null;
        if (!isKnownUser(user, password)) {
            send(exchange, 401, "{\"error\":\"User is not authorized\"}");
            return;
        }
        JsonObject userDetail = new JsonObject();
        userDetail.addProperty("pimUserId", settings.getProperty("user." + user + ".pimUserId"));
        userDetail.addProperty("orgName", settings.getProperty("user." + user + ".org"));
        userDetail.addProperty("userName", user);
        send(exchange, 200, userDetail.toString());
    }

    /** The user of a valid Basic header; otherwise answers 401 and gives null. */
    private String basicAuthUser(HttpExchange exchange) throws IOException {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header != null && header.startsWith("Basic ")) {
            String[] userAndPassword = new String(Base64.getDecoder().decode(header.substring(6)), StandardCharsets.UTF_8).split(":", 2);
            if (userAndPassword.length == 2 && isKnownUser(userAndPassword[0], userAndPassword[1])) {
                return userAndPassword[0];
            }
        }
        send(exchange, 401, "{\"error\":\"Authentication required\"}");
        return null;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Serves until the process is stopped. Argument: the settings file. */
    public static void main(String[] args) throws Exception {
        new CampaignServerRestStub(args[0]).start();
        System.out.println("Campaign server REST stand-in listening");
    }
}
