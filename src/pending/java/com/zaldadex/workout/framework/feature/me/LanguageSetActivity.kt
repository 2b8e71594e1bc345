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
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldadex.workout.framework.databinding.ActivityLanguageSetBinding
import evbevex.workoutplanner.weightloss.R
import unnamed.AdActivityHost
import unnamed.AdHelper
import unnamed.AnalyticsLogger
import unnamed.AppLocale
import unnamed.InsetsHandler
import unnamed.ItemDecorationHelper
import unnamed.LocaleEntry
import unnamed.UrlLauncher
import unnamed.ViewBindingDelegate
import unnamed.ViewBindingFactory

class LanguageSetActivity : AdActivityHost() {
    val binding: ActivityLanguageSetBinding by ViewBindingDelegate(0, ViewBindingFactory(1, 20))
    /**
     * Lazy, so the supported locale list is read once, when the adapter is first built.
     */
    val languageList by lazy { UrlLauncher.supportLocales }
    private val mAdapter by lazy {
        object : BaseQuickAdapter<LocaleEntry, BaseViewHolder>(R.layout.item_language_set, languageList) {

            override fun convert(holder: BaseViewHolder, item: LocaleEntry?) {
                // Null items are skipped, leaving the row's previous text and check state in
                // place.
                item ?: return
                holder.setText(R.id.tvLanguage, item.name)
                // The stored index is read again for every bound row; for example, with index 2
                // only the third row is checked.
                if (UrlLauncher.getLanguageIndex(this@LanguageSetActivity) == holder.layoutPosition) {
                    holder.setChecked(R.id.checkBox, true)
                } else {
                    holder.setChecked(R.id.checkBox, false)
                }
            }
        }
    }

    override fun initToolbar() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsHandler(13))
        val title = getString(R.string.change_language).uppercase(AppLocale.locale)
        toolbar?.title = title
        setupBackNavigation()
    }

    override fun getLayoutResId(): Int {
        enableEdgeToEdge(
            SystemBarStyle.dark(0x00000000),
            SystemBarStyle.dark(0x00000000))
        return R.layout.activity_language_set
    }

    override fun initViews() {
        binding.rvLanguage.layoutManager = LinearLayoutManager(this)
        binding.rvLanguage.addItemDecoration(ItemDecorationHelper(this))
        binding.rvLanguage.adapter = mAdapter
        if (AdHelper.isClosedAd(this)) {
            val marginThin = AdHelper.getMarginThin(this)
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
