/*
 * Screen that lets the user drag daily cards into a new order, using only a list of card types
 * read lazily from DailySp or the default list. The adapter holds that same list, so saveSettings
 * stores whatever order it has. onListChanged compares it with a separately loaded baseline and
 * shows the save-button layout only when the order differs. Saving writes a new DailyCardConfig,
 * logs the order as an event, returns RESULT_OK and finishes.
 */
package com.zaldadex.daily

import analytics.EventLogger
import android.app.Activity
import android.graphics.drawable.NinePatchDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapterwrapper.WrapperUtils
import base.BaseActivity
import com.zaldadex.daily.data.DailySp
import com.zaldadex.daily.model.DailyCardConfig
import compat.DrawableHelper
import dailycard.DailySettingAdapter
import dialog.AppAlertDialogBuilder
import dragdrop.DragDropManager
import evbevex.workoutplanner.weightloss.R
import itemanimator.DragItemAnimator

class DailySettingActivity : BaseActivity(), DailySettingAdapter.Listener {

    lateinit var mRecyclerViewDragDropManager: DragDropManager
    lateinit var wrappedAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>

    /**
     * Unlike the status-aware screen, no types are inserted here; the list is used as stored.
     */
    private val configListLazy = lazy {
        DailySp.dailyCardConfig?.configList ?: DailyCardConfig.getDefaultConfigList()
    }

    fun getConfigList() = configListLazy.value

    /**
     * Created on first access in initView and given the same list instance that saveSettings later
     * reads.
     */
    private val adapterLazy = lazy { DailySettingAdapter(getConfigList(), this) }

    fun getAdapter() = adapterLazy.value

    private val originalListLazy = lazy {
        DailySp.dailyCardConfig?.configList ?: DailyCardConfig.getDefaultConfigList()
    }

    /**
     * Delegates to the lazy, so the baseline is loaded on its first read in onListChanged.
     */
    private val originalList: List<Int> by originalListLazy

    override fun getLayout(): Int {
        return R.layout.activity_daily_setting
    }

    override fun onListChanged() {
        // Compares by toString(), e.g. [1, 2, 3] against [2, 1, 3] shows the layout, and dragging
        // back to [1, 2, 3] hides it again.
        if (getConfigList().toString() != originalList.toString()) {
            findViewById<FrameLayout>(R.id.btnLayout).visibility = View.VISIBLE
        } else {
            findViewById<FrameLayout>(R.id.btnLayout).visibility = View.GONE
        }
    }

    override fun initToolbar() {
        setupToolbar()
        setToolbarTitle(R.string.index_resort)
    }

    override fun initView() {
        EventLogger.logEvent(
            this,
            "count_sequence_show",
            ""
        )
        // The RecyclerView receives the wrapped adapter, and the manager is attached only once the
        // layout manager, adapter and animator are set.
        mRecyclerViewDragDropManager = DragDropManager()
        mRecyclerViewDragDropManager.shadowDrawable =
            DrawableHelper.getDrawable(
                this,
                R.drawable.material_shadow_z3
            ) as NinePatchDrawable?
        wrappedAdapter = mRecyclerViewDragDropManager.createWrappedAdapter(getAdapter())
        val animator = DragItemAnimator()

        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = wrappedAdapter
        findViewById<RecyclerView>(R.id.mRecyclerView).itemAnimator = animator
        mRecyclerViewDragDropManager.attachRecyclerView(findViewById<RecyclerView>(R.id.mRecyclerView))

        findViewById<TextView>(R.id.btnSave).setOnClickListener {
            saveSettings(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // These lateinit fields are set in initView; if it never ran, reading them throws
        // UninitializedPropertyAccessException.
        mRecyclerViewDragDropManager.release()
        WrapperUtils.releaseAll(wrappedAdapter)
    }

    override fun onBackPressed() {
        // A visible button layout means the order changed; the save choice calls saveSettings, and
        // cancel leaves without saving.
        if (findViewById<FrameLayout>(R.id.btnLayout).visibility == View.VISIBLE) {
            AppAlertDialogBuilder(this)
                .apply { this.a.f = getString(R.string.save_changes) }
                .d(R.string.save) { _, _ ->
                    saveSettings(this)
                }
                .c(R.string.action_cancel) { _, _ ->
                    super.onBackPressed()
                }.h()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val defaultValue = 0

        @JvmStatic
        fun saveSettings(activity: DailySettingActivity) {
            // Only the order is written, into a fresh DailyCardConfig whose list is copied with
            // addAll.
            val dailyCardConfig = DailyCardConfig()
            dailyCardConfig.configList.clear()
            dailyCardConfig.configList.addAll(activity.getConfigList())
            DailySp.dailyCardConfig = dailyCardConfig
            var log = ""
            // Types 1 to 3 add a short code, e.g. [3, 1, 2] logs "cl.we.wo."; any other type adds
            // nothing.
            for (type in activity.getConfigList()) {
                when (type) {
                    1 -> log = "${log}we."
                    2 -> log = "${log}wo."
                    3 -> log = "${log}cl."
                }
            }
            EventLogger.logEvent(
                activity,
                "count_sequence_save",
                log
            )
            // RESULT_OK tells the caller the new order was saved before the screen closes.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
