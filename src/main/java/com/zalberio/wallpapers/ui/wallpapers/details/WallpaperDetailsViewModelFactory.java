/*
 * Lets the ViewModel framework create WallpaperDetailsViewModel with a guid and a UserLocalStore,
 * which plain NewInstanceFactory construction through a no-argument constructor cannot pass. Both
 * values are checked non-null once, at construction, and the same two are reused on every create
 * call.
 */
package com.zalberio.wallpapers.ui.wallpapers.details;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.repository.UserLocalStore;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperDetailsViewModelFactory extends ViewModelProvider.NewInstanceFactory {

  private final String guid;
  private final UserLocalStore repository;

  public WallpaperDetailsViewModelFactory(String guid, UserLocalStore repository) {
    super();
    Intrinsics.checkNotNullParameter(guid, "guid");
    Intrinsics.checkNotNullParameter(repository, "repository");
    this.guid = guid;
    this.repository = repository;
  }

  /**
   * Whatever class is asked for, this always returns a new WallpaperDetailsViewModel for the guid
   * and repository given at construction.
   */
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
    return (T) new WallpaperDetailsViewModel(guid, repository);
  }
}
