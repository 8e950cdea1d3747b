package com.jaltatia.pim.externalselection;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration for supported ways to send off campaign.
 * Map of integer value to name will be maintained for fast retrieval.
 */
public enum ResponseStatus
{

	
	OFF(0),
    ON(1),
    SHARED_OFF(3),
    SHARED_ON(4),
    UNDEFINED(5),
    ;
	/**
	 * Value 2 is unused, so get(2) and getByValue(2) return null.
	 */
	private Integer value;
	
	/**
	 * Provide integer value.
	 * @return Integer value 
	 */
	public Integer getValue() {
		return value;
	}

	private ResponseStatus(Integer value) {
		this.value = value;
	}
	private static final Map<Integer,ResponseStatus> lookupByValue = new HashMap<Integer,ResponseStatus>();
    private static final Map<String,ResponseStatus> lookupByName = new HashMap<String,ResponseStatus>();
    static{
        for(ResponseStatus s : EnumSet.allOf(ResponseStatus.class)){
             lookupByValue.put(s.getValue(), s);
             // Upper-cased keys make getByName case-insensitive; a null name throws
             // NullPointerException.
             lookupByName.put(s.name().toUpperCase(), s);
        }
    }
    public static ResponseStatus getByName(String name){
    	return lookupByName.get(name.toUpperCase());
    }
    
    public static ResponseStatus getByValue(Integer value) {
		return lookupByValue.get(value);
	}
    
    public static ResponseStatus get(int code){
    	return lookupByValue.get(code);
    }
}
