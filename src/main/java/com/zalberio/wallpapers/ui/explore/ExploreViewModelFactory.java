/*
 * Creates ExploreViewModel instances bound to the UserLocalStore passed in. create checks
 * modelClass only for null and always returns an ExploreViewModel cast to T, unchecked.
 */
package com.zalberio.wallpapers.ui.explore;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.repository.UserLocalStore;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreViewModelFactory extends ViewModelProvider.NewInstanceFactory {
	
	private final UserLocalStore repository;
	
	public ExploreViewModelFactory(UserLocalStore repository) {
		super();
		Intrinsics.checkNotNullParameter(repository, "repository");
		this.repository = repository;
	}
	
	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
		Intrinsics.checkNotNullParameter(modelClass, "modelClass");
		return (T) (new ExploreViewModel(this.repository));
	}
}
