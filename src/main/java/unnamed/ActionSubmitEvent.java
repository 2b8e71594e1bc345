package unnamed;

import com.cylalor.workouthelper.vo.ActionListVo;

/** The exercise picker's "this action was tapped" event (ActionSelectViewModel.handleEvent selects or unselects it). */
public final class ActionSubmitEvent extends PreferenceProperty {
    public final ActionListVo actionVo;

    public ActionSubmitEvent(ActionListVo actionVo) {
        this.actionVo = actionVo;
    }
}
