package unnamed;

import androidx.appcompat.widget.picker.NumberPickerView;

// The picker's value listener under the name that the app's code uses.
public interface ValueChangeListener extends NumberPickerView.OnValueChangeListener {
}
