/*
 * Credential holding a single account id for the provider string that getProvider returns. It
 * writes itself to a Parcel in safe-parcel layout with the id as field 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PlayGamesAccount extends CredentialBase {

    public final String accountId;

    public PlayGamesAccount(String accountId) {
        Preconditions.f(accountId);
        this.accountId = accountId;
    }

    @Override
    public final String getProvider() {
        return "playgames.google.com";
    }

    @Override
    public final CredentialBase copyCredential() {
        return new PlayGamesAccount(this.accountId);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // t opens a header and returns its position, n writes the id as field 1, and u closes the
        // header at that same position, so each t call must be matched by u.
        int headerPosition = SafeParcelWriter.t(parcel, 20293);
        SafeParcelWriter.n(parcel, 1, this.accountId, false);
        SafeParcelWriter.u(parcel, headerPosition);
    }

    public static final Parcelable.Creator<PlayGamesAccount> CREATOR = new IndexedCreator(11);
}
