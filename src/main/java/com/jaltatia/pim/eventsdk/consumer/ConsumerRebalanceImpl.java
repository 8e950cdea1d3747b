package com.jaltatia.pim.eventsdk.consumer;

import com.jaltatia.pim.eventsdk.logger.POMEventLoggerHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.clients.consumer.ConsumerRebalanceListener;
import org.apache.kafka.common.TopicPartition;

/**
 * Logs partition changes and, if asked, moves newly assigned partitions to their end.
 */
public class ConsumerRebalanceImpl implements ConsumerRebalanceListener {
    private Consumer<?, ?> consumer;
    private final boolean seekToEnd;
    private final Set<TopicPartition> assignedBefore = new HashSet<>();

    public ConsumerRebalanceImpl(Consumer<?, ?> consumer, boolean seekToEnd) {
        this.consumer = consumer;
        this.seekToEnd = seekToEnd;
    }

    /**
     * Kafka calls this from inside poll() on the consumer's own thread, so seeking here is
     * allowed.
     */
    @Override
    public void onPartitionsAssigned(Collection<TopicPartition> partitions) {
        for (TopicPartition partition : partitions) {
            POMEventLoggerHolder.getInstance().fine("Parititiona assigned: " + partition);
        }
        if (seekToEnd) {
            POMEventLoggerHolder.getInstance().fine("Receive messages after client start");
            // Skips anything already on a partition when it is first assigned, so only messages
            // arriving after that are delivered. One given back after a rebalance resumes from its
            // committed position.
            List<TopicPartition> newPartitions = new ArrayList<>(partitions);
            newPartitions.removeIf(partition -> !assignedBefore.add(partition));
            // An empty list would mean every assigned partition.
            if (!newPartitions.isEmpty()) {
                consumer.seekToEnd(newPartitions);
            }
        } else {
            POMEventLoggerHolder.getInstance().fine("Receive message from last commit");
        }
    }

    @Override
    public void onPartitionsRevoked(Collection<TopicPartition> partitions) {
        for (TopicPartition partition : partitions) {
            // Logs the current fetch position of each partition being taken away.
            POMEventLoggerHolder.getInstance().fine("Parititiona revoked : " + consumer.position(partition));
        }
    }

}
