/*
 * Hands a UserLocalStore's daily motivation to the UI as LiveData held by a ViewModel, so it
 * outlives configuration changes. The constructor's Kotlin null check throws on a null repository
 * before anything is read.
 */
package com.zalberio.wallpapers.ui.motivation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.repository.UserLocalStore;

import com.zalberio.wallpapers.data.remote.DailyMotivation;

import kotlin.jvm.internal.Intrinsics;

public final class QuotesViewModel extends ViewModel {
	private final LiveData<DailyMotivation> dailyMotivation;

	public QuotesViewModel(UserLocalStore mmcRepository) {
		super();
		Intrinsics.checkNotNullParameter(mmcRepository, "mmcRepository");
		// The repository's LiveData is taken once here and exposed as is; no separate state is
		// kept.
		this.dailyMotivation = mmcRepository.getDailyMotivationLiveData();
	}

	public final LiveData<DailyMotivation> getDailyMotivation() {
		return this.dailyMotivation;
	}
}
