/*
 * Starts user-data sync and deletion on a background dispatcher for a logged-in user and reports
 * the outcome through a listener. Each entry point first checks the network and login state; on
 * failure it sets LoginSp.syncStatus to SyncStatus(3) and calls onError at once. Otherwise a
 * GlobalScope coroutine on Main runs the worker's doWork on IO, then maps result code 1 to
 * onSuccess and code 2 to onError. Starting a job cancels the one kept in the matching field, so a
 * superseded job stays silent.
 */
package androidx.core.lg.sync

import android.content.Context
import android.os.Looper
import androidx.core.lg.firebaseStorage
import androidx.core.lg.isLogined
import androidx.core.lg.LoginSp
import base.common.core.utils.android.AppContext
import base.common.core.utils.android.NetworkUtils
import com.zaldadex.workout.commonutils.io.NetworkException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.stats.event.Analytics

object SyncManager
{
	// Read and replaced without locking; the main-thread check in syncUserData keeps this to one
	// thread.
	private var currentSyncJob: Job? = null
	// Shared by deleteUserData and deleteUserZipData, so starting either one cancels a running job
	// of the other.
	private var currentDelJob: Job? = null

	@JvmOverloads
	inline fun <reified T : BaseSyncUserDataWorker> syncUserData(context: Context, listener: SyncDataListener? = null, verbose: Boolean = true)
	{
		// The reified type argument lets callers name the worker type directly; its class object
		// is passed to the overload below.
		syncUserData(context, T::class.java, listener, verbose)
	}

	@JvmOverloads
	fun syncUserData(context: Context, workerClass: Class<out BaseSyncUserDataWorker>, listener: SyncDataListener? = null, verbose: Boolean = true)
	{
		if (!isOnMainThread()) throw SyncException("please call syncUserData in main thread!!")
		if (!NetworkUtils.isConnected(context))
		{
			LoginSp.syncStatus = SyncStatus(3)
			listener?.onError(NetworkException())
			return
		}
		if (!isLogined())
		{
			LoginSp.syncStatus = SyncStatus(3)
			listener?.onError(SyncException("can't sync without a login user"))
			return
		}
		sendEvent("account_sync_start", "")
		// Only the coroutine is cancelled here; matching storage transfers are cancelled
		// separately just below.
		currentSyncJob?.cancel()
		// Stop any backup transfer still running before a new sync starts
		firebaseStorage.activeDownloadTasks.forEach {
			val name = it.snapshot.storage.name
			if (name.isNotEmpty() && name == "remote_backup.json")
			{
				it.cancel()
				SyncLog.d(">>>>>cancel download task of $name <<<<<")
			}
		}
		firebaseStorage.activeUploadTasks.forEach {
			val name = it.snapshot.storage.name
			if (name.isNotEmpty() && name == "remote_backup.json")
			{
				it.cancel()
				SyncLog.d(">>>>>cancel upload task of $name <<<<<")
			}
		}
		SyncLog.d("start sync...")
		// With verbose false the status is left unchanged, but onStart is still called.
		if (verbose) LoginSp.syncStatus = SyncStatus(1)
		listener?.onStart()
		// A class without a usable no-argument constructor yields null and ends in the "can't get
		// worker instance" error.
		val workerInstance = createSyncWorkerInstance(workerClass.name)
		if(workerInstance != null)
			currentSyncJob = GlobalScope.launch(Dispatchers.Main)
			{
				val result = withContext(Dispatchers.IO) { workerInstance.doWork() }
				// A job cancelled by a newer call while doWork ran reports nothing to the
				// listener.
				if (isActive)
				{
					// Codes other than 1 or 2 trigger no callback at all.
					if (result.code == 1)
					{
						SyncLog.d("sync completed success")
						listener?.onSuccess()
					}
					else if (result.code == 2)
					{
						SyncLog.d("sync completed fail: ${result.errMsg}")
						listener?.onError(SyncException(result.errMsg))
					}
				}
			}
		else
			listener?.onError(SyncException("can't get worker instance"))
	}

	private fun createSyncWorkerInstance(workerClassName: String): BaseSyncUserDataWorker?
	{
		var instance: BaseSyncUserDataWorker? = null
		try
		{
			// Any Throwable, such as a missing class, a type that is not a BaseSyncUserDataWorker,
			// or a throwing constructor, is printed and results in null.
			instance = Class.forName(workerClassName).asSubclass(BaseSyncUserDataWorker::class.java).getDeclaredConstructor().newInstance()
		}
		catch (exception: Throwable)
		{
			exception.printStackTrace()
		}
		return instance
	}

	private fun isOnMainThread(): Boolean
	{
		// A thread without a Looper gets null from myLooper, so this returns false.
		return Looper.myLooper() == Looper.getMainLooper()
	}

	@JvmOverloads
	fun deleteUserData(context: Context, listener: SyncDataListener? = null)
	{
		// Unlike syncUserData, this has no main-thread check and never calls onStart.
		if (!NetworkUtils.isConnected(context))
		{
			LoginSp.syncStatus = SyncStatus(3)
			listener?.onError(NetworkException())
			return
		}
		if (!isLogined())
		{
			LoginSp.syncStatus = SyncStatus(3)
			listener?.onError(SyncException("can't delete without a login user"))
			return
		}
		currentDelJob?.cancel()
		currentDelJob = GlobalScope.launch(Dispatchers.Main)
		{
			val result = withContext(Dispatchers.IO) { DeleteUserDataWorker().doWork() }
			if (isActive)
			{
				if (result.code == 1)
				{
					SyncLog.d("delete completed success")
					listener?.onSuccess()
				}
				else if (result.code == 2)
				{
					SyncLog.d("delete completed fail: ${result.errMsg}")
					listener?.onError(SyncException(result.errMsg))
				}
			}
		}
	}

	@JvmOverloads
	fun deleteUserZipData(context: Context, listener: SyncDataListener? = null)
	{
		if (!NetworkUtils.isConnected(context))
		{
			LoginSp.syncStatus = SyncStatus(3)
			listener?.onError(NetworkException())
			return
		}
		if (!isLogined())
		{
			LoginSp.syncStatus = SyncStatus(3)
			listener?.onError(SyncException("can't delete without a login user"))
			return
		}
		currentDelJob?.cancel()
		currentDelJob = GlobalScope.launch(Dispatchers.Main)
		{
			val result = withContext(Dispatchers.IO) { DeleteUserZipDataWorker().doWork() }
			if (isActive)
			{
				if (result.code == 1)
				{
					SyncLog.d("delete completed success")
					listener?.onSuccess()
				}
				else if (result.code == 2)
				{
					SyncLog.d("delete completed fail: ${result.errMsg}")
					listener?.onError(SyncException(result.errMsg))
				}
			}
		}
	}

	interface SyncDataListener
	{
		// The empty default body means listeners only have to implement onSuccess and onError.
		fun onStart()
		{

		}

		fun onSuccess()

		fun onError(exception: Exception)
	}

	fun sendEvent(title: String, detail: String)
	{
		// Uses the context from AppContext, so callers do not need to pass a Context.
		Analytics.logEvent(AppContext.get(), title, detail)
	}
}
