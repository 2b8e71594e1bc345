/*
 * Builds the "me" settings screen on top of MeSettingsFragment, adding side padding on large
 * screens, an upgrade row when AppUpdateManager asks for a prompt, and a premium toolbar item.
 * refreshItems computes a single condition from four product checks plus needsUpgrade; that
 * condition sets the premium menu item's visibility and, when a premium group exists, removes that
 * group and empties the ad container. updateTitle re-inflates the menu and then calls refreshItems
 * so visibility is applied again. The premium row and menu item open IapActivity through
 * onLoginStateChanged, and onResume handles a pending account-open request once.
 */
package unnamed

import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.me.IapActivity

class ProfileFragment : MeSettingsFragment() {
    private val viewBinding by ViewBindingDelegate<AdLayoutBinding>(1, ViewBindingFactory(1, 23))

    override fun getLayoutId(): Int {
        return R.layout.fragment_me
    }

    override fun buildItems() {
        super.buildItems()
        if (isAdded) {
            val host = activity
            if (host != null && AdConfig2.isLargeScreen(host)) {
                // The padding is a fraction of the screen width: on a 1080 px wide large screen it
                // is 0.05 × 1080 = 54 px per side, and on an extra-large one 0.1 × 1080 = 108 px.
                val dp = resources.displayMetrics.widthPixels * (if (AdConfig2.isExtraLargeScreen(host)) 0.1f else 0.05f)
                // toInt truncates toward zero, so 53.9 becomes 53.
                val padding = dp.toInt()
                val view = getSettingList()
                view.setPadding(padding, view.paddingTop, padding, view.paddingBottom)
            }
        }
    }

    override fun updateTitle() {
        super.updateTitle()
        setMenu(R.menu.menu_me_premium)
        refreshItems() // the menu is inflated anew each time the tab shows: show or hide its premium item again
    }

    override fun addExtraItems(group: SettingGroup) {
        if (AppUpdateManager.shouldShowPrompt()) {
            val item: BaseItem = UpgradeSettingItem(R.id.me_upgrade_setting)
            // Both the row and its group get a listener, so a click on either starts the upgrade
            // flow.
            item.clickListener = UpgradeClickListener(this)
            group.addItem(item)
            group.groupClickListener = UpgradeClickListener(this)
        }
    }

    override fun refreshItems() {
        // True when any of the four products is missing or the purchase manager reports that an
        // upgrade is needed; the menu item is shown in exactly that case.
        val isPremiumDisabled =
            (!AdConfig5.hasProduct("evbevex.workoutplanner.weightloss.annual")
                    || !AdConfig5.hasProduct("evbevex.workoutplanner.weightloss.lifetime")
                    || !AdConfig5.hasProduct("evbevex.weightloss.year")
                    || !AdConfig5.hasProduct("evbevex.weightloss.month")
                    || PurchaseManager.instance.needsUpgrade())
        val element = toolbar
        val item = element?.menu?.findItem(R.id.menu_premium)
        item?.isVisible = isPremiumDisabled
        // The first group that holds a premium item
        val i = items.firstOrNull { group -> group.children.any { it is PremiumItem } }
        // Same test as above, but it also requires that a premium group was found, so items.remove
        // never gets null.
        val containsUnlockStatus = (!AdConfig5.hasProduct("evbevex.workoutplanner.weightloss.annual")
                || !AdConfig5.hasProduct("evbevex.workoutplanner.weightloss.lifetime")
                || !AdConfig5.hasProduct("evbevex.weightloss.year")
                || !AdConfig5.hasProduct("evbevex.weightloss.month")
                || PurchaseManager.instance.needsUpgrade()) && i != null
        if (containsUnlockStatus) {
            // The list is refreshed after the removal so the view drops the group's rows.
            items.remove(i)
            getSettingList().refresh()
            // The ad container's views are cleared together with the premium group.
            viewBinding.container.removeAllViews()
            viewBinding.container.visibility = 8
        }
    }

    override fun createClickHelper(): ClickHelper {
        StringUtils.concat("", "")
        val helper = ProfileClickHelper(this)
        return helper
    }

    override fun onLoginStateChanged() {
        val context = requireActivity()
        IapActivity.start(context, 1)
    }

    override fun onPurchaseStateChanged() {
        val context = requireActivity()
        Logger2.open(context, SettingsContext(), true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pooled value is cast to AdHolder and its ad is destroyed with the activity as
        // context.
        val adHolder: AdHolder = AdHolder.viewPool.value as AdHolder
        val context = requireActivity()
        adHolder.destroyAd(context)
    }

    override fun onResume() {
        super.onResume()
        if (PrefsStore.openAccountPending && AdGlobalState.isLoggedIn()) {
            onPurchaseStateChanged()
        }
        // The flag is cleared on every resume, whether or not the account screen was opened, so a
        // pending request is acted on at most once.
        PrefsStore.updateAccountPending(false)
    }

    override fun onDataRefresh() {
        super.onDataRefresh()
        val scope = FeatureFlags.scopeOf(this)
        // After the base refresh, a TaskContinuation bound to this fragment is launched in the
        // scope returned for it.
        CoroutineBuilders.launch(scope, null, TaskContinuation(this, null, 14), 3)
    }

    override fun onItemClick(id: Int) {
        super.onItemClick(id)
        when (id) {
            // The version row has no action here beyond what the base class does.
            R.id.me_version -> {
            }

            // The premium row: the premium screen
            R.id.setting_iap -> onLoginStateChanged()

            R.id.setting_account -> {
                AnalyticsLogger.log(StringUtils.concat("", ""), "")
                // Logged-in users go straight to the account screen; everyone else is sent to
                // login first.
                if (AdGlobalState.isLoggedIn()) {
                    onPurchaseStateChanged()
                } else {
                    val context = requireActivity()
                    LoginHelper.start(context, 1)
                }
            }
        }
    }

    /** The premium menu item: the premium screen. */
    override fun onMenuItemClick(item: android.view.MenuItem?): Boolean {
        if (item?.itemId == R.id.menu_premium) {
            onLoginStateChanged()
        }
        // Returns true for every item, so the click counts as handled even when its id is not
        // menu_premium.
        return true
    }

    companion object
}
