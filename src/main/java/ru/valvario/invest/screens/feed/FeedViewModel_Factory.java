/*
 * Supplies FeedViewModel objects to Dagger by holding providers for the news repository, the
 * subscription repository and the network connectivity service. get resolves the three providers
 * and passes the results to newInstance, which calls the FeedViewModel constructor; create is the
 * static way to build the factory from providers. No instance is cached here, so every get yields
 * a new view model.
 */
package ru.valvario.invest.screens.feed;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.invest.common.INetworkConnectivityService;
import ru.valvario.invest.repository.INewsRepository;
import ru.valvario.invest.repository.ISubscriptionRepository;

public final class FeedViewModel_Factory implements Factory<FeedViewModel> {
  private final Provider<INewsRepository> newsRepositoryProvider;

  private final Provider<ISubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public FeedViewModel_Factory(Provider<INewsRepository> newsRepositoryProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
  }

  @Override
  public FeedViewModel get() {
    // Java evaluates these arguments left to right, so the news repository is fetched first, and a
    // failing later provider aborts construction after the earlier providers have already run.
    return newInstance(newsRepositoryProvider.get(), subscriptionRepositoryProvider.get(), networkConnectivityServiceProvider.get());
  }

  public static FeedViewModel_Factory create(
      Provider<INewsRepository> newsRepositoryProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider) {
    return new FeedViewModel_Factory(newsRepositoryProvider, subscriptionRepositoryProvider, networkConnectivityServiceProvider);
  }

  public static FeedViewModel newInstance(INewsRepository newsRepository,
      ISubscriptionRepository subscriptionRepository,
      INetworkConnectivityService networkConnectivityService) {
    return new FeedViewModel(newsRepository, subscriptionRepository, networkConnectivityService);
  }
}
