/*
 * Holds two string flags that select the first-workout invitation behaviour and whether the streak
 * is open, and can be passed between Android components as a Parcelable. load decides where the
 * flags come from. When InviteGroupSp is available, a stored JSON string is parsed unless it
 * equals a decoded marker value. In that case, fresh values are read from RemoteConfigUtils and
 * saved back as JSON. Every other path returns the defaults "E".
 */
package evbevex.workoutplanner.weightloss.helper

import am.StringObfuscator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import b.JsonUtils
import nl.RemoteConfigUtils
import org.json.JSONObject
import s6.InviteGroupSp
import sm.RemoteConfigKeys

@Keep
data class WorkoutInviteGroup(
    val firstWorkoutDialogABTest: String = "E",
    val openStreak: String = "E"
) : Parcelable {

    /**
     * Because showFirstInvitation also accepts "Y2", both checks are true for that value.
     */
    fun startWorkoutDirectly() = firstWorkoutDialogABTest == "Y2"

    /**
     * The default "E" and any unknown value give false.
     */
    fun showFirstInvitation() = firstWorkoutDialogABTest in listOf("Y1", "Y2")

    fun openStreak() = openStreak == "Y"

    /////////////////////////////////////
    // Parcelable
    /////////////////////////////////////
    override fun describeContents() = 0

    /**
     * Fields are written in constructor order, so createFromParcel must read them in the same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstWorkoutDialogABTest)
        dest.writeString(openStreak)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutInviteGroup> =
            object : Parcelable.Creator<WorkoutInviteGroup> {
                // The !! would throw on a null string, but writeToParcel only ever writes the two
                // non-null fields.
                override fun createFromParcel(source: Parcel): WorkoutInviteGroup {
                    return WorkoutInviteGroup(
                        source.readString()!!,
                        source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<WorkoutInviteGroup?> {
                    return arrayOfNulls(size)
                }
            }

        /////////////////////////////////////
        // Load
        /////////////////////////////////////
        fun load(context: Context): WorkoutInviteGroup {
            if (InviteGroupSp.isAvailable()) {
                val engineToken = InviteGroupSp.inviteGroupJson
                // Any stored value other than the marker counts as a saved group, and only the
                // marker leads to a remote-config read.
                if (engineToken != StringObfuscator.decode("IWFO", "PioFGxh7")) {
                    // Reuse the group saved earlier
                    val localString = InviteGroupSp.inviteGroupJson
                    // An empty saved string yields the defaults without parsing.
                    if (localString.isEmpty()) {
                        return WorkoutInviteGroup()
                    } else {
                        try {
                            val json = JSONObject(localString)
                            val firstWorkoutDialogABTest =
                                json.getString(StringObfuscator.decode("V2kUcxZXCXJbbzZ0EWlQbAZnMkIiZQF0", "i71fbfWk"))
                            val openStreak =
                                json.getString(StringObfuscator.decode("V3ANbjV0A2Uqaw==", "HRtKKFaz"))
                            return WorkoutInviteGroup(firstWorkoutDialogABTest, openStreak)
                        } catch (e: Exception) {
                            return WorkoutInviteGroup()
                        }
                    }
                }

                // 有最新的信息，进行保存
                val firstWorkoutDialogABTest = RemoteConfigUtils.getString(
                    RemoteConfigKeys.firstWorkoutDialog,
                    StringObfuscator.decode("RQ==", "WfkcxTt3")
                )
                val openStreak = RemoteConfigUtils.getString(
                    RemoteConfigKeys.openStreak,
                    StringObfuscator.decode("RQ==", "0dJlmMLn")
                )
                val config = WorkoutInviteGroup(firstWorkoutDialogABTest, openStreak)
                // Saving lets a later load take the stored-JSON branch instead of rereading remote
                // config.
                InviteGroupSp.save(JsonUtils.toJson(config))
                return config
            }
            // When storage is unavailable, remote config is never consulted.
            return WorkoutInviteGroup()
        }
    }
}
