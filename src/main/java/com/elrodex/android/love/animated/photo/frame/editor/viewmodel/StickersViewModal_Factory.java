/*
 * Builds StickersViewModal objects for dependency injection: get asks the held provider for a
 * StickerPackRepository and passes it to newInstance, which calls the constructor.
 */
package com.elrodex.android.love.animated.photo.frame.editor.viewmodel;

import com.elrodex.android.love.animated.photo.frame.editor.network.StickerPackRepository;

import javax.inject.Provider;

public final class StickersViewModal_Factory implements Provider<StickersViewModal> {
  private final Provider<StickerPackRepository> repositoryProvider;

  public StickersViewModal_Factory(Provider<StickerPackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StickersViewModal get() {
    // The repository is requested again on every get call, so each view model receives whatever
    // that provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static StickersViewModal newInstance(StickerPackRepository repository) {
    return new StickersViewModal(repository);
  }
}
