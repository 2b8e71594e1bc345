package unnamed;

import androidx.lifecycle.MutableLiveData;

// A MutableLiveData under the names its callers use: j = setValue, d = getValue.
public class LiveDataHolder<T> extends MutableLiveData<T> {

    public final void j(T value) {
        setValue(value);
    }

    public final T d() {
        return getValue();
    }
}
