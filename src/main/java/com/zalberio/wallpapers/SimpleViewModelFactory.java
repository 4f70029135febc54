/*
 * Returns a MainSharedViewModel built on the given UserLocalStore whatever class is requested.
 */
package com.zalberio.wallpapers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.repository.UserLocalStore;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final UserLocalStore repository;

    public SimpleViewModelFactory(UserLocalStore repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override // androidx.lifecycle.ViewModelProvider.NewInstanceFactory
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The requested class is ignored and the cast is unchecked, so asking for any other
        // ViewModel type leads to a ClassCastException where the caller uses the result.
        return (T) new MainSharedViewModel(this.repository);
    }
}
