/*
 * Pacing types, each with a fixed integer code; codes 2 and 4 are unused.
 */
package com.jaltatia.pim.externalselection;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Pacing Types
 */
public enum PacingType {
	ECR(0),
	CruiseControl(1),
	Progressive(3),
	Preview(5),
	;
	private int value;
	
    private PacingType(int value){
        this.value = value;
    }
    
    public int getValue(){
    	return value;
    }
    
    /**
     * Built once at class load from every constant, so get(3) returns Progressive and get(2)
     * returns null.
     */
    private static final Map<Integer,PacingType> lookup = new HashMap<Integer,PacingType>();
    static{
        for(PacingType s : EnumSet.allOf(PacingType.class))
             lookup.put(s.getValue(), s);
    }
        
    public static PacingType get(int code){
    	return lookup.get(code);
    }
    
}
