/*
 * Edits one widget model passed in through the launch bundle. handleIntent reads the model and the
 * fromBridge flag, and initData then sets the title, the preview and, when the config allows, a
 * photo picker. Saving an already-added widget updates WidgetCache, posts an event with the
 * widget's old list position, refreshes each home-screen instance and finishes. Saving a new
 * widget asks WidgetPinManager to pin it instead. Back navigation returns to MainActivity when
 * fromBridge is set and otherwise just finishes; on destroy, a new thread clears the edit cache.
 */
package com.xy.widget.app.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import viewbinding.ViewBindingProperty
import androidx.core.os.bundleOf
import app.picker.PhotoPickerView
import app.ui.ScreenUtils
import app.ui.action.ClearEditCacheAction
import app.ui.action.PhotoPickCallback
import app.ui.action.TitleStyler
import app.ui.action.WidgetPinResultHandler
import app.ui.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils as ActivityStateUtils
import com.blankj.utilcode.util.ToastUtils
import kotlin.concurrent.thread
import app.view.WidgetCache
import app.view.setOnDebounceClickListener
import app.widget.photo.WidgetPinManager
import coil.load
import coil.transform.RoundedCornersTransformation
import com.xy.widget.app.databinding.ActivityWidgetEditBinding
import com.xy.widget.app.helper.EventHelper
import com.xy.widget.app.widget.model.base.BaseWidgetModel
import com.xy.widgetal.app.R

class WidgetEditActivity : BaseActivity() {
    /**
     * Stays null until handleIntent sets it; initData and save both return early while it is null.
     */
    var widgetModel: BaseWidgetModel? = null
    private val photoPathsLazy = lazy { arrayListOf<String>() }
    val photoPaths by photoPathsLazy
    private val binding: ActivityWidgetEditBinding? by ViewBindingProperty(ActivityWidgetEditBinding::class.java, this)
    /**
     * When true, back opens MainActivity instead of finishing, and a completed save first moves
     * the task to the back.
     */
    var fromBridge = false

    /**
     * Sizes the preview by size ordinal in design units (ordinal 2 gives 262 by 274, and ordinals
     * above 2 throw). It then loads the bitmap from renderCropBitmap with all four corners rounded
     * by 18 design-width units.
     */
    fun refreshPreview(widgetModel: BaseWidgetModel) {
        binding?.ivImg?.apply {
            layoutParams = layoutParams.apply {
                width = ScreenUtils.designToPx(
                    when (widgetModel.widgetConfig.size.ordinal) {
                        0 -> 147
                        1 -> 310
                        2 -> 262
                        else -> throw NoWhenBranchMatchedException()
                    })
                height = ScreenUtils.designToPx(
                    when (widgetModel.widgetConfig.size.ordinal) {
                        0 -> 147
                        1 -> 146
                        2 -> 274
                        else -> throw NoWhenBranchMatchedException()
                    })
            }
        }
        binding?.ivImg?.load(WidgetPinManager.renderCropBitmap(widgetModel)) {
            val radius = ScreenUtils.scaleByDesignWidth(18f)
            transformations(
                RoundedCornersTransformation(
                    radius,
                    radius,
                    radius,
                    radius
                )
            )
        }
    }

