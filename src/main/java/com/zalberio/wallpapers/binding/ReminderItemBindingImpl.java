/*
 * Implements the reminder-row binding. It maps the inflated views into slots, observes the view
 * model's enabled and summary LiveData, and writes their values into the switch, row layout, time
 * group and description. Every setter or observed change ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose mask overlaps them. Toggling the switch flows back through checkedListener into the
 * enabled LiveData, which sets bit 1 and re-renders the row.
 */
package com.zalberio.wallpapers.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalberio.wallpapers.boxing.R;
import com.zalberio.wallpapers.ui.motivation.NotificationViewModel;
import com.zalberio.wallpapers.ui.motivation.ReminderFragment;

public class ReminderItemBindingImpl extends ReminderItemBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 means the enabled LiveData changed, 2 the summary LiveData changed, 4 the presenter
     * was set, 8 the view model was set, and 16 requests a full refresh. It starts as all ones,
     * and the constructor's invalidateAll replaces that with 16.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private ClickHandler clickHandler;
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean enabled = reminderSwitch.isChecked();
            NotificationViewModel viewModel = ReminderItemBindingImpl.this.viewModel;
            // Writes back only when both the view model and its enabled LiveData exist; otherwise
            // the toggle leaves the LiveData unchanged.
            boolean notDirty = viewModel != null ? true : false;
            if (notDirty) {
                MutableLiveData<Boolean> enabledLiveData = viewModel.getEnabled();
                notDirty = enabledLiveData != null ? true : false;
                if (notDirty) {
                    enabledLiveData.setValue(enabled);
                }
            }
        }
    };

    public static class ClickHandler implements View.OnClickListener {
        private ReminderFragment presenter;

        public ClickHandler bind(ReminderFragment value) {
            this.presenter = value;
            // Returning null for a null presenter makes the caller clear the row's click listener,
            // because onClick dereferences presenter.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onReminderClicked(view);
        }
    }

    static {
        // Views with no bindings get slots 5 to 8 by id. Slots 0 to 4 hold the root and the tagged
        // views that mapBindings finds by tag.
        sViewsWithIds.put(R.id.reminderTitleTextView, 5);
        sViewsWithIds.put(R.id.notificationTextView, 6);
        sViewsWithIds.put(R.id.tvSetReminderTime, 7);
        sViewsWithIds.put(R.id.notificationImageView, 8);
    }

    public ReminderItemBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    private ReminderItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order is: 8 image, 6 notification text, 1 time group, 3 row layout, 4 description,
        // 5 title, 2 switch, 7 set-time text. The 2 is the number of observed LiveData fields.
        super(component, root, 2, (ImageView) bindings[8], (TextView) bindings[6], (TextView) bindings[1],
                (ConstraintLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (Switch) bindings[2], (TextView) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reminderTimeGroup.setTag(null);
        this.reminderLayout.setTag(null);
        this.reminderDescriptionTextView.setTag(null);
        this.reminderSwitch.setTag(null);
        setRootTag(root);
        // Sets bit 16, so the first executeBindings updates every view and attaches the switch
        // listener.
        invalidateAll();
    }


    private boolean onEnabledChanged(MutableLiveData<Boolean> enabled, int id) {
        // Only fieldId 0 sets bit 1 and reports the change as handled; any other id returns false.
        switch (id) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onTextChanged(LiveData<String> liveData, int id) {
        switch (id) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setPresenter(ReminderFragment presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 4 is tested only by mask 20, so a new presenter rebuilds just the click
            // listener.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(NotificationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 falls inside masks 25 and 26. A new view model therefore re-reads and
            // re-registers both LiveData, but leaves both listeners untouched.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int visibility;
        boolean enabled;
        float reminderAlfa;
        ReminderFragment presenter;
        NotificationViewModel viewModel;
        String reminderDescription;
        ClickHandler clickHandlerValue = null;
        // Because the flags are read and zeroed together under the lock, a change made during
        // binding sets fresh bits and causes another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        visibility = 0;
        enabled = false;
        reminderAlfa = 0.0f;
        presenter = this.presenter;
        viewModel = this.viewModel;
        reminderDescription = null;
        // Mask 20 is bit 16 or bit 4. With a null presenter, clickHandlerValue stays null and the
        // listener is cleared below.
        if ((20 & dirtyFlags) != 0) {
            if (!(presenter == null)) {
                clickHandlerValue = this.clickHandler;
                if (clickHandlerValue == null) {
                    clickHandlerValue = new ClickHandler();
                    this.clickHandler = clickHandlerValue;
                }
                clickHandlerValue = clickHandlerValue.bind(presenter);
            }
        }
        if ((27 & dirtyFlags) != 0) {
            MutableLiveData<Boolean> notificationEnabled = null;
            if ((25 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    notificationEnabled = viewModel.getEnabled();
                }
                // Ties local field 0 to the current enabled LiveData and replaces any earlier
                // registration; passing null stops observing.
                updateLiveDataRegistration(0, notificationEnabled);
                Boolean enabledValue = null;
                if (notificationEnabled != null) {
                    enabledValue = notificationEnabled.getValue();
                }
                // safeUnbox turns a missing view model, LiveData or value into false. Such a row
                // renders unchecked and with the time group visible.
                enabled = ViewDataBinding.safeUnbox(enabledValue);
                if ((25 & dirtyFlags) != 0) {
                    if (enabled) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                // A disabled row is shown at 40% opacity. The time group is GONE when enabled and
                // VISIBLE otherwise.
                reminderAlfa = enabled ? 1.0f : 0.4f;
                visibility = enabled ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData<String> notificationText = null;
                if (viewModel != null) {
                    notificationText = viewModel.getSummary();
                }
                // Local field 1 tracks the summary. A change there sets bit 2, and mask 26 then
                // updates only the description.
                updateLiveDataRegistration(1, notificationText);
                if (notificationText != null) {
                    reminderDescription = notificationText.getValue();
                }
            }
        }
        // Mask 25 is 16, 8 or 1. These updates run together, so the switch, enabled state, alpha
        // and visibility stay consistent.
        if ((25 & dirtyFlags) != 0) {
            this.reminderTimeGroup.setVisibility(visibility);
            this.reminderLayout.setEnabled(enabled);
            CompoundButtonBindingAdapter.setChecked(this.reminderSwitch, enabled);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.reminderLayout.setAlpha(reminderAlfa);
            }
        }
        if ((dirtyFlags & 20) != 0) {
            this.reminderLayout.setOnClickListener(clickHandlerValue);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.reminderDescriptionTextView, reminderDescription);
        }
        if ((dirtyFlags & 16) != 0) {
            // Only bit 16 gates this, so the inverse listener is attached once per full
            // invalidation. It still works after the view model changes because it reads viewModel
            // at toggle time.
            CompoundButtonBindingAdapter.setListeners(this.reminderSwitch, null, this.checkedListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 is part of every mask.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onEnabledChanged((MutableLiveData) object, fieldId);
            case 1:
                return onTextChanged((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 is the presenter and 4 the view model, matching the ids given to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setPresenter((ReminderFragment) variable);
        } else if (4 != variableId) {
            return false;
        } else {
            setViewModel((NotificationViewModel) variable);
        }
        return true;
    }
}
