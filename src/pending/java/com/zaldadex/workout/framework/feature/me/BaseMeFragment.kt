/*
 * Builds the "me" settings page: an account row, a premium upsell group shown only to non-premium
 * users, a settings group with a Google Fit toggle, an about group and a version line. All of
 * these are laid out in a ContainerView. initView builds the descriptor groups, styles and
 * initialises the container, then subscribes to feedback and Google Fit sync LiveData. Later
 * changes reach the page in two ways: onEvent handles account, sync and premium events, and the
 * Google Fit observer flips the toggle. Both change a descriptor and then ask the container to
 * redraw it. Clicks and toggles go to a lazily created GoogleFitPresenter, and subclasses extend
 * the page through the open hooks.
 */
package com.zaldadex.workout.framework.feature.me

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.ui.base.BaseMainFragment
import androidx.core.content.res.ResourcesCompat
import androidx.core.lg.FirebaseUtils
import androidx.lifecycle.Observer
import applog.core.util.AppLogger
import com.analytics.tracker.Analytics
import com.zaldadex.utils.DensityUtils
import com.zaldadex.workout.base.language.LocaleUtils
import com.zaldadex.workout.base.network.NetworkUtil
import com.zaldadex.workout.base.view.bindView
import com.zaldadex.workout.framework.WeightUnitUtils
import com.zaldadex.workout.framework.iap.PremiumChecker
import com.zaldadex.workout.framework.utils.FeedbackUtilsGetFeedBackLiveDataClosure
import com.zaldadex.workout.framework.widget.PremiumItemDescriptor
import com.zaldadex.workout.helper.font.FontManager
import com.zaldadex.workout.weight.WeightDialogCallback
import com.zaldadex.workout.weight.WeightReminderHelper
import com.fit.sync.GoogleFitPrefs
import com.fit.sync.SyncManager2
import com.fit.sync.showDialogBuildVersionQ1
import com.cytevex.widget.setting.base.SettingsPageListener
import com.cytevex.widget.setting.view.ActionDescriptor
import com.cytevex.widget.setting.view.ContainerView
import com.cytevex.widget.setting.view.GroupDescriptor
import com.cytevex.widget.setting.view.SettingsToggleListener
import com.cytevex.widget.setting.view.TextDescriptor
import com.cytevex.widget.setting.view.ToggleRowDescriptor
import com.toast.helper.SuccessToastConfig
import com.toast.helper.ToastHelper
import com.zcy.pudding.Pudding
import evbevex.workoutplanner.weightloss.R
import org.jetbrains.anko.startActivity
import java.util.ArrayList
import java.util.Locale

open class BaseMeFragment : BaseMainFragment(), SettingsPageListener, SettingsToggleListener {
    private val containerViewDelegate = bindView<ContainerView>(R.id.container_view)
    /**
     * Created on first read of syncManager, which can happen in onActivityResult, on logout or
     * when the presenter is built.
     */
    private val syncManagerDelegate = lazy {
        SyncManager2(mActivity)
    }
    /**
     * Created only when the user first clicks or toggles an item; subclasses choose the type
     * through createGoogleFitPresenter.
     */
    private val googleFitPresenterDelegate = lazy {
        createGoogleFitPresenter()
    }

    override fun getLayout(): Int = R.layout.fragment_me

    private var progressDialog: ProgressDialog? = null

    val syncManager: SyncManager2 by syncManagerDelegate
    val mContainerView: ContainerView by containerViewDelegate

    /**
     * Holds the page's groups in display order; initView appends to it and then hands the same
     * list to the container.
     */
    protected val settingGroups = ArrayList<GroupDescriptor>()

    /**
     * Each name listed here has a matching branch in onEvent.
     */
    override fun listEvents(): Array<String> {
        return arrayOf(
            "account_login",
            "account_logout",
            "sync_data_event",
            "premium_upgraded"
        )
    }

