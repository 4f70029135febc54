package com.zalberio.wallpapers.ui.motivation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.repository.UserLocalStore;

import com.zalberio.wallpapers.data.remote.DailyMotivation;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteStateViewModel extends ViewModel {
	private final LiveData<DailyMotivation> remoteState;

	public RemoteStateViewModel(UserLocalStore mmcRepository) {
		super();
		Intrinsics.checkNotNullParameter(mmcRepository, "mmcRepository");
		// The repository's LiveData is taken once here and exposed as is; no separate state is
		// kept.
		this.remoteState = mmcRepository.getDailyMotivationLiveData();
	}

	public final LiveData<DailyMotivation> getRemoteState() {
		return this.remoteState;
	}
}
