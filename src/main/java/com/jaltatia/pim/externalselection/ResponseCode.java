package com.jaltatia.pim.externalselection;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration for supported ways to send off campaign.
 * Map of interger value to name will be maintained for fast retrievel.
 */
public enum ResponseCode
{
	EXTERNAL_SYSTEM(0),
	INITIALIZATION(1),			//Associated system
	MONITOR_MODE(2),			// Associated system
	OFF(3),
	OFF_ONLY(4),				//turns off all campaigns associated to agent when agent goes off,so cannot be sent all campaigns.
	OTHER(5),
	POM(6),
	UNIDENTIFIED_CAMPAIGN(7),
	GENERIC_UNSPECIFIED(8),
	SHUTDOWN_INIT(9),
	SHARED_OFF(10),
	NO_AGENT_AVAILABLE(11),		//useful if the client ES looking for available agent.
	;
	/**
	 * Values run 0 to 11 without gaps, so get(12) or any other unmapped code returns null.
	 */
	private Integer value;
	
	/**
	 * Provide integer value.
	 * @return Integer value 
	 */
	public Integer getValue() {
		return value;
	}

	private ResponseCode(Integer value) {
		this.value = value;
	}
	private static final Map<Integer,ResponseCode> lookupByValue = new HashMap<Integer,ResponseCode>();
    private static final Map<String,ResponseCode> lookupByName = new HashMap<String,ResponseCode>();
    static{
        for(ResponseCode s : EnumSet.allOf(ResponseCode.class)){
             lookupByValue.put(s.getValue(), s);
             // The upper-cased key makes getByName case-insensitive; "off" finds OFF.
             lookupByName.put(s.name().toUpperCase(), s);
        }
    }
    public static ResponseCode getByName(String name){
    	// A null name throws NullPointerException; an unknown name returns null.
    	return lookupByName.get(name.toUpperCase());
    }
    
    public static ResponseCode getByValue(Integer value) {
		return lookupByValue.get(value);
	}
    
    public static ResponseCode get(int code){
    	return lookupByValue.get(code);
    }

}