    /**
     * Does something only while the fragment is added and a dialog is showing. In that case it
     * closes the dialog and drops the reference, so the next showLoading starts fresh. Exceptions
     * from dismissing are caught and printed.
     */
    fun dismissLoadingDialog() {
        try {
            if (isAdded && progressDialog != null && progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
                progressDialog = null
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    override fun showLoading(show: Boolean) {
        if (show) {
            // Any earlier dialog is closed first, so the field never loses track of a dialog that
            // is still showing.
            dismissLoadingDialog()
            progressDialog = ProgressDialog.show(
                mActivity,
                null, getString(R.string.loading)
            )
            // A cancelable dialog lets the user close it with back if no sync status arrives to
            // dismiss it.
            progressDialog?.setCancelable(true)
        } else {
            dismissLoadingDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result so SyncManager2 can finish a Google sign-in flow it started. This
        // also creates the manager if it did not exist yet.
        syncManager.onActivityResult(requestCode, resultCode)
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Order matters here. Groups are built first, then the container is styled, then init()
     * renders them. Observers and refreshSettings run last, so subclasses can change rows that
     * already exist.
     */
    override fun initView() {
        super.initView()
        settingGroups += GroupDescriptor().also {
            // Starts from FirebaseUtils' current user data. The backup string is passed to
            // getUserName, here and again on logout, as the name to show when no one is signed in.
            val description = SyncDescriptor(R.id.setting_account).apply {
                this.avatarUrl = FirebaseUtils.getUserAvatarUrl()
                this.userName = FirebaseUtils.getUserName(mActivity.getString(R.string.set_backup))
                this.syncStatus = FirebaseUtils.getSyncStatus()
            }
            it.showDivider = false
            it.clickable = false
            it.clickListener = AccountClickListener(this)
            it += description
            it.topMargin = 12
        }
        // The premium group is added only when PremiumChecker says the user is not premium at
        // build time.
        if (!PremiumChecker.isPremiumUser(mActivity)) {
            settingGroups += GroupDescriptor().also {
//iap
                val iapDescription = PremiumItemDescriptor(R.id.setting_iap).apply {
                    this.iconRes = R.drawable.icon_iap_crown
                    this.textInfo = getString(R.string.go_premium).uppercase(
                        LocaleUtils.appLocale
                    )
                    this.clickListener = PremiumClickListener(this@BaseMeFragment)
                }
                it.showDivider = false
                it.clickable = true
                it.clickListener = GroupClickListener(this)
                it += iapDescription
                it.backgroundColorRes = R.color.no_color
            }
        }
        settingGroups += GroupDescriptor().also {
//setting
            it.title = getString(R.string.main_setting).uppercase(Locale.getDefault())
            // showDivider is assigned twice below; the later true is the one that takes effect.
            it.showDivider = false
            it.clickable = true
            it.type = 5
            it.showDivider = true
            it.topMargin = 12
            it += ActionDescriptor(R.id.me_profile).apply {
                this.iconRes = R.drawable.icon_setting_myprofile
                this.titleRes = R.string.my_profile
            }
            it += ActionDescriptor(R.id.me_favourites).apply {
                this.iconRes = R.drawable.ic_icon_setting_fav
                this.titleRes = R.string.my_workouts
            }
            it += ActionDescriptor(R.id.me_workout_settings).apply {
                this.iconRes = R.drawable.icon_setting_wset
                this.titleRes = R.string.workout_settings
            }
            it += ActionDescriptor(R.id.me_general_settings).apply {
                this.iconRes = R.drawable.icon_setting_gset
                this.titleRes = R.string.setting_general
            }
            it += ActionDescriptor(R.id.me_language).apply {
                this.iconRes = R.drawable.icon_setting_language
                this.titleRes = R.string.change_language_title
                // Any index outside the list falls back to the default text. For example, with 10
                // languages, an index of -1 or 10 shows the default text, while 3 shows
                // languages[3].label.
                val index = DensityUtils.getSelectedLanguageIndex(mActivity)
                this.value = if (index in 0 until LocaleUtils.languages.size) {
                    LocaleUtils.languages[index].label
                } else {
                    mActivity.getString(androidx.core.lg.R.string.multi_language_default_text)
                }
            }
            it += ToggleRowDescriptor(R.id.me_fit).apply {
                this.iconRes = R.drawable.icon_setting_fit
                this.titleRes = R.string.connect_with_google_fit
                // The toggle starts from the stored connection state; the sync observer and
                // setGoogleFitChecked change it later.
                this.checked = GoogleFitPrefs.isConnected(mActivity)
                this.showDivider = false
            }
        }
        settingGroups += GroupDescriptor().also {
//about
            it.showDivider = true
            it.topMargin = 12
            it += ActionDescriptor(R.id.me_rate_us).apply {
                this.iconRes = R.drawable.icon_setting_rateus
                this.titleRes = R.string.rate_us
            }
            it += ActionDescriptor(R.id.me_feedback).apply {
                this.iconRes = R.drawable.icon_setting_feedback
                this.titleRes = R.string.feedback
                this.showDivider = false
            }
        }
        settingGroups += GroupDescriptor().also {
//            about/version
            it.clickable = false
            it.backgroundColorRes = R.color.activity_bg_color
            it += TextDescriptor(R.id.me_version).apply {
                val version1 = "Version "
                val version2 = DensityUtils.getVersionName(mActivity)
                // The label is "Version " followed by whatever name DensityUtils returns.
                this.text = version1 + version2
                this.colorRes = R.color.dark_acacae
            }
        }

        mContainerView.groupDescriptors = settingGroups
        mContainerView.pageClickListener = this
        mContainerView.setItemHeight(60)
        mContainerView.setItemPadding(15)
        mContainerView.setDividerMarginLeft(65)
        mContainerView.setDividerMarginRight(10)
        mContainerView.setHeaderSize(16)
        mContainerView.setHeaderColor(R.color.white)
        val headerFont = ResourcesCompat.getFont(mActivity, R.font.montserrat_bold)
        mContainerView.setHeaderStyle(headerFont)
        mContainerView.setTitleSize(14)
        mContainerView.setTitleColor(R.color.white)
        val bodyFont = ResourcesCompat.getFont(mActivity, R.font.montserrat_regular)
        // Titles, subtitles and right-hand text all use the FontManager font when
        // WeightUnitUtils.isWeightSupported() is true, and Montserrat Regular otherwise.
        val fontPip =
            if (WeightUnitUtils.isWeightSupported()) FontManager.getInstance().getFont() else bodyFont
        mContainerView.setTitleStyle(fontPip)
        mContainerView.setSubTitleStyle(fontPip)
        mContainerView.setSubTitleColor(R.color.gray_888)
        mContainerView.setDividerColor(R.color.no_color)
        mContainerView.setRightTextColor(R.color.gray_888)
        mContainerView.setRightTextStyle(fontPip)
        mContainerView.setRightTextSize(13)
        mContainerView.init()

        // Both observers are tied to this fragment's lifecycle, so they stop when it is destroyed.
        FeedbackUtilsGetFeedBackLiveDataClosure().observe(this, Observer<Boolean> { success ->
            if (success == true) {
                // Shown only for an explicit true; false or null emissions do nothing.
                ToastHelper.showSuccess(mActivity, getString(R.string.toast_feedback_text, ""))
            }
        })
        // Every status closes the loading dialog first. Status 0 turns the toggle on and may show
        // the weight dialog, status 2 turns it off, and status 1 changes nothing else.
        SyncManager2.liveData.observe(this, Observer { status ->
            dismissLoadingDialog()
            when (status) {
                0 -> {
                    setGoogleFitChecked(true)
                    // Inside run, this refers to WeightReminderHelper, so hasUserShowDialog is
                    // called on it for the current activity after the dialog is requested.
                    WeightReminderHelper.run {
                        val listener = WeightSuccessListener()
                        val currentActivity = mActivity
                        if (currentActivity != null) {
                            currentActivity.showDialogBuildVersionQ1(
                                caterory,
                                WeightDialogCallback(listener)
                            )
                            this.hasUserShowDialog(
                                currentActivity
                            )
                        }
                    }
                }
                1 -> {
                }
                2 -> {
                    setGoogleFitChecked(false)
                }
            }
        })
        refreshSettings()
    }

    /**
     * Changes the stored toggle descriptor in place, then schedules a redraw of that row. The row
     * must be a ToggleRowDescriptor, otherwise the cast throws.
     */
    private fun setGoogleFitChecked(checked: Boolean) {
        val fitSetting = mContainerView.findDescription(R.id.me_fit) as ToggleRowDescriptor
        fitSetting.checked = checked
        mContainerView.scheduleUpdateDescription(R.id.me_fit, fitSetting)
    }

    /**
     * The argument layout depends on the event. For account_login, args[0] must be a Boolean, and
     * args[1] is read only on failure, through a safe cast, so a missing or non-Exception value
     * logs null.
     */
    override fun onEvent(event: String, vararg args: Any?) {
        when (event) {
            "account_login" -> {
                if (args[0] as Boolean) {
                    AppLogger.d("login success")
                    val loginText = getString(R.string.toast_log_in_account)
                    // A failure to show the toast is caught, so the account row update below still
                    // runs.
                    try {
                        Pudding.b(
                            mActivity,
                            SuccessToastConfig(loginText, mActivity, R.drawable.icon_toast_success, null)
                        ).c()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val description = mContainerView.findDescription(R.id.setting_account) as SyncDescriptor
                    description.avatarUrl = FirebaseUtils.getUserAvatarUrl()
                    // Sets the default avatar resource before the redraw, to go with the URL just
                    // read from FirebaseUtils.
                    description.avatarDrawableRes = R.drawable.icon_user_default
                    description.userName = FirebaseUtils.getUserName()
                    description.syncStatus = FirebaseUtils.getSyncStatus()
                    updateAccountDescriptor(description)
                    // Called after the row update so subclasses see the new account data.
                    onAccountChanged()
                } else {
                    ToastHelper.showError(mActivity, getString(R.string.toast_network_error))
                    val error = args[1] as? Exception
                    AppLogger.e("login error ${error?.message}")
                }
            }

            "account_logout" -> {
                val description = mContainerView.findDescription(R.id.setting_account) as SyncDescriptor
                // Clears the avatar and shows the backup prompt in place of a name.
                description.avatarUrl = null
                description.userName = mActivity.getString(R.string.set_backup)
                description.syncStatus = FirebaseUtils.getSyncStatus()
                updateAccountDescriptor(description)

                // Signs out of Google Fit only if it is connected, and shows the logout toast only
                // in that case.
                if (GoogleFitPrefs.isConnected(mActivity)) {
                    syncManager.logOutFit()
                    val logoutText = getString(R.string.log_out_google_account)
                    try {
                        Pudding.b(
                            mActivity,
                            SuccessToastConfig(logoutText, mActivity, R.drawable.icon_toast_success, null)
                        ).c()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            "sync_data_event" -> {
                // Skipped while detached, because the descriptor lookup and toasts need a live
                // view and activity.
                if (isAdded) {
                    val description =
                        mContainerView.findDescription(R.id.setting_account) as SyncDescriptor
                    description.syncStatus = FirebaseUtils.getSyncStatus()
                    // A sync status of 2 shows success and refreshes the page. A status of 3 shows
                    // the failure toast, and also logs an analytics event when there is no
                    // network. The account row is redrawn in every case.
                    if (description.syncStatus.status == 2) {
                        ToastHelper.showSuccess(mActivity, getString(R.string.successfully_synchronized))
                        refreshSettings()
                    } else if (description.syncStatus.status == 3) {
                        if (!NetworkUtil.checkNetwork(activity!!)) {
                            activity?.let { Analytics.logEvent(it, "account_sync_fail", "") }
                        }
                        ToastHelper.showError(mActivity, getString(R.string.sync_failed))
                    }
                    updateAccountDescriptor(description)
                }
            }

            "premium_upgraded" -> {
                refreshSettings()
            }
        }
    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    open fun onPostInit() {
    }

    /**
     * Empty hook that subclasses override to refresh their rows. It is called at the end of
     * initView, after a successful sync and after a premium upgrade.
     */
    open fun refreshSettings() {
    }

    open fun onAccountChanged() {
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        if (!isAdded) {
        }
    }

    /**
     * Subclasses can override this to supply a different presenter. It is called once, when
     * googleFitPresenterDelegate is first read.
     */
    open fun createGoogleFitPresenter(): GoogleFitPresenter {
        return GoogleFitPresenter(this, syncManager)
    }

    /**
     * The with block makes the presenter the receiver, so rateApp, showProfile, showFavorite and
     * showWorkoutSettings are presenter calls. Ids with no branch are ignored.
     */
    override fun onItemClick(id: Int) {
        with(googleFitPresenterDelegate.value) {
            val activity: Activity = mActivity
            when (id) {
                R.id.me_rate_us -> {
                    rateApp(activity)
                }

                R.id.me_general_settings -> {
                    // Starts the screen with an Anko intent that carries no extras.
                    activity.startActivity<GeneralSettingsActivity>()
                }

                R.id.me_profile -> {
                    showProfile(activity)
                }

                R.id.me_favourites -> {
                    showFavorite(activity)
                }

                R.id.me_workout_settings -> {
                    showWorkoutSettings(activity)
                }

                R.id.me_language -> {
                    activity.startActivity<LanguageSetActivity>()
                }

                R.id.me_feedback -> {
                    FeedbackActivity.showMe(activity, "me")
                }
                R.id.me_remove_ad -> {
                }
            }
        }
    }

    /**
     * Callers change the descriptor first; this only asks the container to redraw the account row
     * with it.
     */
    fun updateAccountDescriptor(descriptor: SyncDescriptor) {
        mContainerView.scheduleUpdateDescription(R.id.setting_account, descriptor)
    }

    /**
     * For the Google Fit row, an analytics event labelled by toggle direction is logged only while
     * the fragment is added. The presenter then receives the new state whether or not the fragment
     * is added. Other ids are ignored.
     */
    override fun onToggle(id: Int, toggleOn: Boolean) {
        when (id) {
            R.id.me_fit -> {
                with(googleFitPresenterDelegate.value) {
                    if (isAdded) {
                        val status = if (toggleOn) "开→关" else "关→开"
                        activity?.let {
                            Analytics.logEvent(
                                it,
                                "me_click_googlefit",
                                status
                            )
                        }
                    }
                    connectWithGoogleFit(this@BaseMeFragment, toggleOn)
                }
            }
            else -> {}
        }
    }

    /**
     * Gives the settings framework this page's container.
     */
    override fun getSettingContainer(): ContainerView {
        return mContainerView
    }

    override fun setToolbar() {
        super.setToolbar()
        // The title is uppercased with the app's locale rather than the device default.
        setToolbarTitle(mActivity.getString(R.string.mine).uppercase(LocaleUtils.appLocale))
    }
}
