/*
 * Shows one wallpaper in two stages. parseArguments reads the WallpaperBean from the arguments.
 * initViews loads its thumbnail into previewPic with Coil. The thumbnail request's success
 * listener then starts a second request for the full image into the same view, using the loaded
 * thumbnail as placeholder and error image. If the thumbnail fails or is cancelled, the full image
 * is never requested. Both stages fetch the binding through the delegate and stop quietly when it
 * or the image view is null.
 */
package app.ui.wallpaper;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.base.BaseFragment;
import coil.Coil;

import kotlin.reflect.KProperty;

import com.xy.widget.app.data.entity.WallpaperBean;
import com.xy.widget.app.databinding.FragmentWallpaperPreviewBinding;
import com.xy.widgetal.app.R;

import coil.ImageLoader;

import coil.request.ImageRequest;
import coil.request.SuccessResult;

import delegate.FragmentViewBindingDelegate;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class WallpaperPreviewFragment extends BaseFragment {

    /**
     * Null until parseArguments runs, and stays null when the bundle is null or has no entry under
     * PARAM_ENTITY. initViews then does nothing.
     */
    public WallpaperBean wallpaper;

    /**
     * Created per instance in the constructor, and queried with PROPERTIES[0] both when the
     * thumbnail starts and when it succeeds.
     */
    public final FragmentViewBindingDelegate bindingDelegate;

    public static final Companion COMPANION;

    static {
        // This builds the property reference the delegate is queried with, then the empty
        // Companion.
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(WallpaperPreviewFragment.class, "binding", "getBinding()Lcom/xy/widget/app/databinding/FragmentWallpaperPreviewBinding;", 0);
        PROPERTIES = properties;
        COMPANION = new Companion();
    }

    public WallpaperPreviewFragment() {
        this.bindingDelegate = new FragmentViewBindingDelegate(FragmentWallpaperPreviewBinding.class, this);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_wallpaper_preview;
    }

    @Override
    public final void parseArguments(Bundle args) {
        // getParcelable gives null for a missing key, so both missing cases end with a null
        // wallpaper.
        this.wallpaper = args != null ? (WallpaperBean)args.getParcelable("PARAM_ENTITY") : null;
    }

    @Override
    public final void initViews() {
        // The bean is captured as a final local, so the success listener uses the same bean even
        // if the field changes later.
        final WallpaperBean bean = this.wallpaper;
        if (bean != null) {
            FragmentWallpaperPreviewBinding binding = (FragmentWallpaperPreviewBinding)this.bindingDelegate.getValue(this, PROPERTIES[0]);
            if (binding != null) {
                AppCompatImageView previewPic = binding.previewPic;
                if (previewPic != null) {
                    // Stage one requests the thumbnail URL, targeting previewPic directly.
                    String thumb = bean.getThumb();
                    ImageLoader imageLoader = Coil.imageLoader(previewPic.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(previewPic.getContext());
                    builder.data(thumb);
                    builder.target(previewPic);
                    // once the thumbnail is loaded, load the full image over it
                    builder.listener(new ImageRequest.Listener() {
                        // A thumbnail error only ends the chain; the view gets no error image from
                        // this request.
                        @Override
                        public void onError(ImageRequest thumbRequest, coil.request.ErrorResult errorResult) {
                        }

                        @Override
                        public void onStart(ImageRequest thumbRequest) {
                        }

                        @Override
                        public void onSuccess(ImageRequest thumbRequest, SuccessResult result) {
                            WallpaperPreviewFragment fragment = WallpaperPreviewFragment.this;
                            Integer noResource = 0;
                            // The binding is read again at callback time rather than reused from
                            // initViews. When no binding or view is available then, the full-image
                            // load is skipped.
                            FragmentWallpaperPreviewBinding currentBinding = (FragmentWallpaperPreviewBinding)fragment.bindingDelegate.getValue(fragment, PROPERTIES[0]);
                            if (currentBinding != null) {
                                AppCompatImageView imageView = currentBinding.previewPic;
                                if (imageView != null) {
                                    String url = bean.getUrl();
                                    ImageLoader fullImageLoader = Coil.imageLoader(imageView.getContext());
                                    ImageRequest.Builder fullBuilder = new ImageRequest.Builder(imageView.getContext());
                                    fullBuilder.data(url);
                                    fullBuilder.target(imageView);
                                    // the thumbnail serves as placeholder and error image
                                    Drawable thumbDrawable = result.getDrawable();
                                    fullBuilder.placeholder(thumbDrawable);
                                    // Using the thumbnail for both placeholder and error keeps it
                                    // visible while the full image loads and if that load fails.
                                    fullBuilder.error(thumbDrawable);
                                    ImageRequest request = fullBuilder.build();
                                    // Enqueueing is asynchronous; this listener returns before the
                                    // full image arrives.
                                    fullImageLoader.enqueue(request);
                                }
                            }

                        }

                        @Override
                        public void onCancel(ImageRequest thumbRequest) {
                        }
                    });
                    ImageRequest request = builder.build();
                    // initViews returns right after enqueueing; everything else happens in the
                    // listener.
                    imageLoader.enqueue(request);
                }
            }
        }

    }

    /**
     * Set once in the static block and read by every binding lookup, including the one inside the
     * listener.
     */
    public static final KProperty<Object>[] PROPERTIES;

    /**
     * Empty holder; the static COMPANION instance exposes no members.
     */
    public static final class Companion {
    }
}
