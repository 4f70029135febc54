/*
 * Builds view models that share one UserLocalStore, choosing the class by comparing the requested
 * class's name with QuotesViewModel and WallpapersViewModel. Any other requested class still gets
 * a QuotesViewModel. The unchecked cast does not verify it, so a caller expecting a different type
 * meets a ClassCastException where it uses the result.
 */
package com.zalberio.wallpapers;

import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.repository.UserLocalStore;
import com.zalberio.wallpapers.ui.motivation.QuotesViewModel;
import com.zalberio.wallpapers.ui.wallpapers.WallpapersViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MmcViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final UserLocalStore repository;

    public MmcViewModelFactory(UserLocalStore mmcRepository) {
        Intrinsics.checkNotNullParameter(mmcRepository, "mmcRepository");
        this.repository = mmcRepository;
    }

    @Override // androidx.lifecycle.ViewModelProvider.NewInstanceFactory
    public <T extends ViewModel> T create(Class<T> modelClass) {
        ViewModel viewModel;
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        String name = modelClass.getName();
        // Comparing names rather than Class objects matches any class with the same fully
        // qualified name.
        if (Intrinsics.areEqual(name, QuotesViewModel.class.getName())) {
            Log.d("KOS", "QuotesViewModel is recognized");
            viewModel = new QuotesViewModel(this.repository);
        } else if (Intrinsics.areEqual(name, WallpapersViewModel.class.getName())) {
            Log.d("KOS", "WallpapersViewModel is recognized");
            viewModel = new WallpapersViewModel(this.repository);
        } else {
            // The fallback builds the same type as the first branch, only with a different log
            // message.
            Log.d("KOS", "doesn't know");
            viewModel = new QuotesViewModel(this.repository);
        }
        return (T) viewModel;
    }
}
