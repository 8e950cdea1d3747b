/*
 * Pairs one AgentCallTimeType with a double value, so each instance carries a single preview, talk
 * or ACW figure.
 */
package com.jaltatia.pim.eventsdk.dto.attempt;

public class AgentCallStateTimes {
    
    public enum AgentCallTimeType {
        PREVIEW_TIME,
        TALK_TIME,
        ACW_TIME
    }

    private AgentCallTimeType type;
    private double value;

    public AgentCallTimeType getType() {
        return type;
    }
    
    /**
     * Leaves type null and value 0.0 until the setters run; the two-argument form sets both at
     * once.
     */
    public AgentCallStateTimes() {
    }
    
    public AgentCallStateTimes(AgentCallTimeType type_in, double value_in) {
        this.type = type_in;
        this.value = value_in;
    }

    public void setType(AgentCallTimeType type) {
        this.type = type;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "AgentCallStateTimes [type=" + type + ", value=" + value + "]";
    }
    
}
