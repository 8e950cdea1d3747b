/*
 * Starts one Kafka consumer thread for each event type that has subscribers, and later signals
 * those threads to stop. startConsumerThread goes through ten event types in a fixed order. For
 * each type it asks the EventSubscriberHolder for that type's listener list. Only when the list is
 * non-null and non-empty does it build a KafkaConsumer for the matching topic key, pass the
 * consumer, the list and the type's integer value to a new thread, and start it. The started
 * threads live in fields, which are the only state the start path shares with
 * stopEventConsumerThread. That method asks each live thread to shut down and does not wait for it
 * to end.
 */
package com.jaltatia.pim.eventsdk.consumer;

import com.jaltatia.pim.eventsdk.common.KafkaUtil;
import com.jaltatia.pim.eventsdk.core.EventSubscriberHolder;
import com.jaltatia.pim.eventsdk.core.EventTypeEnum;
import com.jaltatia.pim.eventsdk.core.POMEvent;
import com.jaltatia.pim.eventsdk.exception.POMEventException;
import com.jaltatia.pim.eventsdk.logger.POMEventLoggerHolder;

import java.util.List;

import org.apache.kafka.clients.consumer.KafkaConsumer;

public class ConsumerThreadManager {

	/**
	 * Supplies, by integer event type, the listener list for each type; each start method passes
	 * that list reference straight to its thread.
	 */
	private EventSubscriberHolder eventSubscriberHolder = null;
	
	/* Event Consumer threads*/
	private HeartBeatEventConsumerThread heartBeatEventConsumerThread;
	/**
	 * Each thread field stays null until its start method finds listeners for that type; the stop
	 * methods use the null to skip types that never got a thread.
	 */
	private JobEventConsumerThread jobEventConsumerThread = null;
	private AgentEventConsumerThread agentEventConsumerThread = null;
	private JobStatisticsEventConsumerThread jobStatisticsEventConsumerThread = null;
	private AgentStatisticsEventConsumerThread agentStatisticsEventConsumerThread = null;
	private AttemptResultConsumerThread attemptResultConsumerThread = null;
	private EnrichedAttemptResultConsumerThread enrichedAttemptResultConsumerThread = null;
	private ImportStatisticsEventConsumerThread importStatisticsConsumerThread = null;
	private InboundSkillEventConsumerThread inboundSkillEventConsumerThread = null;
	private CCTrendEventConsumerThread ccTrendEventConsumerThread = null;
	
    /**
     * Only stores the holder; nothing starts until startConsumerThread is called, and until then
     * stopEventConsumerThread finds every field null and does nothing.
     */
    public ConsumerThreadManager(EventSubscriberHolder eventSubscriberHolder){
        this.eventSubscriberHolder = eventSubscriberHolder;        
    }
    
    /**
     * If any start method throws POMEventException, the ones after it are skipped. Threads already
     * started keep running, and their fields are already set, so stopEventConsumerThread can still
     * reach them. Each call builds new consumers and threads and reassigns the fields, so the stop
     * methods only reach threads from the latest call.
     */
    public void startConsumerThread() throws POMEventException{
    	startHeartBeatEventConsumerThread();
        startJobEventConsumerThread();
        startAgentEventConsumerThread();
        startJobStatisticsEventConsumerThread();
        startAgentStatisticsEventConsumerThread();
        startAttemptEventConsumerThread();
        startEnrichedAttemptEventConsumerThread();
        startImportStatsEventConsumerThread();
        startInboundSkillEventConsumerThread();
        startCCTrendEventConsumerThread();
    }
    
