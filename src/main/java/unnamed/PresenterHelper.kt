package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import evbevex.workoutplanner.weightloss.feature.me.FavoriteActivity
import evbevex.workoutplanner.weightloss.feature.me.MyProfileActivity
import evbevex.workoutplanner.weightloss.feature.me.WorkoutSettingsActivity

/** Where the Me tab's rows lead: the profile, the favourites, the workout settings, and the app's store page to rate it. */
open class PresenterHelper(val fragment: MeSettingsFragment) {
    open fun openProfile(activity: Activity) {
        activity.startActivity(Intent(activity, MyProfileActivity::class.java))
    }

    open fun openFavorites(activity: Activity) {
        activity.startActivity(Intent(activity, FavoriteActivity::class.java))
    }

    open fun openWorkoutSettings(activity: Activity) {
        activity.startActivity(Intent(activity, WorkoutSettingsActivity::class.java))
    }

    open fun rateUs(activity: Activity) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
