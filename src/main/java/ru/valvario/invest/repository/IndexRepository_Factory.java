/*
 * Creates IndexRepository instances from an index network service supplied by the stored provider.
 */
package ru.valvario.invest.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.invest.data_services.IIndexNetworkService;

public final class IndexRepository_Factory implements Factory<IndexRepository> {
  private final Provider<IIndexNetworkService> indexNetworkServiceProvider;

  public IndexRepository_Factory(Provider<IIndexNetworkService> indexNetworkServiceProvider) {
    this.indexNetworkServiceProvider = indexNetworkServiceProvider;
  }

  @Override
  public IndexRepository get() {
    // Every get() call returns a new repository, and it fetches the network service from the
    // provider again each time.
    return newInstance(indexNetworkServiceProvider.get());
  }

  public static IndexRepository_Factory create(
      Provider<IIndexNetworkService> indexNetworkServiceProvider) {
    return new IndexRepository_Factory(indexNetworkServiceProvider);
  }

  /**
   * Builds the repository directly for callers that already hold a service.
   */
  public static IndexRepository newInstance(IIndexNetworkService indexNetworkService) {
    return new IndexRepository(indexNetworkService);
  }
}
