/*
 * Declares the data-binding view holder for one reminder row. It holds references to the row's
 * icon, text views, enable switch and inner ConstraintLayout. It also has two bindable variables:
 * a ReminderFragment used as presenter, and a NotificationViewModel. ReminderItemBindingImpl
 * implements the abstract setters and turns those variables into view state.
 */
package com.zalberio.wallpapers.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalberio.wallpapers.ui.motivation.NotificationViewModel;
import com.zalberio.wallpapers.ui.motivation.ReminderFragment;

public abstract class ReminderItemBinding extends ViewDataBinding {
    public final ImageView notificationImageView;
    public final TextView notificationTextView;
    public final TextView reminderDescriptionTextView;
    /**
     * Holds the view whose visibility the implementation switches with the reminder's enabled
     * state.
     */
    public final TextView reminderTimeGroup;
    public final ConstraintLayout reminderLayout;
    public final TextView reminderTitleTextView;
    public final Switch reminderSwitch;
    public final TextView setReminderTimeTextView;
    @Bindable
    protected ReminderFragment presenter;
    @Bindable
    protected NotificationViewModel viewModel;

    /**
     * Arguments are stored by position, not by name. The view passed as
     * reminderDescriptionTextView goes into reminderTimeGroup, and the one passed as
     * reminderDescription goes into reminderDescriptionTextView, so callers must pass views in
     * this order.
     */
    protected ReminderItemBinding(Object component, View root, int localFieldCount, ImageView notificationImageView, TextView notificationTextView,
                                  TextView reminderDescriptionTextView, ConstraintLayout constraintLayout, TextView reminderDescription, TextView reminderTitleTextView,
                                  Switch reminderSwitch, TextView setReminderTime) {
        super(component, root, localFieldCount);
        this.notificationImageView = notificationImageView;
        this.notificationTextView = notificationTextView;
        this.reminderTimeGroup = reminderDescriptionTextView;
        this.reminderLayout = constraintLayout;
        this.reminderDescriptionTextView = reminderDescription;
        this.reminderTitleTextView = reminderTitleTextView;
        this.reminderSwitch = reminderSwitch;
        this.setReminderTimeTextView = setReminderTime;
    }

    public abstract void setPresenter(ReminderFragment newPresenter);

    public abstract void setViewModel(NotificationViewModel newViewModel);
}
