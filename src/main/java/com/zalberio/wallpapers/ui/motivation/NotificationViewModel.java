package com.zalberio.wallpapers.ui.motivation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationViewModel extends ViewModel {
	private final NotificationSettingsManager manager;
	private final y<Boolean> enabled;
	private final LiveData<String> summary;
	private final y<String> mutableSummary;
	private final LiveData<Pair<Integer, Integer>> range;
	private final y<Pair<Integer, Integer>> mutableRange;

	public NotificationViewModel(NotificationSettingsManager notificationSettingsManager) {
		super();
		Intrinsics.checkNotNullParameter(notificationSettingsManager, "notificationSettingsManager");
		this.manager = notificationSettingsManager;
		this.enabled = new y<>();
		this.mutableSummary = new y<>();
		// summary and range are the same objects as mutableSummary and mutableRange, only typed as
		// read-only LiveData.
		this.summary = this.mutableSummary;
		this.mutableRange = new y<>();
		this.range = this.mutableRange;
		// Fields are assigned first because loadInitialState reads the manager and all three
		// holders.
		this.loadInitialState();
	}

	private final void loadInitialState() {
		this.enabled.o(this.manager.isEnabled());
		Pair<Integer, Integer> currentRange = this.manager.getRange();
		this.mutableRange.o(currentRange);
		this.mutableSummary.o(this.manager.formatRange(currentRange));
	}

	public final y<Boolean> getEnabled() {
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
		this.mutableRange.o(new Pair<>(start, end));
		this.mutableSummary.o(this.manager.formatRange(new Pair<>(start, end)));
	}
}
