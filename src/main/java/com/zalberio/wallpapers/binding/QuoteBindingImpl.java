/*
 * Binds the quote screen: the title and subtitle come from the view model's daily motivation
 * LiveData, and a share button click goes to the fragment's onShareClicked. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock and refreshes only the views whose bits are set. Bit 0x1
 * is the observed LiveData, 0x2 the handler, 0x4 the view model and 0x8 a full invalidation.
 */
package com.zalberio.wallpapers.binding;

import android.view.View;

import com.zalberio.wallpapers.boxing.R;

public class QuoteBindingImpl extends QuoteBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views without binding expressions are found by id and placed at the array index given here;
     * 4, 5 and 6 sit above the slots used by bound views.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.backgroundImageView, 4);
        viewIdMap.put(R.id.quoteImage, 5);
        viewIdMap.put(R.id.logoImageView, 6);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private QuoteClickHandler handlerCache;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8, which still
     * selects every block in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public QuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 7 entries: index 0 is the root layout, 1 the title, 2 the subtitle, 3
        // the share button, and 4 to 6 the image views placed by viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private QuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // Only the root and the views at indices 1 to 3 have their tags cleared; the id-mapped
        // image views are left as they are.
        this.subtitleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the texts and the listener are set even if no variable is
        // ever assigned.
        invalidateAll();
    }

    /**
     * @return true if the binding had any dirty fields.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all the fields as invalid. Can be used to force the binding to
     * re-evaluate any expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both masks 0xa and 0xd include 0x8, so this one bit makes the listener block and the
            // text block run.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * @param localFieldId the field ID
     * @param object       the set object
     * @return true if the field was successfully bound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, the daily motivation LiveData registered in executeBindings;
        // any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCaption((androidx.lifecycle.LiveData<com.zalberio.wallpapers.data.remote.DailyMotivation>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCaption(androidx.lifecycle.LiveData<com.zalberio.wallpapers.data.remote.DailyMotivation> ViewModelCaption, int fieldId) {
        // Only fieldId 0 marks the texts dirty; the new value reaches the views on the next
        // executeBindings, not here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * One instance is cached per binding and rebound on each pass. The share button keeps the same
     * listener object while its target changes.
     */
    public static class QuoteClickHandler implements android.view.View.OnClickListener {
        private com.zalberio.wallpapers.ui.motivation.QuotesFragment handler;

        /**
         * Stores the fragment and returns this, or returns null when the fragment is null, so the
         * button ends up with no listener.
         */
        public QuoteClickHandler bind(com.zalberio.wallpapers.ui.motivation.QuotesFragment value) {
            this.handler = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Uses whichever fragment was bound last, so a rebind with a new fragment redirects
            // clicks without replacing the listener.
            this.handler.onShareClicked(arg0);
        }
    }

    @Override
    public void setQuoteHandler(com.zalberio.wallpapers.ui.motivation.QuotesFragment QuoteHandler) {
        this.quoteHandler = QuoteHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses id 2, the same id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setQuoteViewModel(com.zalberio.wallpapers.ui.motivation.QuotesViewModel QuoteViewModel) {
        this.quoteViewModel = QuoteViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared in one locked step, so a change that arrives while the views
        // update sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component values
        java.lang.String quoteViewModelCaptionPrimaryText = null;
        com.zalberio.wallpapers.data.remote.DailyMotivation quoteViewModelCaption = null;
        com.zalberio.wallpapers.ui.motivation.QuotesFragment quoteHandler = this.quoteHandler;
        QuoteBindingImpl.QuoteClickHandler quoteHandlerOnShareClickedAndroidViewViewQuoteHandlerAndroidDatabindingDataBindingUtilAdaptBindingViewHelper00 = null;
        androidx.lifecycle.LiveData<com.zalberio.wallpapers.data.remote.DailyMotivation> quoteViewModelCaption1 = null;
        java.lang.String quoteViewModelCaptionSecondaryText = null;
        com.zalberio.wallpapers.ui.motivation.QuotesViewModel quoteViewModel = this.quoteViewModel;
        com.zalberio.wallpapers.ui.motivation.QuotesFragment quoteHandlerOnShareClicked = null;

        // if dirty value has any of these bits
        if ((dirtyFlags & 0xaL) != 0) {
            // read quoteHandler::onShareClicked
            quoteHandlerOnShareClicked = quoteHandler;
            // A null handler leaves the local null, which clears the share button's listener
            // below.
            if (quoteHandlerOnShareClicked != null) {
                // reuse the cached click handler
                quoteHandlerOnShareClickedAndroidViewViewQuoteHandlerAndroidDatabindingDataBindingUtilAdaptBindingViewHelper00 = (handlerCache == null)
                        ? (handlerCache = new QuoteClickHandler()) : handlerCache;
                quoteHandlerOnShareClickedAndroidViewViewQuoteHandlerAndroidDatabindingDataBindingUtilAdaptBindingViewHelper00 = quoteHandlerOnShareClickedAndroidViewViewQuoteHandlerAndroidDatabindingDataBindingUtilAdaptBindingViewHelper00.bind(quoteHandlerOnShareClicked);
            }
        }
        // if dirty value has any of these bits
        if ((dirtyFlags & 0xdL) != 0) {
            // read quoteViewModel::getDailyMotivation
            quoteViewModelCaption1 = ((quoteViewModel != null) ? quoteViewModel.getDailyMotivation() : null);
            // Registering the current LiveData in slot 0 makes its later changes call
            // onFieldChange; a null view model registers null here. Example: after
            // setQuoteViewModel the flags are 0x4, and 0x4 & 0xd is non-zero, so this runs.
            updateLiveDataRegistration(0, quoteViewModelCaption1);
            // read quoteViewModel.dailyMotivation.getValue()
            quoteViewModelCaption = ((quoteViewModelCaption1 != null) ? quoteViewModelCaption1.getValue() : null);


            // With no motivation value both strings stay null, and the two text views are given
            // null text.
            if (quoteViewModelCaption != null) {
                quoteViewModelCaptionPrimaryText = quoteViewModelCaption.getPrimaryText();
                quoteViewModelCaptionSecondaryText = quoteViewModelCaption.getSecondaryText();
            }
        }
        // Uses the same mask as the read above, so the texts are written exactly when they were
        // recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, quoteViewModelCaptionSecondaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, quoteViewModelCaptionPrimaryText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: after setQuoteHandler the flags are 0x2; 0x2 & 0xa is non-zero, so this
            // runs, while 0x2 & 0xd is zero and the texts keep their values.
            this.shareButton.setOnClickListener(quoteHandlerOnShareClickedAndroidViewViewQuoteHandlerAndroidDatabindingDataBindingUtilAdaptBindingViewHelper00);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for unknown ids, so the caller can tell the variable does not belong to
        // this layout.
        if (2 == variableId) {
            setQuoteHandler((com.zalberio.wallpapers.ui.motivation.QuotesFragment) variable);
        } else if (4 == variableId) {
            setQuoteViewModel((com.zalberio.wallpapers.ui.motivation.QuotesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
