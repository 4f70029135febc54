/*
 * Static data binding adapters that layout XML attributes resolve to: Glide image loading with
 * full disk caching, visibility driven by a Boolean or a UiState, and text from a resource id, a
 * string or a string with fallback. Where two adapters share an attribute name, the library
 * chooses by the bound expression's type, such as src with a Drawable or an Integer.
 */
package com.zalberio.wallpapers.common;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.zalberio.wallpapers.boxing.R;
import com.zalberio.wallpapers.presentation.UiState;

public final class BindingAdapters {

    @BindingAdapter("imageUrl")
    public static void bindImageUrl(ImageView view, String url) {
        // A null or empty URL cancels any pending Glide request and clears the image, so a reused
        // view keeps no earlier picture.
        if (url == null || url.length() == 0) {
            Glide.with(view.getContext()).clear(view);
            view.setImageDrawable(null);
            return;
        }

        Glide.with(view.getContext()).load(url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(view);
    }

    @BindingAdapter("src")
    public static void bindSrcDrawable(ImageView view, Drawable drawable) {
        Glide.with(view.getContext()).load(drawable)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(view);
    }

    @BindingAdapter("src")
    public static void bindSrcResId(ImageView view, Integer resId) {
        // If the resource cannot be loaded, Glide shows the wallpaper icon drawable instead.
        Glide.with(view.getContext()).load(resId)
                .error(R.drawable.ic_wallpaper_black_24dp)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(view);
    }

    @BindingAdapter(value = {"imageUrl", "placeholder"}, requireAll = true)
    public static void bindImageUrlWithPlaceholder(ImageView view, String url, Drawable placeholder) {
        // Unlike the single-attribute version, a null or empty url goes straight to Glide here.
        Glide.with(view.getContext()).load(url).placeholder(placeholder).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(view);
    }

    @BindingAdapter("visibility")
    public static void bindVisibilityBoolean(View view, Boolean visible) {
        // Boolean.TRUE.equals treats null as false, so an unset value hides the view instead of
        // throwing.
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("visibility")
    public static void bindVisibilityState(View view, UiState state) {
        if (state instanceof UiState.Loading) {
            view.setVisibility(View.VISIBLE);
        } else if (state instanceof UiState.Idle || state instanceof UiState.Success || state instanceof UiState.Failure) {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("text")
    public static void bindTextRes(TextView view, Integer resId) {
        // A null id leaves the existing text in place.
        if (resId != null) {
            view.setText(view.getResources().getString(resId));
        }
    }

    @BindingAdapter("textOrHide")
    public static void bindTextOrHide(TextView view, String text) {
        if (text == null || text.length() == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    @BindingAdapter(value = {"text", "defaultText"}, requireAll = true)
    public static void bindTextWithDefault(TextView view, String text, String defaultText) {
        if (text == null || text.length() == 0) {
            view.setText(defaultText);
        } else {
            view.setText(text);
        }
    }
}
