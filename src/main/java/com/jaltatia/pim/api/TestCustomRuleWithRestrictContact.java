/*
 * Rule that logs its inputs and refuses every contact, reporting successful execution, an empty
 * error message and no restriction completion code.
 */
package com.jaltatia.pim.api;

public class TestCustomRuleWithRestrictContact implements PomCustomRule{

	public TestCustomRuleWithRestrictContact() {
	}

	@Override
	public PomRuleResult isContactAllowToDialByRule(
			PomRuleInfo ruleInfo, PomRuleInputParameterInfo ruleInputParameterInfo) {
		System.out.println("Received ruleInfo :"+ruleInfo);
		System.out.println("Received ruleInputParameterInfo :"+ruleInputParameterInfo);
		//      Define your business logic here 
		System.out.println("Business logic execution done");
		PomRuleResult pomRuleResult = new PomRuleResult();
		// Execution succeeded even though dialing is refused; the two flags are independent.
		pomRuleResult.setExecutionStatus(true);
		pomRuleResult.setAllowtoDial(false);
		pomRuleResult.setErrorMessage("");
		
		return pomRuleResult;
	}
	
}
