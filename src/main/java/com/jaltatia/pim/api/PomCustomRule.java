package com.jaltatia.pim.api;

/**
 * Custom dialing rule; the returned PomRuleResult decides whether the contact may be dialed.
 */
public interface PomCustomRule {
    /**
     * 	validate custom criteria for the contact being processed.
     * 	@param pomRuleInfo holds the rule information for the POM contact being currently processed 
     * 	@param ruleInputParameterInfo input parameters of the rule 
     * 	@return the result of the rule evaluation
     */
	PomRuleResult isContactAllowToDialByRule(PomRuleInfo pomRuleInfo, PomRuleInputParameterInfo ruleInputParameterInfo);
}
