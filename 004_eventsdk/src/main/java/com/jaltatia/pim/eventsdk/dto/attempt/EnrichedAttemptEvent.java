package com.jaltatia.pim.eventsdk.dto.attempt;

public class EnrichedAttemptEvent extends AbstractAttemptEvent
{	
    /**
     * isDNC and markedDNC are separate flags, each false until set.
     */
    private boolean				isDNC;
    private boolean				markedDNC;
    private boolean				isNuisance;
    /**
     * Starts as an empty AgentCallTimings, so the getter returns non-null unless
     * setAgentCallTimings is passed null.
     */
    private AgentCallTimings agentCallTimings = new AgentCallTimings();
    private long 				processedTimeStamp;

    public	EnrichedAttemptEvent()	
    {
    }

    public boolean isDNC() 
    {
        return isDNC;
    }

    public void setDNC(boolean isDNC) 
    {
        this.isDNC = isDNC;
    }

    public boolean isMarkedDNC() 
    {
        return markedDNC;
    }

    public void setMarkedDNC(boolean markedDNC)
    {
        this.markedDNC = markedDNC;
    }

    public boolean isNuisance()
    {
        return isNuisance;
    }

    public void setNuisance(boolean isNuisance)
    {
        this.isNuisance = isNuisance;
    }

    public AgentCallTimings getAgentCallTimings()
    {
        return this.agentCallTimings;
    }
    public void setAgentCallTimings(AgentCallTimings agentCallTimings)
    {
        this.agentCallTimings = agentCallTimings;
    }
    public long getProcessedTimeStamp() 
    {
        return processedTimeStamp;
    }

    public void setProcessedTimeStamp(long processedTimeStamp)
    {
        this.processedTimeStamp = processedTimeStamp;
    }

    @Override
    public String toString()
    {
        // Starts with the superclass text, then appends the flags, timings and processedTimeStamp.
        return "EnrichedAttemptEvent [" +super.toString()+ 
                        " isDNC=" + isDNC + ", markedDNC=" + markedDNC + ", isNuissance=" + isNuisance 
                        + ", agentCallTimings=" + agentCallTimings + ", processedTimeStamp=" + processedTimeStamp + 
                "]";
    }
}
