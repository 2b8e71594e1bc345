/*
 * Downloads every available exercise for a DebugAllExerciseActivity and sets isDownloading for the
 * duration. Type 0 fetches all actions in one call with a listener built with 4. Any other type
 * splits the ids into gif and Lottie tasks with a listener built with 5. On success it reinjects
 * the action and refreshes the UI; on failure it shows a toast and marks the matching label as
 * failed.
 */
package unnamed

import android.widget.Toast
import com.zaldadex.workout.debuglab.DebugAllExerciseActivity

class DownloadAllExercisesCoroutine(val dao: DebugAllExerciseActivity, val type: Int) {

    suspend fun execute() {

        dao.isDownloading = true


        val ids = dao.getAvailableActionIds()
        if (type == 0) {
            val notifyUi = DownloadProgressListener(dao, 4)

            val installResult: InstallResult = ExerciseDownloader.downloadActions(
                ids,
                langCode = DownloadLanguage.current,
                DownloadConfig.enabled,
                notifyUi
            )

            if (installResult.success) {
                dao.action = paramsInject()
                dao.updateUi()
                Toast.makeText(dao, "所有动作下载完成", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(dao, "所有动作下载失败", Toast.LENGTH_SHORT).show()
                dao.binding.allActionsText.text = ("所有动作(失败)")
            }
        } else {
            // Ids in lottieActionIds go to the second task and the rest to the first, so each id
            // lands in exactly one list.
            val gifs = ids.filter { it !in ActionChoiceSet.lottieActionIds }
            val lotties = ids.filter { it in ActionChoiceSet.lottieActionIds }

            val tasks = arrayOf(
                DownloadTask(gifs, listOf(1), true),
                DownloadTask(
                    lotties,
                    listOf(0),
                    true
                )
            )

            val notifyUi = DownloadProgressListener(dao, 5)

            val installResult: InstallResult = ExerciseDownloader.downloadTasks(tasks, listener = notifyUi)

            if (installResult.success) {
                dao.action = paramsInject()
                dao.updateUi()
                Toast.makeText(dao, "Lottie下载完成", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(dao, "Lottie下载失败", Toast.LENGTH_SHORT).show()
                dao.binding.lottieText.text = ("Lottie(失败)")
            }
        }
        // Runs only when the downloads above return normally; a thrown exception skips it.
        dao.isDownloading = false
    }
}
