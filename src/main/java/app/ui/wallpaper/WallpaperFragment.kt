package app.ui.wallpaper

import adapter.PageHandler
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import api.ResponseCallback
import api.ResponseConverter
import app.await.CallAwaiter
import app.ui.base.BaseFragment
import collector.ResponseCollector
import com.xy.widget.app.data.entity.WallpaperCategory
import com.xy.widget.app.databinding.FragmentWallpaperBinding
import com.xy.widget.app.http.HttpConfig
import com.xy.widget.app.http.HttpResponse
import com.xy.widgetal.app.R
import delegate.FragmentViewBindingDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import loading.LoadingHelper
import request.HttpRequest
import util.NetworkMonitor
import util.UiThreadPoster
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Wallpaper fragment with a ViewPager2 whose pages are built from the loaded wallpaper categories.
 */
class WallpaperFragment : BaseFragment(), NetworkMonitor.Listener {
    private val binding: FragmentWallpaperBinding? by FragmentViewBindingDelegate(
        FragmentWallpaperBinding::class.java,
        this
    )
    private val pageChangeListener: PageHandler by lazy { PageHandler() }
    private val pendingCallbacks: ArrayList<() -> Fragment> by lazy { ArrayList() }
    private val cachedFragments: ArrayList<Fragment> by lazy { ArrayList() }

    override fun getLayoutRes(): Int = R.layout.fragment_wallpaper

    override fun initData() {
        binding?.viewPager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pageChangeListener.onPageChange(position)
            }
        })
        // A failed registration is swallowed, so the fragment still loads through initListeners
        // and onResume.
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

    @OptIn(ExperimentalStdlibApi::class)
    private fun fetchWallpaperCategory() {
        // Skip when the pages already exist or a request has already been started.
        if (!pendingCallbacks.isEmpty()) return

        // Only the first caller to flip this flag from false to true starts a request. Later calls
        // from initListeners, onResume or onNetworkAvailable return here, so the triggers never
        // fire overlapping requests.
        val shouldFetch = categorySession.compareAndSet(false, true)
        if (!shouldFetch) return

        lifecycleScope.launch(Dispatchers.IO) {
            val request = HttpRequest.create("http://media.example:8080/getcategory")
            request.addHeaders(androidx.databinding.a_2.p())

            val config = HttpConfig(true)
            // The value is read once, when the request starts. A fragment that is not resumed at
            // that moment gets no loading indicator.
            config.isShowLoading = isResumed
            val responseCallback = ResponseCallback<List<WallpaperCategory>>()
            responseCallback.onResult = WallpaperCategoryHandler(this@WallpaperFragment)

            val callAwaiter = CallAwaiter(
                request,
                ResponseConverter<List<WallpaperCategory>>(typeOf<List<WallpaperCategory>>().javaType)
            )

            // Exceptions from await() pass through onCompletion to the catch below. Exceptions
            // thrown inside ResponseCollector are downstream of catch and are not handled by it.
            flow { emit(callAwaiter.await()) }
                .onStart {
                    // The flow runs on Dispatchers.IO, so the loading view is touched only through
                    // a post to the UI thread.
                    UiThreadPoster.post(Runnable {
                        if (config.isShowLoading) {
                            LoadingHelper.instance.setVisible(false)
                        }
                        Objects.requireNonNull(responseCallback)
                    })
                }
                .onCompletion {
                    UiThreadPoster.post(Runnable {
                        if (config.isShowLoading) {
                            LoadingHelper.instance.hide()
                        }
                        Objects.requireNonNull(responseCallback)
                    })
                }
                .catch { throwable ->
                    // Report the failure to the callback as an error response.
                    responseCallback.onResult?.invoke(
                        HttpResponse(
                            com.google.gson.internal.b_2.d(throwable),
                            com.google.gson.internal.b_2.e(throwable)
                        )
                    )
                }
                .collect(ResponseCollector(responseCallback))
        }
    }

    /**
     * Starts false, so the first fetch proceeds.
     */
    private val categorySession = AtomicBoolean(false)
}
