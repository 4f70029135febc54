/*
 * Declares the view handles and the two bindable variables for the quote screen. The setters are
 * left abstract so QuoteBindingImpl decides how each assignment schedules a rebind. The
 * constructor stores the six views it is handed in final fields, so callers read them directly
 * once the binding exists. The view model and the fragment stay protected and change only through
 * the setters.
 */
package com.zalberio.wallpapers.binding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class QuoteBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected com.zalberio.wallpapers.ui.motivation.QuotesViewModel quoteViewModel;
    // views
    public final android.widget.TextView subtitleText;
    public final android.widget.ImageView backgroundImage;
    public final android.widget.ImageView logoImage;
    public final android.widget.ImageView quoteImage;
    public final android.widget.ImageButton shareButton;
    public final android.widget.TextView titleText;

    @Bindable
    protected com.zalberio.wallpapers.ui.motivation.QuotesFragment quoteHandler;

    /**
     * The local field count goes to ViewDataBinding and sizes the slots for observed LiveData
     * values; QuoteBindingImpl passes 1.
     */
    protected QuoteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView subtitleText
            , android.widget.ImageView backgroundImage
            , android.widget.ImageView logoImage
            , android.widget.ImageView quoteImage
            , android.widget.ImageButton shareButton
            , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.backgroundImage = backgroundImage;
        this.logoImage = logoImage;
        this.quoteImage = quoteImage;
        this.shareButton = shareButton;
        this.titleText = titleText;
    }

    public abstract void setQuoteViewModel(com.zalberio.wallpapers.ui.motivation.QuotesViewModel QuoteViewModel);

    public abstract void setQuoteHandler(com.zalberio.wallpapers.ui.motivation.QuotesFragment QuoteHandler);
}
