/*
 * Runs the event SDK end to end against a real Kafka broker and a REST stub, which the
 * `@BeforeAll` method starts once for the class after wiping old broker logs and formatting fresh
 * storage. Both tests drive the one `POMEventRegistrar` singleton through login, subscribe,
 * initialize and logoff. The `@AfterEach` method logs it off and resets the `POM_EVENT_SDK_DIR`
 * system property, so each test starts logged out with the settings directory in place. The first
 * test records one event per type off the broker and checks its DTO. The second walks the calls
 * that must fail and the error code each gives.
 */
package com.jaltatia.pim.eventsdk;

import static com.jaltatia.pim.TestPrograms.makeHomes;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jaltatia.pim.eventsdk.core.Event;
import com.jaltatia.pim.eventsdk.core.EventTypeEnum;
import com.jaltatia.pim.eventsdk.core.POMAgentEventNotifier;
import com.jaltatia.pim.eventsdk.core.POMAgentStatisticsEventNotifier;
import com.jaltatia.pim.eventsdk.core.POMAttemptEventNotifier;
import com.jaltatia.pim.eventsdk.core.POMCCTrendEventNotifier;
import com.jaltatia.pim.eventsdk.core.POMEnrichedAttemptEventNotifier;
import com.jaltatia.pim.eventsdk.core.POMEventRegistrar;
import com.jaltatia.pim.eventsdk.core.POMHeartBeatEventNotifier;
import com.jaltatia.pim.eventsdk.core.POMImportStatisticsEventNotifier;
import com.jaltatia.pim.eventsdk.core.POMInboundSkillEventNotifier;
import com.jaltatia.pim.eventsdk.core.POMJobEventNotifier;
import com.jaltatia.pim.eventsdk.core.POMJobStatisticsEventNotifier;
import com.jaltatia.pim.eventsdk.dto.LoginOption;
import com.jaltatia.pim.eventsdk.dto.agent.AgentEvent;
import com.jaltatia.pim.eventsdk.dto.agent.AgentJobStateEvent;
import com.jaltatia.pim.eventsdk.dto.agent.AgentStateEvent;
import com.jaltatia.pim.eventsdk.dto.agent.AgentStatisticsEvent;
import com.jaltatia.pim.eventsdk.dto.attempt.AttemptEvent;
import com.jaltatia.pim.eventsdk.dto.attempt.EnrichedAttemptEvent;
import com.jaltatia.pim.eventsdk.dto.heartbeat.HeartBeatEvent;
import com.jaltatia.pim.eventsdk.dto.job.CCTrendEvent;
import com.jaltatia.pim.eventsdk.dto.job.ImportStatisticsEvent;
import com.jaltatia.pim.eventsdk.dto.job.JobEvent;
import com.jaltatia.pim.eventsdk.dto.job.JobStatisticsEvent;
import com.jaltatia.pim.eventsdk.dto.skill.InboundSkillEvent;
import com.jaltatia.pim.eventsdk.exception.IPOMEventErrorCode;
import com.jaltatia.pim.eventsdk.exception.POMEventException;
import com.jaltatia.pim.eventsdk.logger.ILogger;
import com.jaltatia.pim.stubs.CampaignServerRestStub;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.Uuid;
import org.apache.kafka.common.serialization.StringSerializer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The SDK against a Kafka broker in KRaft mode and the campaign server's REST stand-in, both
 * started as the README says.
 */
class POMEventRegistrarTest {

    /**
     * Passed to `java -cp`, where a trailing `*` puts every jar in `target/lib` on the class path
     * of the child JVMs.
     */
    private static final String LIB = "target/lib/*";
    private static Process broker;
    private static CampaignServerRestStub restServer;
    private static final LoginOption LOGIN_OPTION = new LoginOption(null, 19443);
    /**
     * If `POM_HOME` is unset, string concatenation gives "null/bin/conf"; the tests set the SDK
     * directory back to this value after pointing it elsewhere.
     */
    private static final String SDK_DIR = System.getenv("POM_HOME") + "/bin/conf";

    /**
     * Drops the fine, finer and finest levels and prints only errors to stderr, so SDK failures
     * still show in the test output.
     */
    static final ILogger LOGGER = new ILogger() {
        public void fine(String msg) {
        }

        public void finer(String msg) {
        }

        public void finest(String msg) {
        }

        public void error(String msg, Exception ex) {
            System.err.println(msg + " " + ex);
        }
    };

