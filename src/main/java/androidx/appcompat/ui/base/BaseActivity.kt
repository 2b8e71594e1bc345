/*
 * Base activity that fixes a startup order for subclasses. onCreate sets the layout given by
 * layout, then calls empty hook methods that subclasses override to set up view models, observers,
 * the toolbar, data and views. The toolbar with id toolbar is looked up once and shared by the
 * helpers that set its back icon, title, menu and right-side text. Every lifecycle callback writes
 * the class name and callback name to CrashlyticsUtils, and the base context passes through
 * LocaleUtils.wrap before the activity uses it.
 */
package androidx.appcompat.ui.base

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.BaseContextWrappingDelegate
import androidx.appcompat.ui.base.utils.CrashlyticsUtils
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import app.core.base.support.locale.LocaleUtils
import app.core.utils.DensityUtils
import evbevex.workoutplanner.weightloss.R

abstract class BaseActivity : AppCompatActivity(), Toolbar.OnMenuItemClickListener {

    abstract val layout: Int

    /**
     * Lazy caches its first result, null included, so the first read must come after
     * setContentView in onCreate or the toolbar stays null for the life of the activity.
     */
    val toolbar: Toolbar? by lazy { findViewById<Toolbar>(R.id.toolbar) }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleUtils.wrap(newBase))
    }

    open fun initData() {
    }

    open fun initData(savedInstanceState: Bundle?) {
    }

    open fun initView() {
    }

    open fun initView(savedInstanceState: Bundle?) {
    }

    open fun initViewModel() {
    }

    open fun observe() {
    }

    open fun setToolbar() {
    }

    @JvmOverloads
    open fun enableBack(@DrawableRes resId: Int = R.drawable.ic_toolbar_back) {
        val upArrow = ContextCompat.getDrawable(this, resId)?.apply {
            setColorFilter(
                ContextCompat.getColor(this@BaseActivity, R.color.default_toolbar_text_color),
                PorterDuff.Mode.SRC_IN
            )
            isAutoMirrored = true
        }
        toolbar?.navigationIcon = upArrow
        toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private var baseContextWrappingDelegate: AppCompatDelegate? = null

    // The wrapping delegate is created once and reused afterwards.
    override fun getDelegate(): AppCompatDelegate {
        var delegate = baseContextWrappingDelegate
        if (delegate == null) {
            delegate = BaseContextWrappingDelegate(super.getDelegate())

            baseContextWrappingDelegate = delegate
        }
        return delegate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CrashlyticsUtils.getInstance().log("${this::class.java.simpleName} onCreate")
        // The layout must be set before any hook runs, since the hooks and the toolbar read views
        // from it. The no-argument form of initData and initView runs before the Bundle form, so a
        // subclass may override either or both.
        setContentView(layout)
        initViewModel()
        observe()
        setToolbar()
        initData()
        initData(savedInstanceState)
        initView()
        initView(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        CrashlyticsUtils.getInstance().log("${this::class.java.simpleName} onDestroy")
    }

    override fun onPause() {
        super.onPause()
        CrashlyticsUtils.getInstance().log("${this::class.java.simpleName} onPause")
    }

    override fun onResume() {
        super.onResume()
        CrashlyticsUtils.getInstance().log("${this::class.java.simpleName} onResume")
    }

    override fun onStart() {
        super.onStart()
        CrashlyticsUtils.getInstance().log("${this::class.java.simpleName} onStart")
    }

    override fun onStop() {
        super.onStop()
        CrashlyticsUtils.getInstance().log("${this::class.java.simpleName} onStop")
    }

    /**
     * Returning true marks every toolbar menu click as handled; subclasses override this to act on
     * the items added with setToolbarMenu.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return true
    }

    fun setCommonTranslucentBar() {
        // The string resource is parsed with toBoolean, so only "true" in any letter case turns
        // light mode on and any other text turns it off.
        DensityUtils.setStatusBarLightMode(
            this,
            getString(R.string.enable_status_bar_light_mode).toBoolean()
        )
        enableBack()
        toolbar?.let { DensityUtils.setStatusBarPadding(it) }
    }

    fun setToolbarMenu(@MenuRes menuId: Int) {
        toolbar?.inflateMenu(menuId)
        toolbar?.setOnMenuItemClickListener(this)
    }

    fun setToolbarTitle(@StringRes resId: Int) {
        toolbar?.setTitle(resId)
    }

    fun setToolbarTitle(title: String) {
        toolbar?.title = title
    }

    fun setToolbarRightText(menuText: String) {
        toolbar?.inflateMenu(R.menu.menu_toolbar_right)
        // The item's action view is taken as a TextView; a click on it hands that TextView to
        // onToolbarRightTextClick, and the item is then shown and enabled.
        toolbar?.menu?.findItem(R.id.right_text)?.let { menuItem ->
            (menuItem.actionView as TextView).apply {
                text = menuText
                isClickable = true
                setOnClickListener {
                    onToolbarRightTextClick(this)
                }
            }
            menuItem.isVisible = true
            menuItem.isEnabled = true
        }
    }

    fun setToolbarRightText(@StringRes resId: Int) {
        setToolbarRightText(getString(resId))
    }

    open fun onToolbarRightTextClick(view: View) {
        /* no-op */
    }
}
