package com.zalberio.wallpapers.ui.profile;

import androidx.lifecycle.h0;
import androidx.lifecycle.k0;

import app.repository.UserLocalStore;

public final class EditProfileViewModelFactory extends k0.d_2 {

  private final String guid;
  private final UserLocalStore repository;

  public EditProfileViewModelFactory(String guid, UserLocalStore repository) {
    super();
    kotlin.i0.d.l.e(guid, "guid");
    kotlin.i0.d.l.e(repository, "repository");
    this.guid = guid;
    this.repository = repository;
  }

  /**
   * Whatever class is asked for, this always returns a new EditProfileViewModel built from the
   * guid and repository given at construction.
   */
  @Override
  public <T extends h0> T a(Class<T> modelClass) {
    kotlin.i0.d.l.e(modelClass, "modelClass");
    return (T) new EditProfileViewModel(guid, repository);
  }
}
