package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A permission guide page: its kind (1 protected apps, 2 auto-start), the permission it asks for, the page's url,
 * and the settings intent that the page's "go to setting" opens.
 */
public final class IntentResult implements Parcelable {
    public int type;
    public String permission;
    public String guideUrl;
    public int state;
    public String label;
    public Intent intent;
    public int requestCode;

    public IntentResult(int type) {
        this.type = type;
    }

    private IntentResult(Parcel in) {
        type = in.readInt();
        permission = in.readString();
        guideUrl = in.readString();
        state = in.readInt();
        label = in.readString();
        intent = in.readParcelable(Intent.class.getClassLoader());
        requestCode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(type);
        out.writeString(permission);
        out.writeString(guideUrl);
        out.writeInt(state);
        out.writeString(label);
        out.writeParcelable(intent, flags);
        out.writeInt(requestCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IntentResult> CREATOR = new Creator<IntentResult>() {
        @Override
        public IntentResult createFromParcel(Parcel in) {
            return new IntentResult(in);
        }

        @Override
        public IntentResult[] newArray(int size) {
            return new IntentResult[size];
        }
    };
}
