/*
 * Template page on top of BaseActivity: its fixed onCreate runs the base setup, sets the layout
 * from getLayoutResId, then calls afterSetContentView, which by default calls initViews.
 * Subclasses supply the layout id and set up their views in initViews.
 */
package com.melnelia.belralor.ui.base

import android.content.Context
import android.os.Bundle

import io.github.inflationx.viewpump.ViewPumpContextWrapper


/**
 * 页面基类：setContentView(getLayoutResId()) 后调用 afterSetContentView()。
 */
abstract class MyImgBaseActivity : BaseActivity() {
    final override fun attachBaseContext(newBase: Context) { // attach base context
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase)) // update base context
    }

    /**
     * Marked final so every subclass keeps this order.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 获取布局资源 ID
        val layoutResId: Int = getLayoutResId()

        // The layout must be set before afterSetContentView so that initViews can look up views.
        setContentView(layoutResId)

        // 布局内容设置。子类初始化布局的入口
        afterSetContentView()
    }

    open fun getLayoutResId(): Int {
        return 0
    }

    open fun afterSetContentView() {
        initViews()
    }

    /** The subclasses' name for afterSetContentView. */
    open fun initViews() {
    }
}
