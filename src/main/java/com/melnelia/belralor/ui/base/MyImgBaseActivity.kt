package com.melnelia.belralor.ui.base

import app.dispatch.ActionHolder

import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import zoom.PageLoader
import zoom.ScrollHandler
import zoom.TouchHandler
import zoom.ZoomView

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.util.HashSet

import common.ActivityCallbacks
import common.ActivityCallbacksHolder

/**
 * 页面基类，创建时初始化图片查看弹窗。
 */
abstract class MyImgBaseActivity : BaseActivity() {
    lateinit var imageViewerHelper: PageLoader

    /**
     * This is final, so subclasses cannot change how the base context is wrapped.
     */
    final override fun attachBaseContext(newBase: Context) { // attach base context
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase)) // update base context
    }

    /**
     * This is final. Subclasses supply getLayoutResId and afterSetContentView instead of
     * overriding onCreate.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化 ImageViewer
        val imageViewerHelper = PageLoader()
        imageViewerHelper.context = this
        val mImageView = ZoomView(this)
        mImageView.listener = ActionHolder(14, mImageView)
        mImageView.touchHandler = TouchHandler(mImageView)
        mImageView.scrollHandler = ScrollHandler(mImageView)
        mImageView.activity = this
        mImageView.listeners = HashSet()
        imageViewerHelper.imageView = mImageView
        mImageView.setOnLayoutResetListener(imageViewerHelper)
        imageViewerHelper.alertDialog = AlertDialog.Builder(
            this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
        )
            .setView(imageViewerHelper.imageView)
            .create()
        imageViewerHelper.alertDialog.setOnShowListener(imageViewerHelper)
        imageViewerHelper.alertDialog.setOnKeyListener(imageViewerHelper)

        // 注册 Application ActivityLifecycle 回调
        val activityCallbacks: ActivityCallbacks = ActivityCallbacksHolder.instance
        val applicationContext = getApplicationContext() as Application
        applicationContext.registerActivityLifecycleCallbacks(activityCallbacks)

        this.imageViewerHelper = imageViewerHelper
        // 获取布局资源 ID
        val layoutResId: Int = getLayoutResId()

        // Subclasses must override getLayoutResId, because the default of 0 is not a valid layout.
        setContentView(layoutResId)

        // 布局内容设置。子类初始化布局的入口
        afterSetContentView()
    }

    final override fun onDestroy() {
        // The request callbacks are cleared so that a response arriving after destruction no
        // longer reaches this page through imageViewerHelper.
        super.onDestroy()
        val requestFactory = imageViewerHelper.requestFactory
        if (requestFactory != null) {
            requestFactory.onSuccess = null
            requestFactory.onFailure = null
            requestFactory.onStart = null
            requestFactory.onComplete = null
            requestFactory.onProgress = null
            requestFactory.onCancel = null
            requestFactory.onRetry = null
            requestFactory.onResponse = null
            requestFactory.onHeader = null
            requestFactory.onRedirect = null
            requestFactory.onConnect = null
            requestFactory.onTimeout = null
            imageViewerHelper.requestFactory = null
        }
    }

    open fun getLayoutResId(): Int {
        return 0
    }

    open fun afterSetContentView() {
    }
}
