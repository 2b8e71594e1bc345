/*
 * Lets the user choose the app language from the supported locales shown in a list. Each row shows
 * a locale name and is checked when its position equals the stored language index, so list order
 * must match the index UrlLauncher saves. Tapping a row saves that position and redraws every row,
 * which moves the check mark. When ads are closed the list gets thinner side padding.
 */
package com.zaldadex.workout.framework.feature.me

import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import android.widget.CompoundButton
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import evbevex.workoutplanner.weightloss.R
import unnamed.AdActivityHost
import unnamed.AdConfig2
import unnamed.AnalyticsLogger
import unnamed.AppLocale
import unnamed.InsetsListener
import unnamed.ListContentBinding
import unnamed.LocaleEntry
import unnamed.UrlLauncher
import unnamed.SwitchTask
import unnamed.ViewBindingDelegate
import unnamed.ViewBindingFactory

class LanguageSetActivity : AdActivityHost() {
    val binding: ListContentBinding by ViewBindingDelegate(0, ViewBindingFactory(1, 20))
    /**
     * Lazy, so the supported locale list is read once, when the adapter is first built.
     */
    @JvmField val languages: Lazy<ArrayList<LocaleEntry>> = lazy { UrlLauncher.supportLocales }
    val languageList by languages
    private val mAdapter by lazy {
        SwitchTask(this, 27).invoke() as `LanguageSetActivity$mAdapter$2$1`
    }

    override fun initToolbar() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsListener(13))
        val title = getString(R.string.change_language).uppercase(AppLocale.locale)
        toolbar?.title = title
        setupToolbarNavigation()
    }

    override fun getLayoutResId(): Int {
        enableEdgeToEdge(
            SystemBarStyle.dark(0x00000000),
            SystemBarStyle.dark(0x00000000))
        return R.layout.activity_language_set
    }

    override fun initViews() {
        binding.rvLanguage.layoutManager = LinearLayoutManager(this)
        binding.rvLanguage.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.rvLanguage.adapter = mAdapter
        if (AdConfig2.isTablet(this)) {
            val marginThin = AdConfig2.getTabletPadding(this)
            binding.rvLanguage.setPadding(
                marginThin, binding.rvLanguage.paddingTop,
                marginThin, binding.rvLanguage.paddingBottom
            )
        }
        // The adapter position is saved as the language index, so position 0 selects the first
        // supported locale.
        mAdapter.setOnItemClickListener { _, _, position ->
            UrlLauncher.saveLanguage(this@LanguageSetActivity, position)
            // Every row is refreshed because both the previously checked row and the newly checked
            // row change.
            mAdapter.notifyDataSetChanged()
        }
        AnalyticsLogger.logEvent("lang_show", "")
    }
}

/** The language list's adapter (SwitchTask 27 builds it for the screen): a row per supported locale, the chosen one checked. */
class `LanguageSetActivity$mAdapter$2$1`(val activity: LanguageSetActivity, languages: MutableList<LocaleEntry>) :
    BaseQuickAdapter<LocaleEntry, BaseViewHolder>(R.layout.item_language_set, languages) {

        override fun convert(holder: BaseViewHolder, item: LocaleEntry) {
            // Null items are skipped, leaving the row's previous text and check state in
            // place.
            item ?: return
            holder.setText(R.id.tvLanguage, item.name)
            // The stored index is read again for every bound row; for example, with index 2
            // only the third row is checked.
            if (UrlLauncher.getLanguageIndex(activity) == holder.layoutPosition) {
                holder.getView<CompoundButton>(R.id.checkBox).isChecked = true
            } else {
                holder.getView<CompoundButton>(R.id.checkBox).isChecked = false
            }
        }
}