    /**
     * Every start method below follows this shape. For example, with two heartbeat listeners
     * registered, one consumer and one thread are created, and that thread hands each record to
     * both listeners. With none registered, or a null list, only a fine log line is written: no
     * consumer is built and the field stays null.
     */
    private void startHeartBeatEventConsumerThread() throws POMEventException{
    	List<POMEvent> pomHeartBeatEventListener = eventSubscriberHolder.getEventNotifierList(EventTypeEnum.HEART_BEAT.getValue());
        if((pomHeartBeatEventListener!=null) && (!pomHeartBeatEventListener.isEmpty())){
              // Each type passes its own key to KafkaUtil.getKafkaConsumer; this one uses a dot
              // where most others use underscores.
              KafkaConsumer<String,String> kafkaHeartBeatEventConsumer=KafkaUtil.getKafkaConsumer(KafkaUtil.HEARTBEAT_TOPIC_NAME);
              // The thread turns this integer back into an EventTypeEnum through
              // Util.getEventTypeEnum and sets it on each event it delivers.
              heartBeatEventConsumerThread=new HeartBeatEventConsumerThread(pomHeartBeatEventListener,kafkaHeartBeatEventConsumer,EventTypeEnum.HEART_BEAT.getValue());
              // Gives the thread a name from KafkaUtil; for the import thread this call replaces
              // the name its constructor passed to super.
              heartBeatEventConsumerThread.setName(KafkaUtil.HEARTBEAT_EVENT_CONSUMER_THREAD);
              POMEventLoggerHolder.getInstance().fine("About to start HeartBeatEventConsumerThread");
              // start returns at once; polling runs on the new thread. For the two thread classes
              // shown here, that thread then owns the consumer and closes it when run ends.
              heartBeatEventConsumerThread.start();
        }else {
              POMEventLoggerHolder.getInstance().fine("No need to start HeartBeat event thread as there is no listener");
        }
    }
    
    /**
     * Same shape as the heartbeat case, for the JOB type and its topic key.
     */
    private void startJobEventConsumerThread() throws POMEventException{
    	List<POMEvent> pomJobEventListener = eventSubscriberHolder.getEventNotifierList(EventTypeEnum.JOB.getValue());
        if((pomJobEventListener!=null) && (!pomJobEventListener.isEmpty())){
            KafkaConsumer<String,String> kafkaJobEventConsumer=KafkaUtil.getKafkaConsumer(KafkaUtil.JOB_TOPIC_NAME);
            jobEventConsumerThread=new JobEventConsumerThread(pomJobEventListener,kafkaJobEventConsumer,EventTypeEnum.JOB.getValue());
            jobEventConsumerThread.setName(KafkaUtil.JOB_EVENT_CONSUMER_THREAD);
            POMEventLoggerHolder.getInstance().fine("About to start JobEventConsumerThread");
            jobEventConsumerThread.start();
      }else {
            POMEventLoggerHolder.getInstance().fine("No need to start job event thread as there is no listener");
      }
    }
    
    /**
     * Same shape, except that there is no setName call here, so this thread keeps whatever name
     * its constructor or Thread gives it.
     */
    private void startAgentEventConsumerThread() throws POMEventException{
    	List<POMEvent> pomAgentEventListener = eventSubscriberHolder.getEventNotifierList(EventTypeEnum.AGENT.getValue());
        if((pomAgentEventListener!=null) && (!pomAgentEventListener.isEmpty())){
              KafkaConsumer<String,String> kafkaAgentEventConsumer=KafkaUtil.getKafkaConsumer(KafkaUtil.AGENT_TOPIC_NAME);
              agentEventConsumerThread=new AgentEventConsumerThread(pomAgentEventListener,kafkaAgentEventConsumer,EventTypeEnum.AGENT.getValue());
              POMEventLoggerHolder.getInstance().fine("About to start AgentEventConsumerThread");
              agentEventConsumerThread.start();
        }else {
              POMEventLoggerHolder.getInstance().fine("No need to start agent event thread as there is no listener");
        }
    }
    
