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
	private final LiveData<Pair<Integer, Integer>> range;
	private final MutableLiveData<Pair<Integer, Integer>> mutableRange;

	public NotificationViewModel(NotificationSettingsManager notificationSettingsManager) {
		super();
		Intrinsics.checkNotNullParameter(notificationSettingsManager, "notificationSettingsManager");
		this.manager = notificationSettingsManager;
		this.enabled = new MutableLiveData<>();
		this.mutableSummary = new MutableLiveData<>();
		// summary and range are the same objects as mutableSummary and mutableRange, only typed as
		// read-only LiveData.
		this.summary = this.mutableSummary;
		this.mutableRange = new MutableLiveData<>();
		this.range = this.mutableRange;
		// Fields are assigned first because loadInitialState reads the manager and all three
		// holders.
		this.loadInitialState();
	}

	private final void loadInitialState() {
		this.enabled.setValue(this.manager.isEnabled());
		Pair<Integer, Integer> currentRange = this.manager.getRange();
		this.mutableRange.setValue(currentRange);
		this.mutableSummary.setValue(this.manager.formatRange(currentRange));
	}

	public final MutableLiveData<Boolean> getEnabled() {
		return this.enabled;
	}

	public final LiveData<Pair<Integer, Integer>> getRange() {
		return this.range;
	}

	public final LiveData<String> getSummary() {
		return this.summary;
	}

	public final void setEnabled(boolean value) {
		// Only the manager is told; the enabled field is not updated here.
		this.manager.setEnabled(value);
	}

	public final void setRange(int start, int end) {
		// The manager is updated first; range and summary are then rebuilt from the passed values
		// rather than read back.
		this.manager.setRange(start, end);
		this.mutableRange.setValue(new Pair<>(start, end));
		this.mutableSummary.setValue(this.manager.formatRange(new Pair<>(start, end)));
	}
}
