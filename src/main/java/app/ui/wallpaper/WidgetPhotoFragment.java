/*
 * Shows the photo widget templates. Its lazy photoModels list holds 27 template models.
 * initListeners launches LoadPhotoDataContinuation on the fragment's lifecycle scope with the
 * default dispatcher. Each template's cropped preview is therefore rendered off the main thread,
 * and the resulting entity is posted back to the UI thread. Because the job belongs to the
 * fragment's lifecycle scope, it is cancelled together with that scope.
 */
package app.ui.wallpaper;

import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import com.xy.widget.app.databinding.FragmentWidgetPhotoBinding;
import com.xy.widget.app.widget.model.base.BaseWidgetModel;
import com.xy.widget.app.widget.model.photo.WidgetPhotoALarge;
import com.xy.widget.app.widget.model.photo.WidgetPhotoAMedium;
import com.xy.widget.app.widget.model.photo.WidgetPhotoASmall;
import com.xy.widget.app.widget.model.photo.WidgetPhotoBLarge;
import com.xy.widget.app.widget.model.photo.WidgetPhotoBMedium;
import com.xy.widget.app.widget.model.photo.WidgetPhotoBSmall;
import com.xy.widget.app.widget.model.photo.WidgetPhotoCLarge;
import com.xy.widget.app.widget.model.photo.WidgetPhotoCMedium;
import com.xy.widget.app.widget.model.photo.WidgetPhotoCSmall;
import com.xy.widget.app.widget.model.photo.WidgetPhotoDLarge;
import com.xy.widget.app.widget.model.photo.WidgetPhotoDMedium;
import com.xy.widget.app.widget.model.photo.WidgetPhotoDSmall;
import com.xy.widget.app.widget.model.photo.WidgetPhotoELarge;
import com.xy.widget.app.widget.model.photo.WidgetPhotoEMedium;
import com.xy.widget.app.widget.model.photo.WidgetPhotoESmall;
import com.xy.widget.app.widget.model.photo.WidgetPhotoFLarge;
import com.xy.widget.app.widget.model.photo.WidgetPhotoFMedium;
import com.xy.widget.app.widget.model.photo.WidgetPhotoFSmall;
import com.xy.widget.app.widget.model.photo.WidgetPhotoGLarge;
import com.xy.widget.app.widget.model.photo.WidgetPhotoGMedium;
import com.xy.widget.app.widget.model.photo.WidgetPhotoGSmall;
import com.xy.widget.app.widget.model.photo.WidgetPhotoHLarge;
import com.xy.widget.app.widget.model.photo.WidgetPhotoHMedium;
import com.xy.widget.app.widget.model.photo.WidgetPhotoHSmall;
import com.xy.widget.app.widget.model.photo.WidgetPhotoILarge;
import com.xy.widget.app.widget.model.photo.WidgetPhotoIMedium;
import com.xy.widget.app.widget.model.photo.WidgetPhotoISmall;
import com.xy.widgetal.app.R;

import app.ui.base.BaseFragment;
import binding.FragmentViewBindingDelegate;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Lazy;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.reflect.KProperty;

/**
 * 照片模板小部件页面
 */
public final class WidgetPhotoFragment extends BaseFragment {
    /**
     * Property metadata passed to the binding delegate by getBinding.
     */
    public static final KProperty<Object>[] propertyDelegates;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(WidgetPhotoFragment.class, "binding",
                "getBinding()Lcom/xy/widget/app/databinding/FragmentWidgetPhotoBinding;", 0);
        properties[0] = bindingProperty;
        propertyDelegates = properties;
    }

    /**
     * Holds the FragmentWidgetPhotoBinding for this fragment's view.
     */
    public final FragmentViewBindingDelegate bindingDelegate =
            new FragmentViewBindingDelegate<>(FragmentWidgetPhotoBinding.class, this);
    /**
     * Built on first access, which LoadPhotoDataContinuation makes from the default dispatcher;
     * the same list is returned on every later read.
     */
    public final Lazy photoModels = LazyKt.lazy(PhotoModelsInit.INSTANCE);

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_widget_photo;
    }

    @Override
    public final void initListeners() {
        // Dispatchers.getDefault keeps the rendering loop off the main thread.
        // CoroutineStart.DEFAULT schedules the body right away, and lifecycleScope cancels the job
        // when the fragment is destroyed.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                Dispatchers.getDefault(), CoroutineStart.DEFAULT, new LoadPhotoDataContinuation(this, null)
        );
    }

    /**
     * Reads the binding through the delegate using the stored property metadata.
     */
    public final FragmentWidgetPhotoBinding getBinding() {
        return (FragmentWidgetPhotoBinding) bindingDelegate.getValue(this, propertyDelegates[0]);
    }

    /**
     * Supplies the template list for the lazy photoModels field; Lazy invokes it once per fragment
     * instance.
     */
    public static final class PhotoModelsInit extends Lambda implements Function0 {
        public static final PhotoModelsInit INSTANCE = new PhotoModelsInit();

        public PhotoModelsInit() {
            super(0);
        }

        @Override
        public Object invoke() {
            return CollectionsKt.listOf(new BaseWidgetModel[]{
                    new WidgetPhotoASmall(), new WidgetPhotoAMedium(),
                    new WidgetPhotoBSmall(), new WidgetPhotoBMedium(),
                    new WidgetPhotoCSmall(), new WidgetPhotoCMedium(),
                    new WidgetPhotoDSmall(), new WidgetPhotoDMedium(),
                    new WidgetPhotoESmall(), new WidgetPhotoEMedium(),
                    new WidgetPhotoFSmall(), new WidgetPhotoFMedium(),
                    new WidgetPhotoGSmall(), new WidgetPhotoGMedium(),
                    new WidgetPhotoHSmall(), new WidgetPhotoHMedium(),
                    new WidgetPhotoISmall(), new WidgetPhotoIMedium(),
                    new WidgetPhotoALarge(), new WidgetPhotoBLarge(), new WidgetPhotoCLarge(),
                    new WidgetPhotoDLarge(), new WidgetPhotoELarge(), new WidgetPhotoFLarge(),
                    new WidgetPhotoGLarge(), new WidgetPhotoHLarge(), new WidgetPhotoILarge()
            });
        }
    }
}
