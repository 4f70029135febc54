package com.zalberio.wallpapers;

import android.util.Log;

import androidx.lifecycle.h0;
import androidx.lifecycle.k0;

import app.repository.UserLocalStore;
import com.zalberio.wallpapers.ui.motivation.RemoteStateViewModel;
import com.zalberio.wallpapers.ui.wallpapers.WallpapersViewModel;

import kotlin.i0.d.l;

public final class MmcViewModelFactory extends k0.d_2 {
    private final UserLocalStore repository;

    public MmcViewModelFactory(UserLocalStore mmcRepository) {
        l.e(mmcRepository, "mmcRepository");
        this.repository = mmcRepository;
    }

    @Override // androidx.lifecycle.k0.d_2
    public <T extends h0> T a(Class<T> modelClass) {
        h0 viewModel;
        l.e(modelClass, "modelClass");
        String name = modelClass.getName();
        if (l.a(name, RemoteStateViewModel.class.getName())) {
            Log.d("KOS", "QuotesViewModel is recognized");
            viewModel = new RemoteStateViewModel(this.repository);
        } else if (l.a(name, WallpapersViewModel.class.getName())) {
            Log.d("KOS", "WallpapersViewModel is recognized");
            viewModel = new WallpapersViewModel(this.repository);
        } else {
            Log.d("KOS", "doesn't know");
            viewModel = new RemoteStateViewModel(this.repository);
        }
        return (T) viewModel;
    }
}