    /**
     * Same shape, for JOB_STATISTICS; stopJobEventThread stops this thread together with the job
     * thread.
     */
    private void startJobStatisticsEventConsumerThread() throws POMEventException{    	
    	List<POMEvent> pomJobStatisticsEventListener = eventSubscriberHolder.getEventNotifierList(EventTypeEnum.JOB_STATISTICS.getValue());
        if((pomJobStatisticsEventListener!=null) && (!pomJobStatisticsEventListener.isEmpty())){
        	KafkaConsumer<String,String> kafkaJobStatisticsEventConsumer=KafkaUtil.getKafkaConsumer(KafkaUtil.JOB_STATISTCIS_TOPIC_NAME);
            jobStatisticsEventConsumerThread=new JobStatisticsEventConsumerThread(pomJobStatisticsEventListener,kafkaJobStatisticsEventConsumer,EventTypeEnum.JOB_STATISTICS.getValue());
            jobStatisticsEventConsumerThread.setName(KafkaUtil.JOB_STATISTICS_EVENT_CONSUMER_THREAD);
            POMEventLoggerHolder.getInstance().fine("About to start JobStatisticsEventConsumerThread");
            jobStatisticsEventConsumerThread.start();
      }else {
            POMEventLoggerHolder.getInstance().fine("No need to start job statistics event thread as there is no listener");
      }
    }
    
    /**
     * Same shape, for AGENT_STATISTICS; stopAgentEventThread stops this thread together with the
     * agent thread.
     */
    private void startAgentStatisticsEventConsumerThread() throws POMEventException{    	
    	List<POMEvent> pomAgentStatisticsEventListener = eventSubscriberHolder.getEventNotifierList(EventTypeEnum.AGENT_STATISTICS.getValue());
        if((pomAgentStatisticsEventListener!=null) && (!pomAgentStatisticsEventListener.isEmpty())){
        	KafkaConsumer<String,String> kafkaAgentStatisticsEventConsumer=KafkaUtil.getKafkaConsumer(KafkaUtil.AGENT_STATISTCIS_TOPIC_NAME);
        	agentStatisticsEventConsumerThread=new AgentStatisticsEventConsumerThread(pomAgentStatisticsEventListener,kafkaAgentStatisticsEventConsumer,EventTypeEnum.AGENT_STATISTICS.getValue());
        	agentStatisticsEventConsumerThread.setName(KafkaUtil.AGENT_STATISTICS_EVENT_CONSUMER_THREAD);
            POMEventLoggerHolder.getInstance().fine("About to start AgentStatisticsEventConsumerThread");
            agentStatisticsEventConsumerThread.start();
      }else {
            POMEventLoggerHolder.getInstance().fine("No need to start agent statistics event thread as there is no listener");
      }
    }
    
    /**
     * Same shape, for the ATTEMPT type; the consumer key is KafkaUtil.ATTEMPT rather than a
     * *_TOPIC_NAME constant.
     */
    private void startAttemptEventConsumerThread() throws POMEventException{
    	List<POMEvent> attemptEventListener = eventSubscriberHolder.getEventNotifierList(EventTypeEnum.ATTEMPT.getValue());
        if((attemptEventListener!=null) && (!attemptEventListener.isEmpty())){
              KafkaConsumer<String,String> kafkaAttemptResultEventConsumer=KafkaUtil.getKafkaConsumer(KafkaUtil.ATTEMPT);
              attemptResultConsumerThread=new AttemptResultConsumerThread(attemptEventListener,kafkaAttemptResultEventConsumer,EventTypeEnum.ATTEMPT.getValue());
              attemptResultConsumerThread.setName(KafkaUtil.ATTEMPT_CONSUMER_THREAD);
              POMEventLoggerHolder.getInstance().fine("About to start AttemptResultConsumerThread");
              attemptResultConsumerThread.start();
        }else {
              POMEventLoggerHolder.getInstance().fine("No need to start attempt event thread as there is no listener");
        }
    }
    
