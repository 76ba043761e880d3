/*
 * A vertical LinearLayout that centres a square icon view above a title. ViewGroup passes
 * setSelected on to its children, so selecting the item puts both child views in state_selected.
 * The title's colour list reacts to that state, and so does an icon drawable that has states.
 */
package com.xy.widget.app.ui.view.tabview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * One item of the TabBarLayout: an icon over a title. Its selected state drives the icon's and the
 * title's state colours.
 */
public final class TabBarItem extends LinearLayout {
    public final AppCompatImageView ivIcon;
    public final AppCompatTextView tvTitle;

    public TabBarItem(Context context, CharSequence title, Drawable icon, ColorStateList titleColors) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 24 dp converted to pixels and truncated by the cast: on a density of 1.33, 31.92 becomes
        // 31 px.
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        ivIcon = new AppCompatImageView(context);
        ivIcon.setImageDrawable(icon);
        addView(ivIcon, new LayoutParams(iconSize, iconSize));
        tvTitle = new AppCompatTextView(context);
        tvTitle.setText(title);
        // The size is in sp, so it follows the user's font scale.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tvTitle.setTextColor(titleColors);
        tvTitle.setGravity(Gravity.CENTER);
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