    override fun getLayoutId() = R.layout.activity_widget_edit
    override fun initViews() {
        // Uses the same routing as onBackPressed.
        binding?.titleBar?.setOnBackClickListener {
            if (fromBridge) {
                MainActivity.Companion().start(true)
            } else {
                ActivityStateUtils.finishActivity(this, true)
            }
            false
        }
        binding?.btnSave?.run {
            setOnDebounceClickListener(rateLimitMillis = 1000) {
                // The button is disabled and dimmed at once, on top of the 1000 ms debounce;
                // nothing in this activity re-enables it.
                binding?.btnSave?.isEnabled = false
                binding?.btnSave?.alpha = 0.5f
                val widgetModel = this@WidgetEditActivity.widgetModel ?: return@setOnDebounceClickListener
                //点击保存时，将组件当前使用的图片路径从列表中移除
                photoPaths.remove(widgetModel.widgetPhotoConfig.photoFilePath1)
                val widgetSize = widgetModel.widgetConfig.size
                // A positive addedTime marks a widget that was already added; zero or less takes
                // the pin path.
                if (widgetModel.addedTime > 0) {
                    //已添加的组件
                    ToastUtils.showShort(R.string.widget_save_success)
                    val widgets = WidgetCache.getWidgetModels(widgetSize)
                    // Holds the index of the cached entry with the same addedTime, found before
                    // saving. If nothing matches it stays -1, and -1 is what gets posted.
                    var position = -1
                    var index = 0
                    for (widget in widgets) {
                        if (widget.addedTime == widgetModel.addedTime) {
                            position = index
                            break
                        }
                        index++
                    }
                    WidgetCache.saveWidgetModel(widgetModel, true)
                    EventHelper.INSTANCE.postEvent(2, position)
                    //通过appWidgetId刷新桌面组件
                    widgetModel.appWidgetIdList.forEach {
                        // host is this activity itself, so the Fragment branch is not taken.
                        val host: Any = this@WidgetEditActivity
                        val activity: FragmentActivity =
                            if (host is Fragment) host.requireActivity() else this@WidgetEditActivity
                        WidgetPinManager.refreshWidget(activity, widgetSize, it)
                    }
                    if (fromBridge) {
                        // runCatching absorbs any failure of moveTaskToBack, so finishing still
                        // runs afterwards.
                        runCatching { moveTaskToBack(true) }
                    }
                    ActivityStateUtils.finishActivity(this@WidgetEditActivity, true)
                } else {
                    //请求固定桌面组件
                    WidgetPinManager.requestPinWidget(
                        this@WidgetEditActivity, widgetSize,
                        WidgetPinResultHandler(widgetModel, this@WidgetEditActivity, widgetSize)
                    )
                }
            }
        }
    }

    override fun handleIntent(bundle: Bundle?, isNewIntent: Boolean) {
        // A missing value, or one of another type, leaves widgetModel null through the safe cast.
        this.widgetModel = bundle?.get(PARAM_INFO) as? BaseWidgetModel
        // getBoolean yields false for an absent key, so any non-null bundle resets fromBridge; a
        // null bundle leaves it unchanged.
        bundle?.getBoolean(PARAM_FROM_BRIDGE)?.let { this.fromBridge = it }
    }

    override fun initData() {
        val widgetModel = this.widgetModel ?: return
        binding?.titleBar?.setTvTitle(TitleStyler(widgetModel) as (AppCompatTextView) -> Unit)
        refreshPreview(widgetModel)
        // Clearing first keeps repeated initData calls from stacking picker views.
        binding?.llEdit?.removeAllViews()
        // The photo picker is added only when the edit config allows selecting a photo.
        if (widgetModel.widgetEditConfig.isSelectPhoto) {
            //允许选择图片
            binding?.llEdit?.also {
                val host: Any = this
                val activity: FragmentActivity = if (host is Fragment) host.requireActivity() else this
                val pickerView = PhotoPickerView(activity)
                pickerView.bind(
                    widgetModel,
                    PhotoPickCallback(this, widgetModel)
                )
                it.addView(pickerView)
            }
        }
    }

    override fun onBackPressed() {
        if (fromBridge) {
            MainActivity.Companion().start(true)
        } else {
            ActivityStateUtils.finishActivity(this, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cache clearing runs on a new thread after super.onDestroy, so teardown does not wait for
        // it.
        thread { ClearEditCacheAction(this).invoke() }
    }

    /** 伴生对象，用于传递参数启动 Activity */
    companion object {
        private const val PARAM_INFO = "PARAM_INFO"
        private const val PARAM_FROM_BRIDGE = "PARAM_FROM_BRIDGE"

        /**
         * Only the model is bundled, so activities started this way read fromBridge as false.
         */
        fun start(widgetModel: BaseWidgetModel) {
            val bundle = bundleOf(PARAM_INFO to widgetModel)
            ActivityStateUtils.startActivity(bundle, WidgetEditActivity::class.java)
        }
    }
}
