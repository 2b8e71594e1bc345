/*
 * Builds a PlanRule from a plan's JSON by reading the nested "rule" object and its integer "type".
 * For RandomPlanRule.TYPE, the rule's "value" becomes the pick count. A null object, a missing
 * rule, an unknown type, or any failure reading the JSON all yield a NoPlanRule, so callers always
 * get a usable rule.
 */
package androidx.core.util.action.planrule;

import org.json.JSONObject;

public class PlanRuleFactory {

    private static final String  KEY_RULE  = "rule";
    private static final String  KEY_TYPE  = "type";
    private static final String  KEY_VALUE  = "value";

    public static PlanRule creat(JSONObject planDataObj){
        if ( planDataObj == null  ){
            return new NoPlanRule();
        }
        if( !planDataObj.has(KEY_RULE)  ){
            return new NoPlanRule();
        }
        try {
            JSONObject ruleObj = planDataObj.getJSONObject(KEY_RULE);
            int type=  ruleObj.getInt( KEY_TYPE);
            switch (type){
                case  RandomPlanRule.TYPE:
                    return new RandomPlanRule(ruleObj.getInt(KEY_VALUE));
                default:
                    return new NoPlanRule();
            }

        }catch (Exception e ){
            e.printStackTrace();
            return new NoPlanRule();
        }
    }
}
