/*
 * View model that exposes three LiveData streams taken from a SavedStateHandle, so their values
 * outlive process recreation. Each key comes from StringUtils.decode, and selectedPosition starts
 * at 0 when the handle holds no saved value.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class StoreHolder extends ViewModel
{
    public final MutableLiveData actionList;
    public final MutableLiveData originalActionList;
    public final MutableLiveData selectedPosition;

    public StoreHolder(final SavedStateHandle factory) {
        super();
        StringUtils.decode("", "");
        this.actionList = factory.getLiveData(StringUtils.decode("", ""));
        this.originalActionList = factory.getLiveData(StringUtils.decode("", ""));
        this.selectedPosition = factory.getLiveData(StringUtils.decode("", ""), 0);
    }
}