    /**
     * Same shape, for ENRICHED_ATTEMPT_RESULT; stopAttemptConsumerThread stops this thread
     * together with the attempt thread.
     */
    private void startEnrichedAttemptEventConsumerThread() throws POMEventException{
    	List<POMEvent> enrichedAttemptEventListener = eventSubscriberHolder.getEventNotifierList(EventTypeEnum.ENRICHED_ATTEMPT_RESULT.getValue());
        if((enrichedAttemptEventListener!=null) && (!enrichedAttemptEventListener.isEmpty())){
              KafkaConsumer<String,String> kafkaEnrichedAttemptResultEventConsumer=KafkaUtil.getKafkaConsumer(KafkaUtil.ENCRICHED_ATTEMPT_RESULT);
              enrichedAttemptResultConsumerThread=new EnrichedAttemptResultConsumerThread(enrichedAttemptEventListener,kafkaEnrichedAttemptResultEventConsumer,EventTypeEnum.ENRICHED_ATTEMPT_RESULT.getValue());
              enrichedAttemptResultConsumerThread.setName(KafkaUtil.ENRICHED_ATTEMPT_CONSUMER_THREAD);
              POMEventLoggerHolder.getInstance().fine("About to start EnrichedAttemptResultConsumerThread");
              enrichedAttemptResultConsumerThread.start();
        }else {
              POMEventLoggerHolder.getInstance().fine("No need to start enriched attempt event thread as there is no listener");
        }
    }
    
    /**
     * Same shape; the thread's own constructor already names it, and the setName call below
     * overrides that name.
     */
    private void startImportStatsEventConsumerThread() throws POMEventException{
    	List<POMEvent> importStatsEventListener = eventSubscriberHolder.getEventNotifierList(EventTypeEnum.IMPORT_STATISTICS.getValue());
        if((importStatsEventListener!=null) && (!importStatsEventListener.isEmpty())){
              KafkaConsumer<String,String> kafkaImportStatisticsEventConsumer=KafkaUtil.getKafkaConsumer(KafkaUtil.IMPORT_TOPIC_NAME);
              importStatisticsConsumerThread=new ImportStatisticsEventConsumerThread(importStatsEventListener,kafkaImportStatisticsEventConsumer,EventTypeEnum.IMPORT_STATISTICS.getValue());
              importStatisticsConsumerThread.setName(KafkaUtil.IMPORT_STATISTICS_CONSUMER_THREAD);
              POMEventLoggerHolder.getInstance().fine("About to start ImportStatisticsEventConsumerThread");
              importStatisticsConsumerThread.start();
        }else {
              POMEventLoggerHolder.getInstance().fine("No need to import stats event thread as there is no listener");
        }
    }
    
    /**
     * Same shape, for the INBOUND_SKILL type.
     */
    private void startInboundSkillEventConsumerThread() throws POMEventException{
    	List<POMEvent> pomInboundSkillEventListener = eventSubscriberHolder.getEventNotifierList(EventTypeEnum.INBOUND_SKILL.getValue());
        if((pomInboundSkillEventListener!=null) && (!pomInboundSkillEventListener.isEmpty())){
              KafkaConsumer<String,String> kafkaInboundSkillEventConsumer=KafkaUtil.getKafkaConsumer(KafkaUtil.INBOUND_SKILL_TOPIC_NAME);
              inboundSkillEventConsumerThread=new InboundSkillEventConsumerThread(pomInboundSkillEventListener,kafkaInboundSkillEventConsumer,EventTypeEnum.INBOUND_SKILL.getValue());
              inboundSkillEventConsumerThread.setName(KafkaUtil.INBOUND_SKILL_CONSUMER_THREAD);
              POMEventLoggerHolder.getInstance().fine("About to start InboundSkillEventConsumerThread");
              inboundSkillEventConsumerThread.start();
        }else {
              POMEventLoggerHolder.getInstance().fine("No need to start inbound skill event thread as there is no listener");
        }
    }
    
    /**
     * Same shape, for CCTRENDS; it runs last, so it is the first skipped if an earlier start
     * throws.
     */
    private void startCCTrendEventConsumerThread() throws POMEventException{
    	List<POMEvent> cctrendEventListener = eventSubscriberHolder.getEventNotifierList(EventTypeEnum.CCTRENDS.getValue());
        if((cctrendEventListener!=null) && (!cctrendEventListener.isEmpty())){
              KafkaConsumer<String,String> kafkaCCTrendEventConsumer=KafkaUtil.getKafkaConsumer(KafkaUtil.CCTREND_TOPIC_NAME);
              ccTrendEventConsumerThread=new CCTrendEventConsumerThread(cctrendEventListener,kafkaCCTrendEventConsumer,EventTypeEnum.CCTRENDS.getValue());
              ccTrendEventConsumerThread.setName(KafkaUtil.CCTREND_EVENT_CONSUMER_THREAD);
              POMEventLoggerHolder.getInstance().fine("About to start CCTrendEventConsumerThread");
              ccTrendEventConsumerThread.start();
        }else {
              POMEventLoggerHolder.getInstance().fine("No need to start cc trend event thread as there is no listener");
        }
    }
    
