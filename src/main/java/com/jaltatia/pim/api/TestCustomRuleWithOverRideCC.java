/*
 * Rule that logs its inputs, including the rule info's key-value map flattened to text by
 * getCustomKeyValue, and refuses every contact while marking execution successful. The refusal
 * also carries restriction completion code 12.
 */
package com.jaltatia.pim.api;

import java.util.Iterator;
import java.util.Map;

public class TestCustomRuleWithOverRideCC implements PomCustomRule {

	private static final String RULE_NAME = "Test_Custom_Rule_Retry";
	@Override
	public PomRuleResult isContactAllowToDialByRule( PomRuleInfo ruleInfo,
			PomRuleInputParameterInfo ruleInputParameterInfo) {
		System.out.println("Received ruleInfo :" + ruleInfo);
		System.out.println("custok key-value : "
				+ getCustomKeyValue(ruleInfo.getKeyValueMap()));
		System.out.println("Received ruleInputParameterInfo :"
				+ ruleInputParameterInfo);
		// Define your business logic here
		System.out.println("Business logic execution done");
		PomRuleResult pomRuleResult = new PomRuleResult();
		pomRuleResult.setAllowtoDial(false);
		pomRuleResult.setExecutionStatus(true);
		pomRuleResult.setErrorMessage("");
		// This code is what sets this rule apart from the plain restricting rule, which sets no
		// restriction completion code.
		pomRuleResult.setRestrictionCompletionCode(12);
		return pomRuleResult;
	}

	/**
	 * Returns an empty string for a null or empty map; otherwise each entry becomes "key -
	 * value||", so {a=1, b=2} gives "a - 1||b - 2||" in the map's iteration order, with the
	 * trailing separator kept.
	 */
	private String getCustomKeyValue(Map<String, String> keyValueMap) {
		if (keyValueMap == null || keyValueMap.size() == 0) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		Iterator<Map.Entry<String, String>> keyValueItr = keyValueMap.entrySet()
				.iterator();
		while (keyValueItr.hasNext()) {
			Map.Entry<String, String> entry = keyValueItr.next();
			sb.append(entry.getKey() + " - " + entry.getValue());
			sb.append("||");
		}
		return sb.toString();
	}

}
