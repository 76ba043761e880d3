/*
 * Maps layout resource ids to data binding classes for four item layouts, and gives the reverse
 * lookup from a layout tag string to its resource id. The static table converts a resource id into
 * a small internal code, and getDataBinder switches on that code and checks the root view's tag
 * before building the matching binding. getLayoutId reads the nested tag table.
 * collectDependencies supplies the library's own mapper so that bindings from the base adapters
 * module are found as well.
 */
package com.xy.widget.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xy.widget.app.databinding.ItemWallpaperChildBindingImpl;
import com.xy.widget.app.databinding.ItemWidgetBindingImpl;
import com.xy.widget.app.databinding.ItemWidgetStore2BindingImpl;
import com.xy.widget.app.databinding.ItemWidgetStoreBindingImpl;
import com.xy.widgetal.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ITEMWALLPAPERCHILD = 1;

  private static final int LAYOUT_ITEMWIDGET = 2;

  private static final int LAYOUT_ITEMWIDGETSTORE = 3;

  private static final int LAYOUT_ITEMWIDGETSTORE2 = 4;

  /**
   * Maps each of the four layout resource ids to an internal code from 1 to 4; any id not put here
   * reads back as 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.item_wallpaper_child, LAYOUT_ITEMWALLPAPERCHILD);
    layoutIds.put(R.layout.item_widget, LAYOUT_ITEMWIDGET);
    layoutIds.put(R.layout.item_widget_store, LAYOUT_ITEMWIDGETSTORE);
    layoutIds.put(R.layout.item_widget_store2, LAYOUT_ITEMWIDGETSTORE2);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The returned mapper is consulted for layouts this class does not know, so removing it would
    // hide those bindings.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, and since the codes start at 1, a 0 means
    // the layout is not handled here and the method falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root cannot be matched to a layout variant, so this fails
      // hard instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMWALLPAPERCHILD: {
          // The tag must match exactly; for example, R.layout.item_widget gives code 2, and only a
          // root tagged "layout/item_widget_0" yields an ItemWidgetBindingImpl, while any other
          // tag throws IllegalArgumentException.
          if ("layout/item_wallpaper_child_0".equals(tag)) {
            return new ItemWallpaperChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIDGET: {
          if ("layout/item_widget_0".equals(tag)) {
            return new ItemWidgetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIDGETSTORE: {
          if ("layout/item_widget_store_0".equals(tag)) {
            return new ItemWidgetStoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_widget_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIDGETSTORE2: {
          if ("layout/item_widget_store2_0".equals(tag)) {
            return new ItemWidgetStore2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_widget_store2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutIds, which lets the caller try another
    // mapper.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is always in range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout, only the first view's tag is checked, and a missing tag throws; none of
    // the four layouts builds a binding here, so a known layout with a tag still returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, because unboxing a missing entry would
    // throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks, and each maps back to its layout
     * resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/item_wallpaper_child_0", com.xy.widgetal.app.R.layout.item_wallpaper_child);
      sKeys.put("layout/item_widget_0", com.xy.widgetal.app.R.layout.item_widget);
      sKeys.put("layout/item_widget_store_0", com.xy.widgetal.app.R.layout.item_widget_store);
      sKeys.put("layout/item_widget_store2_0", com.xy.widgetal.app.R.layout.item_widget_store2);
    }
  }
}
