/*
 * Checks the generated binding classes in this package. Every class must inflate in a themed
 * context and fill every public view field. DataBindingUtil must tag a root with its binding, so
 * that BaseDataBindingHolder and bind() give back that same object. The three widget container
 * layouts must work as RemoteViews. bindingClasses finds the classes by listing this package's
 * directory on the class path, sorted by name. The expected count of 63 pins the number of binding
 * classes, so adding or removing a layout with a binding means changing that number.
 */
package com.xy.widget.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.xy.widget.app.integration.brvah.BaseDataBindingHolder;
import com.xy.widgetal.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * An AppCompat theme lets layouts that refer to theme attributes inflate.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    /** The binding classes of the package, read from the compiled classes. */
    private static List<Class<?>> bindingClasses() throws Exception {
        String dir = "com/xy/widget/app/databinding";
        Set<String> names = new TreeSet<>();
        // The class loader may return more than one directory for the package; the TreeSet merges
        // names that appear twice and keeps them sorted.
        for (URL url : Collections.list(BindingsTest.class.getClassLoader().getResources(dir))) {
            // Converting the URL to a File only works for directory entries on the class path.
            for (String name : new File(url.toURI()).list()) {
                // The suffix keeps the binding classes and leaves out the generated BindingImpl
                // classes, whose names end in "BindingImpl.class".
                if (name.endsWith("Binding.class")) {
                    names.add(dir.replace('/', '.') + "." + name.replace(".class", ""));
                }
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            classes.add(Class.forName(name));
        }
        return classes;
    }

    @Test
    public void everyBindingFindsTheViewsItRequires() throws Exception {
        List<Class<?>> classes = bindingClasses();
        assertEquals(63, classes.size());
        for (Class<?> cls : classes) {
            Object binding;
            // The merge layout has no root of its own, so its binding is inflated into a parent
            // that then holds the views.
            if (cls == SrlClassicsFooterBinding.class) {
                // a <merge>: its views go straight into the parent
                binding = SrlClassicsFooterBinding.inflate(inflater, new RelativeLayout(context));
            } else {
                // Every other binding is inflated through its static three-argument inflate, with
                // attachToParent false.
                Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                binding = inflate.invoke(null, inflater, new FrameLayout(context), false);
            }
            assertNotNull(cls.getSimpleName(), binding);
            assertNotNull(cls.getSimpleName(), ((ViewBinding) binding).getRoot());
            for (Field field : cls.getFields()) {
                // Only public instance fields of a View type are checked; a null field means the
                // layout lacks a view the binding requires.
                if (!Modifier.isStatic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(cls.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    @Test
    public void itemBindingIsTheOneTheViewIsTaggedWith() {
        FrameLayout parent = new FrameLayout(context);
        ItemWidgetStoreBinding inflated = DataBindingUtil.inflate(inflater, R.layout.item_widget_store, parent, false, null);
        View root = inflated.getRoot();
        // DataBindingUtil stores the binding as the root's tag under R.id.dataBinding.
        assertSame(inflated, root.getTag(R.id.dataBinding));
        assertSame(inflated, new BaseDataBindingHolder<ItemWidgetStoreBinding>(root).getDataBinding());
        assertSame(inflated, ItemWidgetStoreBinding.bind(root));

        // a view inflated without a binding gets one from the holder, through the layout tag
        View plain = inflater.inflate(R.layout.item_widget_store2, parent, false);
        ItemWidgetStore2Binding made = new BaseDataBindingHolder<ItemWidgetStore2Binding>(plain).getDataBinding();
        // The holder builds the layout's Impl binding and registers it, so getBinding on the same
        // view returns it.
        assertTrue(made instanceof ItemWidgetStore2BindingImpl);
        assertSame(made, ViewDataBinding.getBinding(plain));
        assertSame(plain, made.getRoot());
    }

    @Test
    public void widgetContainersApplyAsRemoteViews() {
        // RemoteViews inflate framework views only; WidgetPinManager sets the picture into ivBg
        int[][] layouts = {
                {R.layout.widget_container_small, R.id.containerSmall_ll, R.id.containerSmall_ivBg},
                {R.layout.widget_container_medium, R.id.containerMedium_ll, R.id.containerMedium_ivBg},
                {R.layout.widget_container_large, R.id.containerLarge_ll, R.id.containerLarge_ivBg}};
        for (int[] layout : layouts) {
            RemoteViews views = new RemoteViews(context.getPackageName(), layout[0]);
            // A 4×4 bitmap is enough to check that the image view takes a drawable.
            views.setImageViewBitmap(layout[2], Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
            // The parent here only supplies layout parameters, and the applied root is checked on
            // its own.
            View root = views.apply(context, new FrameLayout(context));
            assertEquals(layout[1], root.getId());
            assertNotNull(((ImageView) root.findViewById(layout[2])).getDrawable());
        }
    }
}
