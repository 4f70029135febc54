/*
 * Gives a ViewModelProvider a ProfileViewModel built on the given UserLocalStore. The constructor
 * throws at once if the repository is null.
 */
package com.zalberio.wallpapers.ui.profile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.repository.UserLocalStore;

public final class ProfileViewModelFactory extends ViewModelProvider.NewInstanceFactory {

  private final UserLocalStore repository;

  public ProfileViewModelFactory(UserLocalStore repository) {
    super();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
    this.repository = repository;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelClass, "modelClass");
    // The requested class is only null-checked. Each call returns a new ProfileViewModel sharing
    // this factory's single repository.
    return (T) new ProfileViewModel(repository);
  }
}
