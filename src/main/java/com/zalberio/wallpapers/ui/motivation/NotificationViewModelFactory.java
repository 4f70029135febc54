/*
 * Supplies NotificationViewModel instances that all share the one NotificationSettingsManager
 * given at construction. create checks modelClass only for null, then always builds a
 * NotificationViewModel and casts it to T unchecked.
 */
package com.zalberio.wallpapers.ui.motivation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationViewModelFactory extends ViewModelProvider.NewInstanceFactory {

	private final NotificationSettingsManager manager;

	public NotificationViewModelFactory(NotificationSettingsManager notificationSettingsManager) {
		super();
		Intrinsics.checkNotNullParameter(notificationSettingsManager, "notificationSettingsManager");
		this.manager = notificationSettingsManager;
	}

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
		Intrinsics.checkNotNullParameter(modelClass, "modelClass");
		return (T) (new NotificationViewModel(this.manager));
	}
}