    /** Topic, DTO, a field of it and its JSON value, for each event type. */
    private static final Map<EventTypeEnum, Object[]> EVENTS = new EnumMap<>(EventTypeEnum.class);

    static {
        // Index 0 is the topic, 1 the DTO class, 2 the field name and 3 raw JSON text for its
        // value, so this row is sent as {"campaignName":"job campaign"} on `Default_POM_JOB`.
        EVENTS.put(EventTypeEnum.JOB, new Object[] { "Default_POM_JOB", JobEvent.class, "campaignName", "\"job campaign\"" });
        EVENTS.put(EventTypeEnum.JOB_STATISTICS, new Object[] { "Default_POM_JOB_STATISTICS", JobStatisticsEvent.class, "jobId", "17" });
        // The value closes the `agentId` string and appends two more members, so the message is
        // {"agentId":"agent1","agentEventType":{"type":"<AgentStateEvent class
        // name>","data":{"timestamp":1234}},"pacingType":"Preview"}; only `agentId` is compared
        // generically, and the nested parts are checked separately after the loop.
        EVENTS.put(EventTypeEnum.AGENT, new Object[] { "Default_POM_AGENT", AgentEvent.class, "agentId", "\"agent1\",\"agentEventType\":"
                + "{\"type\":\"" + AgentStateEvent.class.getName() + "\",\"data\":{\"timestamp\":1234}},\"pacingType\":\"Preview\"" });
        EVENTS.put(EventTypeEnum.AGENT_STATISTICS, new Object[] { "Default_POM_AGENT_STATISTICS", AgentStatisticsEvent.class, "agentId", "\"agent7\"" });
        EVENTS.put(EventTypeEnum.ATTEMPT, new Object[] { "Default_POM_ATTEMPT", AttemptEvent.class, "pimSessionId", "9001" });
        EVENTS.put(EventTypeEnum.ENRICHED_ATTEMPT_RESULT, new Object[] { "Default_POM_ENRICHED_ATTEMPT_RESULT", EnrichedAttemptEvent.class,
                "wrapupAgentName", "\"wrap up agent\"" });
        EVENTS.put(EventTypeEnum.HEART_BEAT, new Object[] { "POM.HEARTBEAT", HeartBeatEvent.class, "eventTimeStamp", "1700000000000" });
        EVENTS.put(EventTypeEnum.IMPORT_STATISTICS, new Object[] { "Default_IMPORTSTATISTICS", ImportStatisticsEvent.class, "listName", "\"list1\"" });
        EVENTS.put(EventTypeEnum.INBOUND_SKILL, new Object[] { "Default_INBOUNDSKILL", InboundSkillEvent.class, "skill", "\"sales\"" });
        EVENTS.put(EventTypeEnum.CCTRENDS, new Object[] { "Default_CCTRENDS", CCTrendEvent.class, "jobId", "23" });
    }

    /** Implements every notifier, and keeps the last event of each type. */
    static class Recorder implements POMJobEventNotifier, POMJobStatisticsEventNotifier, POMAgentEventNotifier, POMAgentStatisticsEventNotifier,
            POMAttemptEventNotifier, POMEnrichedAttemptEventNotifier, POMHeartBeatEventNotifier, POMImportStatisticsEventNotifier,
            POMInboundSkillEventNotifier, POMCCTrendEventNotifier {
        /**
         * Keyed by event type, so a later event of the same type replaces the earlier one, and
         * `size()` counts how many types have arrived so far.
         */
        final Map<EventTypeEnum, Event> received = new EnumMap<>(EventTypeEnum.class);

        /**
         * This single method serves all ten notifier interfaces the class implements, so one
         * `Recorder` can be subscribed for every type.
         */
        @Override
        public synchronized void onEvent(Event event) {
            received.put(event.getEventTypeEnum(), event);
        }
    }

