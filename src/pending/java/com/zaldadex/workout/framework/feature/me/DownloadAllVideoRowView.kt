/*
 * Provides a settings row for downloading every exercise video, and picks a mirrored layout for
 * right-to-left locales. The id list and the downloader listener are created lazily on first use.
 * bindData expects a DownloadAllVideoItem and sets the download button's maximum progress to 100.
 */
package com.zaldadex.workout.framework.feature.me

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.zaldadex.workout.framework.widget.BtnProgressNoAnim
import com.cytevex.widget.setting.base.BaseRowView

import common.app.framework.feature.me.download.DownloadAllVideoItem
import common.app.framework.feature.me.download.VideoBunchDownloaderListener
import common.app.framework.shared.utils.LocaleUtils
import common.setting.widget.model.base.SettingItem
import common.workout.helper.WorkoutHelper
import common.workout.helper.WorkoutVoUtils
import evbevex.workoutplanner.weightloss.R

class DownloadAllVideoRowView : BaseRowView, View.OnClickListener {
    private var downloadStarted = false

    /**
     * Built once on first access, so later changes to the workout data are not picked up.
     */
    private val allIdList: ArrayList<String> by lazy {
        getIdList()
    }

    private val bunchDownloaderListener: VideoBunchDownloaderListener by lazy {
        VideoBunchDownloaderListener(this)
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    private fun getIdList(): ArrayList<String> {
        val actions: ArrayList<String> = ArrayList()
        // Requests up to 100000 entries starting at offset 0 and turns each action id into a
        // string; a null dataList leaves the list empty.
        val workouts = WorkoutVoUtils.getWorkoutVo(WorkoutHelper.getInstance(), 100000, 0).dataList
        workouts?.forEach { vo ->
            actions.add(vo.actionId.toString())
        }
        return actions
    }

    override fun inflateLayout() {
        if (LocaleUtils.isRtl(context)) {
           LayoutInflater.from(context).inflate(R.layout.layout_me_download_all_video_row_rtl, this)
        } else {
            LayoutInflater.from(context).inflate(R.layout.layout_me_download_all_video_row, this)
        }
    }

    override fun bindData(item: SettingItem) {
        // Any other SettingItem type throws ClassCastException here.
        this.rowItem = item as DownloadAllVideoItem
        findViewById<BtnProgressNoAnim>(R.id.btn_download).setMaxProgress(100)
    }


    override fun onClick(v: View?) {
    }
}
