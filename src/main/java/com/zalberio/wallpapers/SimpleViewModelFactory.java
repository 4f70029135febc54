package com.zalberio.wallpapers;

import androidx.lifecycle.h0;
import androidx.lifecycle.k0;

import app.repository.UserLocalStore;

import kotlin.i0.d.l;

public final class SimpleViewModelFactory extends k0.d_2 {
    private final UserLocalStore repository;

    public SimpleViewModelFactory(UserLocalStore repository) {
        l.e(repository, "repository");
        this.repository = repository;
    }

    @Override // androidx.lifecycle.k0.d_2
    public <T extends h0> T a(Class<T> modelClass) {
        l.e(modelClass, "modelClass");
        return (T) new MainSharedViewModel(this.repository);
    }
}