    @BeforeAll
    static void startServers() throws Exception {
        makeHomes();
        // The registrar loads its settings from this directory: the second test shows that an
        // empty directory makes login fail with `UNABLE_TO_LOAD_CONFIG_FILE`.
        System.setProperty("POM_EVENT_SDK_DIR", SDK_DIR);
        Path logs = Path.of("target/kafka-logs");
        // The stream is sorted in reverse so children come before their parents, for example
        // target/kafka-logs/a/b before target/kafka-logs/a; `File.delete` cannot remove a
        // directory that still has entries.
        if (Files.exists(logs)) {
            try (var paths = Files.walk(logs)) {
                paths.sorted((a, b) -> b.compareTo(a)).forEach(p -> p.toFile().delete());
            }
        }
        // Formats the wiped log directory with a new random cluster id and waits for the tool to
        // exit, because the broker below must start on already formatted storage.
        new ProcessBuilder("java", "-cp", LIB, "kafka.tools.StorageTool", "format", "-t", Uuid.randomUuid().toString(), "-c", "stubs/kafka-server.properties").inheritIO().start().waitFor();
        // Kept in a field so `stopServers` can end it; `inheritIO` shows the broker's output in
        // the test log.
        broker = new ProcessBuilder("java", "-cp", LIB, "kafka.Kafka", "stubs/kafka-server.properties").inheritIO().start();
        restServer = new CampaignServerRestStub("stubs/pom-rest-stub.properties");
        restServer.start();
        // Polls the broker port at most 60 times, one second apart. The first connection that
        // succeeds returns, and try-with-resources closes that probe socket. After about a minute
        // of refusals, startup fails.
        for (int i = 0; i < 60; i++) {
            try (Socket socket = new Socket("127.0.0.1", 19092)) {
                return;
            } catch (Exception notYet) {
                Thread.sleep(1000);
            }
        }
        throw new IllegalStateException("Kafka broker did not start");
    }

    @AfterAll
    static void stopServers() throws Exception {
        restServer.stop();
        broker.destroy();
        // Waits until the broker process has really exited before the test JVM goes on.
        broker.waitFor();
    }

    @AfterEach
    void logoff() {
        // Logging off here lets the next test log in again even if an assertion failed while a
        // session was open; otherwise it would get `USER_ALREADY_LOGGED_IN`.
        POMEventRegistrar.getInstance().logoff();
        // Undoes the temporary settings directory of the error test in case it failed before
        // restoring it.
        System.setProperty("POM_EVENT_SDK_DIR", SDK_DIR);
    }

    @Test
    void everyEventTypeReachesItsNotifierUntilLogoff() throws Exception {
        POMEventRegistrar registrar = POMEventRegistrar.getInstance();
        // "user:password" past 57 bytes, where a line-wrapping Base64 would break the Basic header
        registrar.login("pomsupervisor", "pomSupervisorPass1-pomSupervisorPass1-pomSupervisorPass1", "localhost", LOGGER, LOGIN_OPTION);
        Recorder recorder = new Recorder();
        List<String> ids = new ArrayList<>();
        // Subscribes the same recorder once per enum constant and keeps each id for unsubscribing.
        // This must happen before `initialize`, since the error test shows subscribing afterwards
        // gives `ALREADY_INITIALIZED`.
        for (EventTypeEnum type : EventTypeEnum.values()) {
            ids.add(registrar.subscribe(type, recorder));
        }
        registrar.initialize();

        Properties producerSettings = new Properties();
        // The producer uses the same port that `startServers` polls.
        producerSettings.put("bootstrap.servers", "127.0.0.1:19092");
        try (KafkaProducer<String, String> producer = new KafkaProducer<>(producerSettings, new StringSerializer(), new StringSerializer())) {
            // Consumers start at the end of each topic once it is assigned, so events are sent until each arrives.
            for (int round = 0; round < 90 && recorder.received.size() < EVENTS.size(); round++) {
                // Only types not yet recorded are sent again, so the loop stops as soon as all ten
                // have arrived. Otherwise it stops after 90 rounds, and the assertions then report
                // the first missing type.
                for (Map.Entry<EventTypeEnum, Object[]> event : EVENTS.entrySet()) {
                    if (!recorder.received.containsKey(event.getKey())) {
                        // Sends without a key the one-member object built from indexes 2 and 3,
                        // for example {"jobId":17} on `Default_POM_JOB_STATISTICS`.
                        producer.send(new ProducerRecord<>((String) event.getValue()[0], "{\"" + event.getValue()[2] + "\":" + event.getValue()[3] + "}"));
                    }
                }
                // Flushing before the sleep means each one-second wait starts after the round's
                // records have reached the broker.
                producer.flush();
                Thread.sleep(1000);
            }
        }
        for (Map.Entry<EventTypeEnum, Object[]> expected : EVENTS.entrySet()) {
            Event event = recorder.received.get(expected.getKey());
            // A type that never arrived gives null here, and the assertion fails with that type's
            // name as its message.
            assertInstanceOf((Class<?>) expected.getValue()[1], event, expected.getKey().name());
            assertEquals(expected.getKey(), event.getEventTypeEnum());
            String sent = "{\"" + expected.getValue()[2] + "\":" + expected.getValue()[3] + "}";
            // Both sides are compared as JSON elements: the sent text is parsed, and the received
            // DTO is turned back into a tree with Gson. For example, the sent `17` must match the
            // `jobId` member of the serialized `JobStatisticsEvent`.
            assertEquals(JsonParser.parseString(sent).getAsJsonObject().get((String) expected.getValue()[2]),
                    new Gson().toJsonTree(event).getAsJsonObject().get((String) expected.getValue()[2]));
        }
        // The nested object was read into the concrete class named by its "type" member, so the
        // cast to `AgentStateEvent` holds and its timestamp is the 1234 that was sent.
        AgentEvent agentEvent = (AgentEvent) recorder.received.get(EventTypeEnum.AGENT);
        assertEquals(1234, ((AgentStateEvent) agentEvent.getAgentEventType()).getTimestamp());
        // Reads `pacingType` from a clone, so the copy must carry the enum parsed from "Preview".
        assertEquals(AgentJobStateEvent.PacerType.Preview, agentEvent.clone().getPacingType());
        for (String id : ids) {
            // Each id returned by `subscribe` must be accepted once by `unsubscribe`.
            assertTrue(registrar.unsubscribe(id));
        }
        registrar.logoff();
        // After logoff, the test waits three seconds and then requires that no live thread has a
        // class in the SDK's consumer package.
        Thread.sleep(3000);
        assertFalse(Thread.getAllStackTraces().keySet().stream()
                .anyMatch(thread -> thread.getClass().getPackageName().equals("com.jaltatia.pim.eventsdk.consumer")));
    }

