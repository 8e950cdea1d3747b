/*
 * Rule that logs both inputs and approves every contact: the result allows dialing, reports
 * successful execution and carries an empty error message.
 */
package com.jaltatia.pim.api;

public class TestCustomRule implements PomCustomRule{
	
	@Override
	public PomRuleResult isContactAllowToDialByRule(PomRuleInfo ruleInfo, PomRuleInputParameterInfo ruleInputParameterInfo) {
		
		System.out.println("Received ruleInfo :"+ruleInfo);
		System.out.println("Received ruleInputParameterInfo :"+ruleInputParameterInfo);
	    //	Define your business logic here 
		System.out.println("Business logic execution done");
		PomRuleResult pomRuleResult = new PomRuleResult();
		pomRuleResult.setAllowtoDial(true);
		pomRuleResult.setErrorMessage("");
		// Execution status marks that the rule ran, independent of the dial decision set above.
		pomRuleResult.setExecutionStatus(true);
		//send back the result to POM Server 
		return pomRuleResult;
	}

}
