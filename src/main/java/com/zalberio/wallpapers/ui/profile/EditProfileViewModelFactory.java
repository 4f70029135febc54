/*
 * Creates an EditProfileViewModel for one guid and one UserLocalStore when a ViewModelProvider
 * asks for a view model. The constructor rejects null for either argument.
 */
package com.zalberio.wallpapers.ui.profile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.repository.UserLocalStore;

public final class EditProfileViewModelFactory extends ViewModelProvider.NewInstanceFactory {

  private final String guid;
  private final UserLocalStore repository;

  public EditProfileViewModelFactory(String guid, UserLocalStore repository) {
    super();
    // checkNotNullParameter throws at once on null and names the parameter, so create never sees a
    // null guid or repository.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(guid, "guid");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
    this.guid = guid;
    this.repository = repository;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelClass, "modelClass");
    // The requested class is used only for the null check. The result is always a new
    // EditProfileViewModel that shares this factory's guid and repository.
    return (T) new EditProfileViewModel(guid, repository);
  }
}
