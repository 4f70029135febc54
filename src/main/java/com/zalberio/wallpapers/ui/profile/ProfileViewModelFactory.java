package com.zalberio.wallpapers.ui.profile;

import androidx.lifecycle.h0;
import androidx.lifecycle.k0;

import app.repository.UserLocalStore;

public final class ProfileViewModelFactory extends k0.d_2 {

  private final UserLocalStore repository;

  public ProfileViewModelFactory(UserLocalStore repository) {
    super();
    kotlin.i0.d.l.e(repository, "repository");
    this.repository = repository;
  }

  /**
   * Whatever class is asked for, this always returns a new ProfileViewModel on the single stored
   * repository.
   */
  @Override
  public <T extends h0> T a(Class<T> modelClass) {
    kotlin.i0.d.l.e(modelClass, "modelClass");
    return (T) new ProfileViewModel(repository);
  }
}
