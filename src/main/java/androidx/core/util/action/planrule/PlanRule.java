/*
 * Base type for rules that turn a filtered action list into the list a plan starts from.
 */
package androidx.core.util.action.planrule;

import com.cylalor.workouthelper.vo.ActionListVo;

import java.util.ArrayList;

/**
 * Description: 获取的action 如何初始化的规则
 */
public abstract class PlanRule {


    public abstract ArrayList<ActionListVo> init(ArrayList<ActionListVo> allActionAfterFilter);

}
