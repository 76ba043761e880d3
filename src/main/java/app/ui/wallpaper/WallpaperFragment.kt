/*
 * Loads the wallpaper categories over HTTP and keeps a page indicator in step with the pager's
 * selected page. A category fetch is triggered from initListeners, onResume and each
 * network-available event. Two guards decide whether it runs: an empty pageFactories list and the
 * fetchingCategories flag. The request runs on the IO dispatcher as a one-value flow, with a
 * loading dialog shown and dismissed on the UI thread. Success is collected through a
 * ResponseCollector, while failures are turned into an error HttpResponse passed to the same
 * callback.
 */
package app.ui.wallpaper

import indicator.IndicatorHelper
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.network.ResponseCallback
import app.network.ResponseConverter
import app.await.CallAwaiter
import app.ui.base.BaseFragment
import app.net.ResponseCallback as ResponseCollector
import com.xy.widget.app.data.entity.WallpaperCategory
import com.xy.widget.app.databinding.FragmentWallpaperBinding
import com.xy.widget.app.http.HttpConfig
import com.xy.widget.app.http.HttpResponse
import com.xy.widgetal.app.R
import binding.FragmentViewBindingDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import loading.LoadingHelper
import app.request.HttpRequest
import util.NetworkMonitor
import com.blankj.utilcode.util.ThreadUtils
import app.net.exception.ErrorResponses
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Wallpaper fragment with a ViewPager2 whose pages are built from the loaded wallpaper categories.
 */
class WallpaperFragment : BaseFragment(), NetworkMonitor.Listener {
    /**
     * Nullable because the view may not exist, so every use goes through a safe call and is
     * skipped silently when it is null.
     */
    val binding: FragmentWallpaperBinding? by FragmentViewBindingDelegate(
        FragmentWallpaperBinding::class.java,
        this
    )
    val indicatorHelper: IndicatorHelper by lazy { IndicatorHelper() }
    /**
     * Once this list holds any entry, fetchWallpaperCategory returns immediately.
     */
    val pageFactories: ArrayList<() -> Fragment> by lazy { ArrayList() }
    @JvmField val categoryTitles: Lazy<ArrayList<String>> = lazy { ArrayList() }

    override fun getLayoutRes(): Int = R.layout.fragment_wallpaper

    override fun initData() {
        binding?.viewPager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Runs for every page change, including user swipes, so the indicator follows the
                // pager.
                indicatorHelper.handlePageSelected(position)
            }
        })
        // runCatching swallows any exception from registration, so a failed registration does not
        // abort initData.
        runCatching {
            NetworkMonitor.register(context, this)
        }
    }

    override fun initListeners() {
        fetchWallpaperCategory()
    }

    override fun onResume() {
        super.onResume()
        fetchWallpaperCategory()
    }

    override fun onNetworkAvailable() {
        fetchWallpaperCategory()
    }

    override fun onNetworkLost() {}

    /**
     * typeOf with javaType below needs this opt-in.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun fetchWallpaperCategory() {
        // Skip when the pages already exist or a request has already been started.
        if (!pageFactories.isEmpty()) return

        // Only the first caller that finds the flag false gets past this check, so overlapping
        // triggers such as onResume and onNetworkAvailable start one request at most.
        val shouldFetch = fetchingCategories.compareAndSet(false, true)
        if (!shouldFetch) return

        lifecycleScope.launch(Dispatchers.IO) {
            val request = HttpRequest.create("http://media.example:8080/getcategory")
            request.addHeaders(emptyMap())

            val config = HttpConfig(true)
            // Read once at launch, so the loading dialog appears only if the fragment was resumed
            // when the fetch began.
            config.isShowLoading = isResumed
            val responseCallback = ResponseCallback<List<WallpaperCategory>>()
            responseCallback.onResult = CategoriesLoadCallback(this@WallpaperFragment)

            // The converter receives the full generic type List<WallpaperCategory>, not just List.
            val callAwaiter = CallAwaiter(
                request,
                ResponseConverter<List<WallpaperCategory>>(typeOf<List<WallpaperCategory>>().javaType)
            )

            // The flow emits the single awaited result. Its onStart and onCompletion hooks post to
            // the UI thread because this coroutine runs on IO.
            flow { emit(callAwaiter.await()) }
                .onStart {
                    ThreadUtils.runOnUiThread(Runnable {
                        if (config.isShowLoading) {
                            LoadingHelper.INSTANCE.show(false)
                        }
                        Objects.requireNonNull(responseCallback)
                    })
                }
                .onCompletion {
                    ThreadUtils.runOnUiThread(Runnable {
                        if (config.isShowLoading) {
                            LoadingHelper.INSTANCE.dismiss()
                        }
                        Objects.requireNonNull(responseCallback)
                    })
                }
                .catch { throwable ->
                    // Report the failure to the callback as an error response.
                    responseCallback.onResult?.invoke(
                        HttpResponse(
                            ErrorResponses.code(throwable),
                            ErrorResponses.message(throwable)
                        )
                    )
                }
                .collect(ResponseCollector(responseCallback))
        }
    }

    /**
     * This flag starts false and is set to true by the first fetch that passes the check.
     */
    @JvmField val fetchingCategories = AtomicBoolean(false)
}
