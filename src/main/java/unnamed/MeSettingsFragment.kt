/*
 * Builds the account-and-settings screen as an ordered list of sections, shows it in a container
 * view and sends item clicks to a helper or to other activities. buildItems fills the shared items
 * list, styles the container and then calls the refreshItems hook. onEvent updates the account
 * item in place, or calls refreshItems again, when sync, logout or premium events arrive. The
 * pendingLogin flag survives state saving only within the same process. Subclasses extend the
 * screen through the open hooks addExtraItems, refreshItems, createClickHelper,
 * onLoginStateChanged and onPurchaseStateChanged.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Process
import android.view.View

import base.common.core.utils.android.NetworkUtils
import com.cytevex.widget.setting.view.ContainerView

import com.zaldadex.workout.framework.feature.me.GeneralSettingsActivity
import com.zaldadex.workout.framework.feature.me.LanguageSetActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

import evbevex.workoutplanner.weightloss.R

import org.jetbrains.anko.internals.AnkoInternals

import java.util.ArrayList
import java.util.Locale

open class MeSettingsFragment : BaseFragment<Any>(), MeView {
    /**
     * Saved by onSaveState and restored in onViewCreated only when the saved process id matches
     * the current one; nothing in this class sets it to true.
     */
    var pendingLogin: Boolean = false
    val mContainerView: ContainerView get() = requireView().findViewById<ContainerView>(R.id.container_view)!!
    /**
     * The helper is built on first access in onItemClick, so a subclass override of
     * createClickHelper applies to every click and is never called if no item is clicked.
     */
    val helperLazy = lazy { createClickHelper() }
    /**
     * buildItems appends sections here in display order and never clears the list, so each further
     * call adds another full set after the earlier ones.
     */
    val items: ArrayList<SettingSection> = ArrayList<SettingSection>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_me
    }

    /**
     * Sections are added in a fixed order: account, the optional upgrade entry, the main settings,
     * rate and feedback, then the version line; container styling happens only after all of them
     * are in the list.
     */
    override fun buildItems() {
        val accountItem: AccountItem = AccountItem(R.id.setting_account)
        accountItem.userName = ""
        accountItem.emailAddress = ""
        accountItem.accountState = AdGlobalState.getSyncState()
        accountItem.userName = AdGlobalState.getUserName()
        // The default email text is a string resource. When signed in, it is replaced by the
        // Firebase user's email, or becomes null if there is no auth instance or no current user,
        // so a signed-in account never shows the default text.
        var email: String? = requireActivity().getString(2131952702)
        if (AdGlobalState.isSignedIn()) {
            val firebaseAuth: FirebaseAuth? = AdGlobalState.getFirebaseAuth()
            if (firebaseAuth != null) {
                val user: FirebaseUser? = firebaseAuth.currentUser
                if (user != null) {
                    email = user.email
                } else {
                    email = null
                }
            } else {
                email = null
            }
        }
        accountItem.emailAddress = email
        accountItem.accountState = AdGlobalState.getSyncState()
        // The account section is not clickable itself; its item still reports toggles through
        // onItemToggled, which does nothing here.
        val section1: SettingSection = SettingSection()
        section1.clickable = false
        section1.switcherClick = false
        section1.itemToggledListener = { id: Int, value: Boolean ->
            this.onItemToggled(id, value)
        }
        section1.addItem(accountItem)
        section1.bottomPadding = 12
        items.add(section1)

        // The upgrade entry only shows when all products are known and nothing is purchased yet
        if (AdConfig5.hasProduct("evbevex.workoutplanner.weightloss.annual")
            && AdConfig5.hasProduct("evbevex.workoutplanner.weightloss.lifetime")
            && AdConfig5.hasProduct("evbevex.weightloss.year")
            && AdConfig5.hasProduct("evbevex.weightloss.month")
            && !PurchaseManager.instance.isPremium()
        ) {
            val iapItem: IapItem = IapItem(R.id.setting_iap)
            iapItem.title = ""
            iapItem.rightIconRes = R.drawable.icon_iap_crown
            // Upper-cased with the app's chosen locale rather than the device default. The click
            // listener sends R.id.setting_iap to onItemClick, which has no branch for it here, so
            // only a subclass override acts on it.
            iapItem.title = this.getString(2131952179).uppercase(AppLocale.locale)
            iapItem.onClickListener = { this.onItemClick(R.id.setting_iap) }

            val section: SettingSection = SettingSection()
            section.clickable = false
            section.switcherClick = true
            section.itemToggledListener = { id: Int, value: Boolean ->
                this.onItemToggled(id, value)
            }
            section.addItem(iapItem)
            section.backgroundRes = R.color.no_color
            this.items.add(section)
        }

        val section2: SettingSection = SettingSection()
        // Upper-cased with Locale.ROOT, unlike the upgrade title, so the result does not depend on
        // any language's casing rules.
        section2.headerText = this.getString(2131952333).uppercase(Locale.ROOT)
        section2.switcherClick = true
        section2.titleMarginTop = 5
        section2.clickable = true
        section2.bottomPadding = 12
        // The hook runs before the built-in items are added, so anything a subclass adds appears
        // at the top of this section.
        addExtraItems(section2)

        val settingItem1: SettingItem = SettingItem(R.id.me_profile)
        settingItem1.iconRes = R.drawable.icon_setting_myprofile
        settingItem1.titleRes = 2131952459
        section2.addItem(settingItem1)

        val favoriteSetting: SettingItem = SettingItem(R.id.me_favourites)
        favoriteSetting.iconRes = R.drawable.ic_icon_setting_fav
        favoriteSetting.titleRes = 2131952460
        section2.addItem(favoriteSetting)

        val settingItem2: SettingItem = SettingItem(R.id.me_workout_settings)
        settingItem2.iconRes = R.drawable.icon_setting_wset
        settingItem2.titleRes = 2131953084
        section2.addItem(settingItem2)

        val settingItem3: SettingItem = SettingItem(R.id.me_general_settings)
        settingItem3.iconRes = R.drawable.icon_setting_gset
        settingItem3.titleRes = 2131952708
        section2.addItem(settingItem3)

        val settingItem4: SettingItem = SettingItem(R.id.me_language)
        settingItem4.iconRes = R.drawable.icon_setting_language
        settingItem4.titleRes = 2131951811
        val context: Context = requireActivity()
        val currentLanguageIndex = UrlLauncher.getLanguageIndex(context)
        // Only indexes from 0 to languages.size - 1 pick a display name. For example, an index of
        // -1, or one equal to the list size, falls back to a string resource instead of throwing.
        val currentLanguage: String? = if (currentLanguageIndex >= 0 && currentLanguageIndex < UrlLauncher.supportLocales.size) {
            UrlLauncher.supportLocales[currentLanguageIndex].name
        } else {
            context.getString(2131952451)
        }

        settingItem4.subtitle = currentLanguage
        section2.addItem(settingItem4)
        items.add(section2)

        val section4: SettingSection = SettingSection()
        section4.clickable = true
        section4.bottomPadding = 12

        val settingItem6: SettingItem = SettingItem(R.id.me_rate_us)
        settingItem6.iconRes = R.drawable.icon_setting_rateus
        settingItem6.titleRes = 2131952596
        section4.addItem(settingItem6)

        val feedback: SettingItem = SettingItem(R.id.me_feedback)
        feedback.iconRes = R.drawable.icon_setting_feedback
        feedback.titleRes = 2131952119
        feedback.rightPointToCheck = false
        section4.addItem(feedback)
        this.items.add(section4)

        // Produces "Version " followed by the app's version name, shown as a plain named item in
        // the last section.
        val version: String? = BuilderHelper.concat("Version ", FeatureFlags.getVersionName(this.requireActivity()))
        val section5: SettingSection = SettingSection()
        section5.switcherClick = false
        section5.backgroundRes = R.color.activity_bg_color
        val namedItem: NamedItem = NamedItem(R.id.me_version)
        namedItem.text = version
        namedItem.titleColor = R.color.dark_acacae
        section5.addItem(namedItem)
        this.items.add(section5)

        val view: ContainerView = this.mContainerView
        view.rows = ArrayList(this.items)
        view.rowListener = this
        this.mContainerView.setItemHeight(60)
        this.mContainerView.setItemPadding(15)
        this.mContainerView.setDividerMarginLeft(65)
        this.mContainerView.setDividerMarginRight(10)
        this.mContainerView.setHeaderSize(18)
        this.mContainerView.setHeaderColor(R.color.white)
        // Headers always use the bold font. The title, subtitle and right-text typeface starts as
        // the regular font and is swapped for the resolver's typeface when the system-typeface
        // setting is on, so all three follow that one choice.
        var typeface: Typeface = FontLoader.loadFont(R.font.montserrat_bold, this.requireActivity())
        this.mContainerView.setHeaderStyle(typeface)
        this.mContainerView.setTitleSize(14)
        this.mContainerView.setTitleColor(R.color.white)
        typeface = FontLoader.loadFont(R.font.montserrat_regular, this.requireActivity())
        if (AppHelper.isRussianLocale()) {
            typeface = Typeface.DEFAULT
        }
        this.mContainerView.setTitleStyle(typeface)
        this.mContainerView.setSubTitleStyle(typeface)
        this.mContainerView.setSubTitleColor(R.color.gray_888)
        this.mContainerView.setDividerColor(R.color.no_color)
        this.mContainerView.setRightTextColor(R.color.gray_888)
        this.mContainerView.setRightTextStyle(typeface)
        this.mContainerView.setRightTextSize(13)
        this.mContainerView.rebuild()
        // Runs after every size, colour and font setter, so a subclass override sees the fully
        // styled container.
        refreshItems()
    }

    override fun updateTitle() {
        super.updateTitle()
        setTitle(this.requireActivity().getString(2131952369).uppercase(AppLocale.locale))
    }

    /**
     * Receives the main settings section before its built-in items are added; the default adds
     * nothing.
     */
    open fun addExtraItems(section: SettingSection) {
    }

    open fun refreshItems() {
    }

    /** The settings container, showing the current sections. */
    fun getSettingList(): ContainerView {
        mContainerView.rows = ArrayList(items)
        return mContainerView
    }

    /** Runs each time the tab shows; subclasses refresh what they show there. */
    open fun onDataRefresh() {
    }

    override fun onVisible() {
        super.onVisible()
        onDataRefresh()
    }

    open fun createClickHelper(): PresenterHelper {
        return PresenterHelper(this)
    }

    open fun onLoginStateChanged() {
    }

    open fun onPurchaseStateChanged() {
    }

    final override fun createPresenter(): Presenter {
        return MePresenter()
    }

    final override fun onItemToggled(id: Int, value: Boolean) {
    }

    final override fun onSaveState(outState: Bundle) {
        // Paired with the current process id so onViewCreated can discard the flag after the
        // process has been restarted.
        outState.putBoolean("base_me_pending_login", this.pendingLogin)
        // The saved pid lets a restore tell whether it runs in the same process
        outState.putInt("base_me_saved_pid", Process.myPid())
    }

    /**
     * Handles only the three names returned by getEventNames; any other name falls through the
     * when and is ignored.
     */
    final override fun onEvent(eventName: String, vararg args: Any?) {
        when (eventName) {
            "sync_data_event" -> {
                // Only the sync branch checks isAdded; the logout and premium branches run without
                // that check.
                if (!this.isAdded) {
                    return
                }

                // Requires an AccountItem registered under R.id.setting_account; the non-null
                // assertion throws if none is found.
                val accountItem = this.mContainerView.findDescriptor(R.id.setting_account)!! as AccountItem
                accountItem.accountState = AdGlobalState.getSyncState()
                // Status 2 shows a toast and refreshes the items. Status 3 shows an alert toast,
                // and also logs a failure event when no network is available. Any other status
                // only stores the new state on the item.
                if (accountItem.accountState.status == 2) {
                    PlanStatusHelper.instance.showSuccessToast(this.requireActivity(), this.getString(2131952772))
                    refreshItems()
                } else if (accountItem.accountState.status == 3) {
                    if (!NetworkUtils.isNetworkAvailable(this.activity!!)) {
                        AnalyticsLogger.logEvent("account_sync_fail", "")
                    }

                    PlanStatusHelper.showToast(
                        PlanStatusHelper.instance,
                        this.requireActivity(),
                        this.getString(2131952777),
                        R.drawable.icon_toast_alert
                    )
                }

                this.mContainerView.updateRow(R.id.setting_account, accountItem)
            }
            "account_logout" -> {
                val accountItem = this.mContainerView.findDescriptor(R.id.setting_account)!! as AccountItem
                // Clears the user name and restores the same default email string that buildItems
                // shows when the user is signed out.
                accountItem.userName = null
                accountItem.emailAddress = this.requireActivity().getString(2131952702)
                accountItem.accountState = AdGlobalState.getSyncState()
                this.mContainerView.updateRow(R.id.setting_account, accountItem)
            }
            "premium_upgraded" -> {
                this.refreshItems()
            }
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            // -1 is the default when no pid was saved. A real process id is never negative, so a
            // missing entry never matches and pendingLogin stays false.
            val savedPid: Int = savedInstanceState.getInt("base_me_saved_pid", -1)
            if (savedPid == Process.myPid()) {
                this.pendingLogin = savedInstanceState.getBoolean("base_me_pending_login", false)
            }
        }

        // Launched in the view lifecycle scope, so the collector is cancelled when the view is
        // destroyed and a new one starts with each new view.
        CoroutineBuilders.launch(
            FeatureFlags.getLifecycleScope(this.viewLifecycleOwner),
            null,
            MeStateCollector(this, null, 3),
            3
        )
    }

    override fun onResume() {
        super.onResume()
        if (this.isAdded) {
            // Logged on every resume while attached, so returning from an activity opened by
            // onItemClick logs it again.
            AnalyticsLogger.logEvent("me_show", "")
        }
    }

    final override fun getEventNames(): Array<String> {
        return arrayOf("account_logout", "sync_data_event", "premium_upgraded")
    }

    /**
     * Ids without a branch, such as the version or account items, do nothing here. General
     * settings, language and feedback log an analytics event before opening their target, while
     * the other entries go through the lazily built helper.
     */
    override fun onItemClick(id: Int) {
        val helper: PresenterHelper = this.helperLazy.value
        val activity: Activity = this.requireActivity()
        if (id == R.id.me_profile) {
            helper.openProfile(activity)
        } else if (id == R.id.me_favourites) {
            helper.openFavorites(activity)
        } else if (id == R.id.me_general_settings) {
            AnalyticsLogger.logEvent("gensettings_click", "")
            AnkoInternals.internalStartActivity(
                activity,
                GeneralSettingsActivity::class.java,
                emptyArray()
            )
        } else if (id == R.id.me_workout_settings) {
            helper.openWorkoutSettings(activity)
        } else if (id == R.id.me_language) {
            AnalyticsLogger.logEvent("language_click", "")
            AnkoInternals.internalStartActivity(
                activity,
                LanguageSetActivity::class.java,
                emptyArray()
            )
        } else if (id == R.id.me_feedback) {
            AnalyticsLogger.logEvent("feedback_click", "")
            IapManager.startFeedback(activity, "me")
        } else if (id == R.id.me_rate_us) {
            helper.rateUs(activity)
        }
    }
}