    /**
     * Runs the call, requires it to throw `POMEventException`, and returns that exception's error
     * code for comparison.
     */
    private static Integer errorCode(ThrowingCall call) {
        return assertThrows(POMEventException.class, call::run).getErrorCode();
    }

    /**
     * A functional interface, so both lambdas and method references such as
     * `registrar::initialize` can be handed to `errorCode`.
     */
    interface ThrowingCall {
        void run() throws Exception;
    }

    @Test
    void errorPathsGiveTheirCodes() throws Exception {
        POMEventRegistrar registrar = POMEventRegistrar.getInstance();
        // The first three calls come before any successful login: a null logger, a wrong password,
        // and initialize while logged out each give their own code. This also shows that a failed
        // login leaves the registrar logged out.
        assertEquals(IPOMEventErrorCode.INVALID_LOGGER, errorCode(() -> registrar.login("pomuser", "pomPass1", "localhost", null, LOGIN_OPTION)));
        assertEquals(IPOMEventErrorCode.USER_NOT_AUTHORIZED,
                errorCode(() -> registrar.login("pomuser", "wrongPass", "localhost", LOGGER, LOGIN_OPTION)));
        assertEquals(IPOMEventErrorCode.USER_NOT_LOGGED_IN, errorCode(registrar::initialize));

        // Points the SDK at an empty new directory so login cannot find its settings. The property
        // is restored right after and again in `logoff`.
        System.setProperty("POM_EVENT_SDK_DIR", Files.createTempDirectory("nosettings").toString());
        assertEquals(IPOMEventErrorCode.UNABLE_TO_LOAD_CONFIG_FILE,
                errorCode(() -> registrar.login("pomuser", "pomPass1", "localhost", LOGGER, LOGIN_OPTION)));
        System.setProperty("POM_EVENT_SDK_DIR", SDK_DIR);

        registrar.login("pomuser", "pomPass1", "localhost", LOGGER, LOGIN_OPTION);
        // A second login with the same valid credentials is refused while the first session is
        // open.
        assertEquals(IPOMEventErrorCode.USER_ALREADY_LOGGED_IN,
                errorCode(() -> registrar.login("pomuser", "pomPass1", "localhost", LOGGER, LOGIN_OPTION)));
        POMJobEventNotifier jobNotifier = event -> {
        };
        // A job notifier is rejected for the `AGENT` type but accepted for `JOB`.
        assertEquals(IPOMEventErrorCode.INVALID_IMPLEMENTATION, errorCode(() -> registrar.subscribe(EventTypeEnum.AGENT, jobNotifier)));
        registrar.subscribe(EventTypeEnum.JOB, jobNotifier);
        registrar.initialize();
        // After `initialize`, even a valid subscription is refused. The session stays open until
        // the `@AfterEach` logoff.
        assertEquals(IPOMEventErrorCode.ALREADY_INITIALIZED, errorCode(() -> registrar.subscribe(EventTypeEnum.JOB, jobNotifier)));
    }
}
