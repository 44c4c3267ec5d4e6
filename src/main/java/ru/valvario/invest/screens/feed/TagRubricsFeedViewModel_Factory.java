/*
 * Builds TagRubricsFeedViewModel objects for Dagger from four providers: the Application, the news
 * and subscription repositories, and the network connectivity service. get resolves all four and
 * forwards them in constructor order to newInstance, which performs the construction; create wraps
 * a set of providers in a new factory. Nothing is cached, so each get returns a separate view
 * model.
 */
package ru.valvario.invest.screens.feed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.invest.common.INetworkConnectivityService;
import ru.valvario.invest.repository.INewsRepository;
import ru.valvario.invest.repository.ISubscriptionRepository;

public final class TagRubricsFeedViewModel_Factory implements Factory<TagRubricsFeedViewModel> {
  /**
   * Supplies the Application instance, the only Android framework dependency among the four; it is
   * passed first to the constructor.
   */
  private final Provider<Application> appProvider;

  private final Provider<INewsRepository> newsRepositoryProvider;

  private final Provider<ISubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public TagRubricsFeedViewModel_Factory(Provider<Application> appProvider,
      Provider<INewsRepository> newsRepositoryProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider) {
    this.appProvider = appProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
  }

  @Override
  public TagRubricsFeedViewModel get() {
    // Providers are resolved left to right, Application first, before the constructor runs.
    return newInstance(appProvider.get(), newsRepositoryProvider.get(), subscriptionRepositoryProvider.get(), networkConnectivityServiceProvider.get());
  }

  public static TagRubricsFeedViewModel_Factory create(Provider<Application> appProvider,
      Provider<INewsRepository> newsRepositoryProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider) {
    return new TagRubricsFeedViewModel_Factory(appProvider, newsRepositoryProvider, subscriptionRepositoryProvider, networkConnectivityServiceProvider);
  }

  /**
   * Can be called directly with dependencies that are already resolved; it adds nothing beyond the
   * constructor call.
   */
  public static TagRubricsFeedViewModel newInstance(Application app,
      INewsRepository newsRepository, ISubscriptionRepository subscriptionRepository,
      INetworkConnectivityService networkConnectivityService) {
    return new TagRubricsFeedViewModel(app, newsRepository, subscriptionRepository, networkConnectivityService);
  }
}