    /**
     * The isAlive check skips a thread that was never started or whose run has already returned.
     * shutdown only sets the stop flag and wakes the blocked poll.
     */
    private void stopImportStatsEventThread(){
          if((importStatisticsConsumerThread!=null) && (importStatisticsConsumerThread.isAlive())){
        	  importStatisticsConsumerThread.shutdown();
          }
    }
    
    /**
     * Stops all ten thread types through seven helpers, in an order that differs from the start
     * order. It returns once the signals are sent: threads may still be finishing a batch and
     * closing their consumers, because nothing here joins them.
     */
    public void stopEventConsumerThread() {
        POMEventLoggerHolder.getInstance().fine("stopEventConsumerThread");
        stopJobEventThread();
        stopAgentEventThread();
        stopAttemptConsumerThread();
        stopImportStatsEventThread();
        stopInboundSkillEventThread();
        stopHeartBeatEventThread();
        stopCCTrendEventConsumerThread();
        POMEventLoggerHolder.getInstance().fine("completed stopEventConsumerThread");
    }
    
    /**
     * Same null-and-alive guard as the other stop helpers, for the heartbeat thread.
     */
    private void stopHeartBeatEventThread(){
          if((heartBeatEventConsumerThread!=null) && (heartBeatEventConsumerThread.isAlive())){
        	  heartBeatEventConsumerThread.shutdown();
          }
    }
    
    /**
     * Covers two threads: the agent thread and the agent statistics thread.
     */
    private void stopAgentEventThread(){
          if((agentEventConsumerThread!=null) && (agentEventConsumerThread.isAlive())){
        	  agentEventConsumerThread.shutdown();
          }
          if((agentStatisticsEventConsumerThread!=null) && (agentStatisticsEventConsumerThread.isAlive())){
        	  agentStatisticsEventConsumerThread.shutdown();
          }
    }
    
    /**
     * Covers two threads: the job thread and the job statistics thread.
     */
    private void stopJobEventThread(){
          if((jobEventConsumerThread!=null) && (jobEventConsumerThread.isAlive())){
        	  jobEventConsumerThread.shutdown();
          }
          if((jobStatisticsEventConsumerThread!=null) && (jobStatisticsEventConsumerThread.isAlive())){
        	  jobStatisticsEventConsumerThread.shutdown();
          }
    }
    
    /**
     * Covers two threads: the attempt thread and the enriched attempt thread. The log text names
     * it stopResultConsumerThread.
     */
    private void stopAttemptConsumerThread(){
          POMEventLoggerHolder.getInstance().fine("stopResultConsumerThread");
          if((attemptResultConsumerThread!=null) && (attemptResultConsumerThread.isAlive())){
        	  attemptResultConsumerThread.shutdown();
          }
          if((enrichedAttemptResultConsumerThread!=null) && (enrichedAttemptResultConsumerThread.isAlive())){
        	  enrichedAttemptResultConsumerThread.shutdown();
          }
          POMEventLoggerHolder.getInstance().fine("completed stopResultConsumerThread");
    }
    
    /**
     * Same guard, for the inbound skill thread.
     */
    private void stopInboundSkillEventThread(){
        if((inboundSkillEventConsumerThread!=null) && (inboundSkillEventConsumerThread.isAlive())){
        	inboundSkillEventConsumerThread.shutdown();
        }
    }
    
    /**
     * Same guard, for the cc trend thread.
     */
    private void stopCCTrendEventConsumerThread(){
        if((ccTrendEventConsumerThread!=null) && (ccTrendEventConsumerThread.isAlive())){
        	ccTrendEventConsumerThread.shutdown();
        }
    }
    

}
