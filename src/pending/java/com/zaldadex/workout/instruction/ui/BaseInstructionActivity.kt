/*
 * Base screen for workout instructions with a collapsing header. onCreate registers the activity
 * on the default EventBus, sets the subclass's layout, then runs setToolbar, initData and initView
 * in that order, so the subclass hooks run after the toolbar is set up. A subclass passes a
 * WorkoutData to showWorkoutData, which fills the header text and images and ties the toolbar
 * title to how far the app bar has collapsed. onDestroy undoes the EventBus registration.
 */
package com.zaldadex.workout.instruction.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.cylalor.explore.vo.WorkoutData
import evbevex.workoutplanner.weightloss.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import support.common.image.ImageLoader
import support.common.image.helper.BackgroundUtils
import support.core.base.events.model.BusEvent
import support.core.base.ui.bind.bindOptionalView
import support.core.base.ui.bind.bindView
import support.core.base.ui.locale.LocaleUtils
import support.core.utils.DensityUtils

abstract class BaseInstructionActivity : AppCompatActivity() {

    private val recyclerViewProperty = bindView<RecyclerView>(R.id.recycler_view)
    val mRecyclerView by recyclerViewProperty

    private val toolbarProperty = bindView<Toolbar>(R.id.toolbar)
    val toolbar by toolbarProperty

    /**
     * Optional binding: setToolbar uses safe calls on it, so a layout without this stub skips the
     * inflation.
     */
    private val toolbarStubProperty = bindOptionalView<ViewStub>(R.id.toolbar_stub)
    private val toolbarStub by toolbarStubProperty

    private val collapsingToolbarProperty = bindView<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
    private val collapsingToolbarLayout by collapsingToolbarProperty

    private val coordinatorLayout by bindView<CoordinatorLayout>(R.id.coordinator_layout)

    private val appBarLayoutProperty = bindView<AppBarLayout>(R.id.app_bar_layout)
    private val appBarLayout by appBarLayoutProperty

    private val headerCoverProperty = bindView<ImageView>(R.id.header_cover_iv)
    val headerCover by headerCoverProperty
    private val headerIconProperty = bindView<ImageView>(R.id.header_title_right_icon)
    val headerIcon by headerIconProperty
    private val headerTitleProperty = bindView<TextView>(R.id.header_title_name_tv)
    val headerTitle by headerTitleProperty
    private val headerContentProperty = bindView<TextView>(R.id.header_content_tv)
    private val headerContent by headerContentProperty

    /**
     * Layout resource that onCreate passes to setContentView before any hook runs.
     */
    abstract val layout: Int

    var loaded = false

    open fun initView() {

    }

    open fun initData() {

    }

    /**
     * A null argument returns at once and leaves the header as the layout defines it.
     */
    open fun showWorkoutData(workoutData: WorkoutData?) {
        if (workoutData == null) {
            return
        }
        collapsingToolbarLayout.setContentScrimColor(getResources().getColor(androidx.appcompat.ui.base.R.color.colorPrimary))
        DensityUtils.fitTopInset(findViewById<ImageView>(R.id.back_iv_place_holder))
        headerContent.text = workoutData.shortContent
        headerTitle.text = workoutData.name
        // The line count is only known after the text is laid out, so the check runs in a posted
        // task.
        headerTitle.post(object : Runnable {
            override fun run() {
                // Shrink the title text for long names
                when {
                    // A title of five or more lines drops to 18sp and one of three or four lines
                    // drops to 20sp. Shorter titles keep the size from the layout.
                    headerTitle.lineCount >= 5 -> {
                        headerTitle.textSize = 18F
                    }
                    headerTitle.lineCount >= 3 -> {
                        headerTitle.textSize = 20F
                    }
                }
            }
        })
        // With a cover image, only the cover is loaded and the icon is left as is. Without one,
        // the cover gets iconbgColor or the bundled background, and the icon is loaded or made
        // INVISIBLE, which keeps its space. Any throwable here is printed and the method goes on
        // to the offset listener.
        try {
            if (TextUtils.isEmpty(workoutData.coverImage)) {
                if (workoutData.iconbgColor != null) {
                    BackgroundUtils.applyColor(headerCover, workoutData.iconbgColor, 0f)
                } else {
                    Glide.with(this).load(R.drawable.instruction_bg).asBitmap().format(DecodeFormat.PREFER_ARGB_8888).into(headerCover);
                }
                if (TextUtils.isEmpty(workoutData.icon)) {
                    headerIcon.visibility = View.INVISIBLE
                } else {
                    ImageLoader.load(this, workoutData.icon).into(headerIcon)
                }

            } else {
                ImageLoader.load(this, workoutData.coverImage).into(headerCover)
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }

        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
                // Shows the name once the bar is more than half collapsed. With totalScrollRange
                // 400, an offset of -240 gives 0.6 and the title appears, while -200 gives exactly
                // 0.5 and the title stays empty.
                if (Math.abs(verticalOffset.toFloat() / layout.totalScrollRange) > 0.5) {
                    toolbar.title = workoutData.name
                } else {
                    toolbar.title = ""
                }

            }
        })

    }
    /**
     * The activity's resources come from the context that LocaleUtils.wrap returns.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleUtils.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        setContentView(layout)
        setToolbar()
        initData()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The up arrow acts as back and the event is consumed. Every other item goes to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null) {
            when (item.itemId) {
                android.R.id.home -> {
                    onBackPressed()
                    return true
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The stub, when present, is inflated before setSupportActionBar reads toolbar. The title
     * starts empty so that only the offset listener sets it.
     */
    open fun setToolbar() {
        toolbarStub?.setLayoutResource(R.layout.layout_light_toolbar)
        toolbarStub?.inflate()
        setSupportActionBar(toolbar)
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        DensityUtils.applyStatusBarStyle(this)
        applyStatusBarInset()
    }

    /**
     * On API 23 and up, moves the toolbar down by the status bar height. The cast requires the
     * toolbar's parent to use FrameLayout params and throws otherwise.
     */
    open fun applyStatusBarInset() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val params = toolbar.layoutParams as FrameLayout.LayoutParams
            params.setMargins(0, DensityUtils.getStatusBarHeight(this), 0, 0)
            toolbar.layoutParams = params
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: BusEvent) {
    }

}
