/*
 * Base fragment that inflates layout in onCreateView and then calls empty hooks in two steps: view
 * models and observers once the view exists, then toolbar, data and views in onActivityCreated.
 * The host activity is kept in mActivity from onAttach and backs the string lookups, the drawable
 * tint and the default back handling. The toolbar helpers match those of BaseActivity. onCreate,
 * onCreateView, onActivityCreated, onResume, onPause, onStop and onDestroy each log the class name
 * to CrashlyticsUtils.
 */
package androidx.appcompat.ui.base

import android.app.Activity
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.ui.base.utils.CrashlyticsUtils
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import app.core.utils.DensityUtils
import evbevex.workoutplanner.weightloss.R

abstract class BaseFragment : Fragment(), Toolbar.OnMenuItemClickListener {

    abstract val layout: Int

    /**
     * Set in onAttach; because it is lateinit, reading it before the fragment is attached throws.
     */
    lateinit var mActivity: Activity

    lateinit var rootView: View

    /**
     * Looked up from the current view on every read, so it is null before onCreateView returns and
     * after the view is destroyed.
     */
    val toolbar: Toolbar? get() = view?.findViewById(R.id.toolbar)

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mActivity = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CrashlyticsUtils.getInstance().log("${this::class.java.simpleName} onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        CrashlyticsUtils.getInstance().log("${this::class.java.simpleName} onCreateView")
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(layout, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        observe()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        CrashlyticsUtils.getInstance().log("${this::class.java.simpleName} onActivityCreated")
        // Runs after onViewCreated, so view models and observers are in place before toolbar, data
        // and view setup. The default setToolbar only adds status-bar padding.
        setToolbar()
        initData()
        initView()
    }

    override fun onResume() {
        super.onResume()
        CrashlyticsUtils.getInstance().log("${this::class.java.simpleName} onResume")
    }

    override fun onPause() {
        super.onPause()
        CrashlyticsUtils.getInstance().log("${this::class.java.simpleName} onPause")
    }

    override fun onStop() {
        super.onStop()
        CrashlyticsUtils.getInstance().log("${this::class.java.simpleName} onStop")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        CrashlyticsUtils.getInstance().log("${this::class.java.simpleName} onDestroy")
    }

    open fun initData() {
        /* no-op */
    }

    open fun initView() {
        /* no-op */
    }

    open fun initViewModel() {
        /* no-op */
    }

    open fun observe() {
        /* no-op */
    }

    open fun setToolbar() {
        toolbar?.let { DensityUtils.setStatusBarPadding(it) }
    }

    /**
     * This is the default action for enableBack's navigation click, and it closes the whole host
     * activity, not only this fragment.
     */
    open fun onBackPressed() {
        mActivity.finish()
    }

    @JvmOverloads
    open fun enableBack(@DrawableRes resId: Int = R.drawable.ic_toolbar_back) {
        val upArrow = ContextCompat.getDrawable(mActivity, resId)?.apply {
            setColorFilter(
                ContextCompat.getColor(mActivity, R.color.default_toolbar_text_color),
                PorterDuff.Mode.SRC_IN
            )
            isAutoMirrored = true
        }
        toolbar?.navigationIcon = upArrow
        toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return true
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
        // The string is resolved through the host activity, so onAttach must have run first.
        setToolbarRightText(mActivity.getString(resId))
    }

    open fun onToolbarRightTextClick(view: View) {
        /* no-op */
    }
}
