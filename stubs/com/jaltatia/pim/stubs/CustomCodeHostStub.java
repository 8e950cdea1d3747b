/*
 * Splits name=value arguments into two maps, putting key.-prefixed names in the rule's key-value
 * map and all other names in values. It then calls a plug-in through each listed POM interface it
 * implements, in a fixed order, and prints what each call returns. Some argument objects come from
 * constructors, where a missing job or group number becomes 0. The others are filled by reflection
 * through one-argument setters. A setter's name after "set", with its first letter lowered,
 * selects a value, which is converted to int, long, boolean, Date (epoch milliseconds), an enum or
 * String. Setters of any other type are skipped.
 */
package com.jaltatia.pim.stubs;

import com.jaltatia.pim.api.PomActionProcessor;
import com.jaltatia.pim.api.PomActionSelector;
import com.jaltatia.pim.api.PomAttemptInfo;
import com.jaltatia.pim.api.PomAttemptListener;
import com.jaltatia.pim.api.PomCampaignInfo;
import com.jaltatia.pim.api.PomCampaignJobInfo;
import com.jaltatia.pim.api.PomContactAttemptInfo;
import com.jaltatia.pim.api.PomContactInfo;
import com.jaltatia.pim.api.PomCustomRestriction;
import com.jaltatia.pim.api.PomCustomResultProcessor;
import com.jaltatia.pim.api.PomCustomRule;
import com.jaltatia.pim.api.PomInfo;
import com.jaltatia.pim.api.PomJobPostProcessor;
import com.jaltatia.pim.api.PomResultInfo;
import com.jaltatia.pim.api.PomResultProcessor;
import com.jaltatia.pim.api.PomRuleInfo;
import com.jaltatia.pim.api.PomRuleInputParameterInfo;
import com.jaltatia.pim.api.PomRuleResult;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the campaign server's part in custom code, which can't be had here: it loads a
 * plug-in class, builds the Pom*Info objects that its interfaces take from name=value arguments
 * (the names of their fields; key.NAME=VALUE goes into a rule's key-value map), calls the plug-in
 * through every interface it implements, and prints what it returns.
 *
 * Usage: CustomCodeHostStub PLUGIN_CLASS [name=value ...]
 */
public final class CustomCodeHostStub {

    private final Map<String, String> values = new HashMap<>();

    private final Map<String, String> keyValueMap = new HashMap<>();

    public CustomCodeHostStub(String... arguments) {
        for (String argument : arguments) {
            String[] nameAndValue = argument.split("=", 2);
            if (nameAndValue[0].startsWith("key.")) {
                keyValueMap.put(nameAndValue[0].substring(4), nameAndValue[1]);
            } else {
                values.put(nameAndValue[0], nameAndValue[1]);
            }
        }
    }

    private int intValue(String name) {
        return Integer.parseInt(values.getOrDefault(name, "0"));
    }

    private long longValue(String name) {
        return Long.parseLong(values.getOrDefault(name, "0"));
    }

    private static Object convert(String value, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return Integer.valueOf(value);
        } else if (type == long.class || type == Long.class) {
            return Long.valueOf(value);
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(value);
        } else if (type == Date.class) {
            return new Date(Long.parseLong(value));
        } else if (type.isEnum()) {
            return Enum.valueOf(type.asSubclass(Enum.class), value);
        }
        return type == String.class ? value : null;
    }

    /** Sets each value whose name has a one-argument setter of a convertible type. */
    private <T> T fill(T bean) throws ReflectiveOperationException {
        for (Method method : bean.getClass().getMethods()) {
            String name = method.getName();
            if (name.startsWith("set") && method.getParameterCount() == 1 && name.length() > 3) {
                String value = values.get(Character.toLowerCase(name.charAt(3)) + name.substring(4));
                Object converted = value == null ? null : convert(value, method.getParameterTypes()[0]);
                if (converted != null) {
                    method.invoke(bean, converted);
                }
            }
        }
        return bean;
    }

    private PomInfo pomInfo() {
        return new PomInfo(intValue("jobId"), values.get("campaignName"), longValue("pimSessionId"), values.get("contactId"),
                intValue("contactGroupId"), values.get("contactGroupName"), values.get("address"), values.get("addressTimeZone"),
                values.containsKey("addressCountry") ? intValue("addressCountry") : null, values.get("addressState"),
                values.get("addressIsWireless"));
    }

    PomResultInfo pomResultInfo() {
        return new PomResultInfo(intValue("jobId"), values.get("campaignName"), longValue("pimSessionId"), values.get("contactId"),
                intValue("contactGroupId"), values.get("contactGroupName"), values.get("address"), values.get("addressAttributeName"),
                values.get("result"), values.get("zoneName"), values.get("info1"), values.get("info2"), values.get("info3"),
                values.get("ucid"));
    }

    /** Calls the plug-in through each of its interfaces and prints the returns. */
    public void call(Object plugin) throws Exception {
        if (plugin instanceof PomCustomRule) {
            PomRuleInfo ruleInfo = fill(new PomRuleInfo());
            ruleInfo.setKeyValueMap(keyValueMap);
            PomRuleResult result = ((PomCustomRule) plugin).isContactAllowToDialByRule(ruleInfo, fill(new PomRuleInputParameterInfo()));
            System.out.println("PomRuleResult allowtoDial=" + result.isAllowtoDial() + " executionStatus=" + result.isExecutionStatus()
                    + " errorMessage=" + result.getErrorMessage() + " restrictionCompletionCode=" + result.getRestrictionCompletionCode());
        }
        if (plugin instanceof PomActionProcessor) {
            System.out.println("PomActionProcessor returned " + ((PomActionProcessor) plugin).processContact(pomInfo(), values.get("actionName")));
        }
        if (plugin instanceof PomActionSelector) {
            System.out.println("PomActionSelector returned " + ((PomActionSelector) plugin).processContact(pomInfo()));
        }
        if (plugin instanceof PomCustomRestriction) {
            System.out.println("PomCustomRestriction returned "
                    + ((PomCustomRestriction) plugin).processCustomRestriction(pomInfo(), values.get("address")));
        }
        if (plugin instanceof PomResultProcessor) {
            System.out.println("PomResultProcessor returned " + ((PomResultProcessor) plugin).processResult(pomInfo(), values.get("result")));
        }
        if (plugin instanceof PomCustomResultProcessor) {
            ((PomCustomResultProcessor) plugin).processCustomResultProcessor(pomResultInfo());
            System.out.println("PomCustomResultProcessor returned");
        }
        if (plugin instanceof PomAttemptListener) {
            ((PomAttemptListener) plugin).attemptCreated(fill(new PomContactAttemptInfo()));
            System.out.println("PomAttemptListener returned");
        }
        if (plugin instanceof PomJobPostProcessor) {
            ((PomJobPostProcessor) plugin).processContactAttempt(fill(new PomCampaignInfo()), fill(new PomCampaignJobInfo()),
                    fill(new PomContactInfo()), fill(new PomAttemptInfo()));
            System.out.println("PomJobPostProcessor returned");
        }
    }

    public static void main(String[] args) throws Exception {
        Object plugin = Class.forName(args[0]).getDeclaredConstructor().newInstance();
        new CustomCodeHostStub(java.util.Arrays.copyOfRange(args, 1, args.length)).call(plugin);
    }
}
