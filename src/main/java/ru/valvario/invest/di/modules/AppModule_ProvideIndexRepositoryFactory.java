/*
 * Dagger factory supplying IIndexRepository. get() fetches an IIndexNetworkService from its
 * provider and gives it to AppModule.provideIndexRepository, so the repository is built over that
 * service. Nothing is stored between calls.
 */
package ru.valvario.invest.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.invest.data_services.IIndexNetworkService;
import ru.valvario.invest.repository.IIndexRepository;

public final class AppModule_ProvideIndexRepositoryFactory implements Factory<IIndexRepository> {
  private final AppModule module;

  private final Provider<IIndexNetworkService> indexNetworkServiceProvider;

  public AppModule_ProvideIndexRepositoryFactory(AppModule module,
      Provider<IIndexNetworkService> indexNetworkServiceProvider) {
    this.module = module;
    this.indexNetworkServiceProvider = indexNetworkServiceProvider;
  }

  @Override
  public IIndexRepository get() {
    // The provider is called first; if it throws, the module method is not reached.
    return provideIndexRepository(module, indexNetworkServiceProvider.get());
  }

  public static AppModule_ProvideIndexRepositoryFactory create(AppModule module,
      Provider<IIndexNetworkService> indexNetworkServiceProvider) {
    return new AppModule_ProvideIndexRepositoryFactory(module, indexNetworkServiceProvider);
  }

  public static IIndexRepository provideIndexRepository(AppModule instance,
      IIndexNetworkService indexNetworkService) {
    // A null repository from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideIndexRepository(indexNetworkService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
