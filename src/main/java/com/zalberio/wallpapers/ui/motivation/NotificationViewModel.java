/*
 * Holds notification settings state: an enabled flag, the reminder time as an (hour, minute) pair
 * and a formatted summary string, all seeded from the NotificationSettingsManager at construction.
 * setReminderTime writes to the manager and then republishes both the pair and its summary;
 * setEnabled writes only to the manager and does not touch the enabled LiveData.
 */
package com.zalberio.wallpapers.ui.motivation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationViewModel extends ViewModel {
	private final NotificationSettingsManager manager;
	private final MutableLiveData<Boolean> enabled;
	private final LiveData<String> summary;
	private final MutableLiveData<String> mutableSummary;
	private final LiveData<Pair<Integer, Integer>> reminderTime;
	private final MutableLiveData<Pair<Integer, Integer>> mutableReminderTime;

	public NotificationViewModel(NotificationSettingsManager notificationSettingsManager) {
		super();
		Intrinsics.checkNotNullParameter(notificationSettingsManager, "notificationSettingsManager");
		this.manager = notificationSettingsManager;
		this.enabled = new MutableLiveData<>();
		this.mutableSummary = new MutableLiveData<>();
		// summary and reminderTime are the same objects as mutableSummary and mutableReminderTime,
		// only typed as read-only LiveData.
		this.summary = this.mutableSummary;
		this.mutableReminderTime = new MutableLiveData<>();
		this.reminderTime = this.mutableReminderTime;
		this.loadInitialState();
	}

	/**
	 * Runs from the constructor, so all three LiveData hold values before any observer attaches;
	 * the summary is formatted from the same pair just published, keeping the two in step.
	 */
	private final void loadInitialState() {
		this.enabled.setValue(this.manager.isEnabled());
		Pair<Integer, Integer> currentReminderTime = this.manager.getReminderTime();
		this.mutableReminderTime.setValue(currentReminderTime);
		this.mutableSummary.setValue(this.manager.formatReminderTime(currentReminderTime));
	}

	/**
	 * Returned as MutableLiveData, so callers can write the flag directly; such writes reach the
	 * manager only if setEnabled is also called.
	 */
	public final MutableLiveData<Boolean> getEnabled() {
		return this.enabled;
	}

	public final LiveData<Pair<Integer, Integer>> getReminderTime() {
		return this.reminderTime;
	}

	public final LiveData<String> getSummary() {
		return this.summary;
	}

	public final void setEnabled(boolean value) {
		this.manager.setEnabled(value);
	}

	public final void setReminderTime(int hour, int minute) {
		// The manager is updated first; reminderTime and summary are then rebuilt from the passed
		// values rather than read back.
		this.manager.setReminderTime(hour, minute);
		this.mutableReminderTime.setValue(new Pair<>(hour, minute));
		this.mutableSummary.setValue(this.manager.formatReminderTime(new Pair<>(hour, minute)));
	}
}
