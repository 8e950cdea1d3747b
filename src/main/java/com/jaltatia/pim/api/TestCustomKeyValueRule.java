/*
 * Example custom rule that pauses for a number of seconds taken from the rule's key/value map,
 * then allows the contact to be dialed.
 */
package com.jaltatia.pim.api;

import java.util.Map;

public class TestCustomKeyValueRule implements PomCustomRule {

	@Override
	public PomRuleResult isContactAllowToDialByRule(PomRuleInfo ruleInfo, PomRuleInputParameterInfo ruleInputParameterInfo) {

		System.out.println("Received ruleInfo 1 :" + ruleInfo);
		System.out.println("Received ruleInputParameterInfo 1:" + ruleInputParameterInfo);
		Map<String, String> keyvalueMap = ruleInfo.getKeyValueMap();
		String delay = keyvalueMap.get("delay");
		// A missing delay key gives parseInt(null), which throws NumberFormatException out of the
		// method, as does a non-numeric value.
		int delayInSeconds = Integer.parseInt(delay);
		System.out.println("going to sleep for seconds " + delay + " : " + delayInSeconds);
		try {
			// Multiplying by 1000L does the arithmetic in long, so a delay of 3 becomes 3000 ms
			// and large delays do not overflow int.
			Thread.sleep(delayInSeconds * 1000L);
		} catch (InterruptedException e) {
			// An interrupt only cuts the pause short, and the contact is still allowed.
			e.printStackTrace();
		}
		System.out.println("Business logic execution done");
		// The returned result always allows dialing, with execution status true and an empty error
		// message.
		PomRuleResult pomRuleResult = new PomRuleResult();
		
		/*
		 * Allow the contact to be dialed
		 */
		pomRuleResult.setAllowtoDial(true);

        /*
         * Set the error message if any
         */
		pomRuleResult.setErrorMessage("");
		
		/*
		 * Set the execution status 
		 */
		pomRuleResult.setExecutionStatus(true);
		return pomRuleResult;
	}

}
