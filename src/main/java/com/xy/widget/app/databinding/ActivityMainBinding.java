/*
 * Holds the view binding for the main screen, giving typed access to the FrameLayout root, the
 * TabBarLayout and the ViewPager2. inflate builds the layout and passes it to bind, which looks up
 * each child by id and throws if any child is absent. This ensures every field holds a view once
 * construction has finished.
 */
package com.xy.widget.app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.xy.widget.app.ui.view.tabview.TabBarLayout;
import com.xy.widgetal.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TabBarLayout tabBarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull TabBarLayout tabBarLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabBarLayout = tabBarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view that was
    // missing, so the error below names that exact view.
    missingId: {
      // The tab bar is checked first; if both views are missing, the error names
      // main_tabBarLayout.
      id = R.id.main_tabBarLayout;
      TabBarLayout tabBarLayout = (TabBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabBarLayout == null) {
        break missingId;
      }

      id = R.id.main_vp2;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new ActivityMainBinding((FrameLayout) rootView, tabBarLayout, viewPager);
    }
    // Resolves the numeric id to its full resource name so that the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
