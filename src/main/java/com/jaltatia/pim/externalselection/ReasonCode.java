package com.jaltatia.pim.externalselection;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration for all the possible reasons that contact was not selected to perform an attempt.
 */
public enum ReasonCode
{
	SUCCESS(0),
	TIMEOUT(1),
	NO_AGENT(2),					//also refered as no contact  in DN mode.
	ABANDONED_BY_CUSTOMER(3),
	ABANDONED_BY_SYSTEM(4),
	FAILURE(5),
	MONITOR_MODE(6),
	SHUTDOWN_INIT(7),
	INITIALIZING(8),
	CAMPAIGN_NOT_CONFIGURED(9),
	GENERIC_UNSPECIFIED(10),
	SHARED_OFF(11),
	NO_CALL(12),					    //up to point 12 reserved for associated systems
    NO_CALL_NO_AGENT(13),               //for DN campaigns
    CALL_NOT_ROUTABLE(14),
    SERVICE_NOT_AVAILABLE(15),
    ABANDONED (16),
    CALL_DROPPED_IN_QUEUE(17),
    ;
	/**
	 * Values must stay unique: for a repeated value, the lookup map keeps only the last constant
	 * added.
	 */
	private Integer value;
	
	/**
	 * Provide integer value.
	 * @return Integer value 
	 */
	public Integer getValue() {
		return value;
	}

	private ReasonCode(Integer value) {
		this.value = value;
	}
	private static final Map<Integer,ReasonCode> lookupByValue = new HashMap<Integer,ReasonCode>();
    private static final Map<String,ReasonCode> lookupByName = new HashMap<String,ReasonCode>();
    static{
        for(ReasonCode s : EnumSet.allOf(ReasonCode.class)){
             lookupByValue.put(s.getValue(), s);
             // Names are stored upper-cased, so getByName ignores case; "timeout" finds TIMEOUT.
             lookupByName.put(s.name().toUpperCase(), s);
        }
    }
    /**
     * A null name throws NullPointerException; an unknown name returns null.
     */
    public static ReasonCode getByName(String name){
    	return lookupByName.get(name.toUpperCase());
    }
    
    public static ReasonCode getByValue(Integer value) {
		return lookupByValue.get(value);
	}
    
    /**
     * Same lookup as getByValue through autoboxing; an unmapped code such as 18 returns null.
     */
    public static ReasonCode get(int code){
    	return lookupByValue.get(code);
    }
}
