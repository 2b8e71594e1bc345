package unnamed;

import android.os.Parcelable;

/** A settings data class that travels in a Parcel (PlayerConfig, UserPlanSettings). */
public interface SettingsModel extends Parcelable {
}
