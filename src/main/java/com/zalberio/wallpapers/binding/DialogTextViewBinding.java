/*
 * Typed handle to a dialog layout holding a single description TextView, attached to an already
 * inflated view rather than inflating one.
 */
package com.zalberio.wallpapers.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalberio.wallpapers.boxing.R;

public abstract class DialogTextViewBinding extends ViewDataBinding {
    public final TextView description;

    protected DialogTextViewBinding(Object obj, View view, int localFieldCount, TextView textView) {
        super(obj, view, localFieldCount);
        this.description = textView;
    }

    public static DialogTextViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTextViewBinding bind(View view, Object obj) {
        // Uses the library's bind for an existing view, so the caller must have inflated
        // dialog_text_view first.
        return (DialogTextViewBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_text_view);
    }
}
