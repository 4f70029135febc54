/*
 * Typed handle to the main activity layout: bottom navigation, navigation host container, ad
 * banner, promo image and a barrier inside a root ConstraintLayout. The static inflate methods
 * build the layout through the data binding library, which returns the generated subclass with
 * these fields filled.
 */
package com.zalberio.wallpapers.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalberio.wallpapers.boxing.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final AdView adView;
    public final Barrier barrier;
    public final FragmentContainerView navHostFragment;
    public final BottomNavigationView navView;
    public final ConstraintLayout rootLayout;
    public final ImageView promoBanner;

    /**
     * Parameters come in a different order from the field declarations; the generated subclass
     * passes views in exactly this order, so a reorder here must be mirrored there.
     */
    protected ActivityMainBinding(Object obj, View view, int localFieldCount, AdView adView, Barrier barrier, ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView, BottomNavigationView bottomNavigationView, ImageView imageView) {
        super(obj, view, localFieldCount);
        this.adView = adView;
        this.barrier = barrier;
        this.rootLayout = constraintLayout;
        this.navHostFragment = fragmentContainerView;
        this.navView = bottomNavigationView;
        this.promoBanner = imageView;
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and no attaching, so the caller installs the binding's root view
        // itself, for example as the activity content.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_main, null, false, obj);
    }
}
