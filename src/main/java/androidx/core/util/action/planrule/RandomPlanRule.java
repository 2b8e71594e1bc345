/*
 * Picks a fixed number of actions at random from the filtered list. It draws without replacement
 * from a copy, so the caller's list is not modified.
 */
package androidx.core.util.action.planrule;

import com.cylalor.workouthelper.vo.ActionListVo;

import java.util.ArrayList;
import java.util.Random;

/**
 * Description:  随机
 */
public class RandomPlanRule extends PlanRule{

    private int  randomAction;

    public RandomPlanRule(int randomNumber){
        this.randomAction = randomNumber;
    }
    public static final int TYPE = 1;
    @Override
    public ArrayList<ActionListVo> init(ArrayList<ActionListVo> allActionAfterFilter) {
        if(  allActionAfterFilter == null ){
            return allActionAfterFilter;
        }

        // With fewer actions than the count, the whole list comes back unchanged. A null input is
        // also returned as is.
        if( allActionAfterFilter.size()<randomAction ){
            return allActionAfterFilter;
        }
        try{
            ArrayList<ActionListVo> mTargetList = new ArrayList<>();
            ArrayList<ActionListVo> mTempList = new ArrayList<>();
            mTempList.addAll(allActionAfterFilter );
            Random mRandom = new Random();

            // A count of zero or less skips the loop and returns an empty list.
            for (int i = 0; i < randomAction; i++) {
                int randomPosition = mRandom.nextInt(mTempList.size());
                ActionListVo mPickAction = mTempList.get(randomPosition);
                mTargetList.add(mPickAction);
                // Removing the pick stops it being drawn again. For example, with 5 actions and a
                // count of 3, the draws come from 5, then 4, then 3 remaining actions.
                mTempList.remove(mPickAction);
            }
            return mTargetList;

        }catch (Exception e){
            e.printStackTrace();
            return allActionAfterFilter;
        }



    }
}
