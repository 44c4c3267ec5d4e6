/*
 * Creates VideoInfoViewModel instances for Dagger: get resolves an IAcademyRepository from the
 * stored provider and hands it to newInstance, which calls the constructor.
 */
package ru.valvario.invest.screens.academy.videos;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.invest.repository.IAcademyRepository;

public final class VideoInfoViewModel_Factory implements Factory<VideoInfoViewModel> {
  private final Provider<IAcademyRepository> academyRepositoryProvider;

  public VideoInfoViewModel_Factory(Provider<IAcademyRepository> academyRepositoryProvider) {
    this.academyRepositoryProvider = academyRepositoryProvider;
  }

  @Override
  public VideoInfoViewModel get() {
    // A new view model is built on each call; whether the repository is shared between them
    // depends on the provider's binding.
    return newInstance(academyRepositoryProvider.get());
  }

  public static VideoInfoViewModel_Factory create(
      Provider<IAcademyRepository> academyRepositoryProvider) {
    return new VideoInfoViewModel_Factory(academyRepositoryProvider);
  }

  public static VideoInfoViewModel newInstance(IAcademyRepository academyRepository) {
    return new VideoInfoViewModel(academyRepository);
  }
}
