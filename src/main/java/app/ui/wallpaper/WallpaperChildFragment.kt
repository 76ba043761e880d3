/*
 * Shows a three-column grid of wallpapers for the category passed in the fragment arguments, with
 * pull-to-refresh and load-more, and opens a preview screen when an item is tapped.
 * `parseArguments` must set `category` before any load can run. `loadData` resets `page` and calls
 * `loadWallpapers`. `loadWallpapers` refuses to start while `category` is null or another load
 * holds the `loading` flag, then sends a GET request on the IO dispatcher carrying the category
 * name and page. It shows and dismisses the loading dialog on the main thread, turns thrown errors
 * into an `HttpResponse`, and hands every result to the callback whose `onResult` wraps the
 * caller's handler.
 */
package app.ui.wallpaper

import android.os.Bundle
import app.ui.AdapterClickAction
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.xy.widget.app.data.entity.Wallpaper
import com.xy.widget.app.data.entity.WallpaperCategory
import com.xy.widget.app.databinding.FragmentWallpaperChildBinding
import com.xy.widget.app.http.HttpConfig
import com.xy.widget.app.http.HttpResponse
import com.xy.widget.app.ui.activity.WallpaperPreviewActivity
import com.xy.widgetal.app.R
import app.ui.base.BaseFragment as UiBaseFragment
import app.await.CallAwaiter as AwaitCall
import binding.FragmentViewBindingDelegate as FragmentBindingDelegate
import app.net.ResponseCallback as ResponseCollector
import loading.LoadingHelper.INSTANCE as LoadingDialog
import app.network.ResponseCallback as HttpCallback
import app.network.ResponseConverter as ResponseParser
import app.util.DelayedRefreshFinisher as RefreshListener
import com.scwang.smart.refresh.footer.ClassicsFooter as RefreshFooter
import com.scwang.smart.refresh.header.ClassicsHeader as RefreshHeader
import app.request.HttpRequest
import app.util.LoadMoreListener
import app.util.RefreshHelper
import app.util.launchActivity
import com.blankj.utilcode.util.ThreadUtils.runOnUiThread as postToMainThread
import app.net.exception.ErrorResponses
import app.view.setupRecyclerView
import app.widget.store.WallpaperAdapter
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class WallpaperChildFragment : UiBaseFragment() {

    /**
     * The binding is nullable, so every use below goes through safe calls, and `initData` skips
     * all refresh wiring when it is null.
     */
    val binding: FragmentWallpaperChildBinding? by FragmentBindingDelegate(FragmentWallpaperChildBinding::class.java, this)

    /**
     * Lazy, so `initViews` and `initData` share the same adapter instance.
     */
    val adapter: WallpaperAdapter by lazy {
        WallpaperAdapter()
    }

    /**
     * Stays null when the argument is missing, and `loadWallpapers` then returns without sending
     * anything.
     */
    var category: WallpaperCategory? = null

    /**
     * `loadData` resets the page to 0, and each request reads it once when the coroutine starts.
     */
    @JvmField
    var page: Int = 0

    @JvmField
    var refreshHelper: RefreshHelper? = null

    /**
     * Guards against overlapping requests: while it is true, `loadWallpapers` returns at once
     * without requesting.
     */
    @JvmField
    val loading = AtomicBoolean(false)

    override fun getLayoutRes(): Int {
        return R.layout.fragment_wallpaper_child
    }

    override fun parseArguments(arguments: Bundle?) {
        // Reads the key "PARAM_CATEGORY", so the code that creates this fragment must store the
        // category under that exact key.
        category = arguments?.getParcelable("PARAM_CATEGORY")
    }

    override fun initViews() {
        // Three columns per row.
        binding?.recyclerView?.setupRecyclerView(GridLayoutManager(context, 3), adapter, true)
    }

    override fun initData() {
        val binding = binding
        val refreshLayout = binding?.refreshLayout
        // Cleared first so that no earlier helper is kept if the binding or refresh layout is
        // missing this time.
        refreshHelper = null
        if (binding != null && refreshLayout != null) {
            refreshLayout.setRefreshHeader(RefreshHeader(context))
            refreshLayout.setRefreshFooter(RefreshFooter(context))
            // With auto load-more off, the next page is requested only from the footer gesture,
            // not just from scrolling to the end.
            refreshLayout.setEnableAutoLoadMore(false)
            refreshLayout.setEnablePureScrollMode(false)
            refreshLayout.setEnableLoadMore(true)
            refreshLayout.setEnableScrollContentWhenLoaded(true)
            // Both listeners wrap this single `Callbacks` object, so refresh and load-more reach
            // the fragment through the same actions.
            val callbacks = RefreshHelper.Callbacks().apply {
                onRefresh = ResetPagingAction(this@WallpaperChildFragment)
                onLoadMore = ReloadAction(this@WallpaperChildFragment)
            }
            refreshLayout.setOnRefreshListener(RefreshListener(callbacks))
            refreshLayout.setOnLoadMoreListener(LoadMoreListener(callbacks))
            refreshHelper = RefreshHelper(refreshLayout)
        }
        // The tapped position and the adapter's whole list both go to the preview, so it can open
        // at that item within the full set.
        AdapterClickAction.attach(adapter) { _, _, position ->
            val wallpaperList = adapter.data
            val startParams = bundleOf(
                "PARAM_LIST" to wallpaperList,
                "PARAM_POSITION" to position
            )
            launchActivity(startParams, WallpaperPreviewActivity::class.java)
        }
    }

    override fun loadData() {
        // Starting from page 0 makes this a fresh first load.
        page = 0
        loadWallpapers(WallpaperItemCallback(this))
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun loadWallpapers(onResult: (Wallpaper) -> Any?) {
        // A local copy lets the coroutine keep a non-null category even if the field changes
        // later.
        val category = category
        if (category == null) return
        // Atomically switches the flag from false to true; a concurrent caller sees true and
        // leaves.
        if (!loading.compareAndSet(false, true)) return
        lifecycleScope.launch(Dispatchers.IO) {
            val name = category.name
            // The page is captured at launch, so later changes to the field do not alter this
            // request.
            val page = page
            val request = HttpRequest.get("http://img.example:8080/listCategory")
            request.addAll(emptyMap())
            request.param.add("category", name)
            request.param.add("page", page)
            // The config's `isShowLoading` decides whether the dialog is shown in `onStart` and
            // dismissed in `onCompletion`.
            val config = HttpConfig(true)
            val callback = HttpCallback<Wallpaper>()
            callback.onResult = WallpaperLoadCallback(this@WallpaperChildFragment, onResult)
            // `javaType` gives the parser the full reflected type of `Wallpaper`.
            val parser = ResponseParser<Wallpaper>(typeOf<Wallpaper>().javaType)
            val call = AwaitCall(request, parser)
            // A single-value flow: `await` suspends on the IO dispatcher until the call returns or
            // throws.
            flow { emit(call.await()) }
                .onStart {
                    // The dialog is UI, so it is posted to the main thread instead of being
                    // touched from IO.
                    postToMainThread(Runnable {
                        if (config.isShowLoading) {
                            LoadingDialog.show(false)
                        }
                    })
                }
                .onCompletion {
                    // `onCompletion` runs on success, failure and cancellation alike, so a dialog
                    // that was shown always gets dismissed.
                    postToMainThread(Runnable {
                        if (config.isShowLoading) {
                            LoadingDialog.dismiss()
                        }
                    })
                }
                .catch { error ->
                    // Report the failure to the callback as an error response
                    val response = HttpResponse<Wallpaper>(
                        ErrorResponses.code(error),
                        ErrorResponses.message(error)
                    )
                    // Failures reach the same `onResult` as successes, so the handler gets one
                    // response shape either way.
                    callback.onResult?.invoke(response)
                }
                .collect(ResponseCollector(callback))
        }
    }

    companion object
}
