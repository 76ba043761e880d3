/*
 * A BRVAH view holder that resolves the data binding for its item view once, at construction, and
 * exposes it typed as the caller's binding class. A binding already attached to the view is
 * reused. Otherwise, the view's String tag is looked up in the generated mapper to get a layout
 * id, and the mapper builds a binding for that id.
 */
package com.xy.widget.app.integration.brvah;

import android.view.View;

import androidx.annotation.Keep;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

@Keep
public class BaseDataBindingHolder<FX_BD extends ViewDataBinding> extends BaseViewHolder {

    private final FX_BD dataBinding;

    public final FX_BD getDataBinding() {
        return dataBinding;
    }

    public BaseDataBindingHolder(View view) {
        super(view);
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        ViewDataBinding binding = ViewDataBinding.getBinding(view);
        if (binding == null) {
            Object tag = view.getTag();
            // A view with no tag or a non-String tag is rejected here; a tag that maps to layout
            // id 0 is rejected just below.
            if (!(tag instanceof String)) {
                throw new IllegalArgumentException("View is not a binding layout");
            }

            int layoutId = mapper.getLayoutId((String) tag);
            if (layoutId == 0) {
                throw new IllegalArgumentException("View is not a binding layout. Tag: ".concat(String.valueOf(tag)));
            }

            binding = mapper.getDataBinder(null, view, layoutId);
        }

        // The cast is unchecked, so a binding of a class other than FX_BD only fails where
        // getDataBinding's result is used as that type.
        this.dataBinding = (FX_BD) binding;
    }
}
