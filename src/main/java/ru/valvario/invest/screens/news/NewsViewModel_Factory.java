/*
 * Builds NewsViewModel objects from a news repository and a subscription repository. The two
 * Providers are stored at construction. Each get() asks both providers for a value and passes
 * them, news first, to newInstance, which calls the NewsViewModel constructor. newInstance is
 * public and static, so code that already holds both repositories can build a view model without
 * any provider.
 */
package ru.valvario.invest.screens.news;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.invest.repository.INewsRepository;
import ru.valvario.invest.repository.ISubscriptionRepository;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<INewsRepository> newsRepositoryProvider;

  private final Provider<ISubscriptionRepository> subscriptionRepositoryProvider;

  public NewsViewModel_Factory(Provider<INewsRepository> newsRepositoryProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public NewsViewModel get() {
    // Each call builds a new NewsViewModel; this factory caches nothing, and only the repositories
    // can be shared if their providers return the same objects.
    return newInstance(newsRepositoryProvider.get(), subscriptionRepositoryProvider.get());
  }

  public static NewsViewModel_Factory create(Provider<INewsRepository> newsRepositoryProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider) {
    return new NewsViewModel_Factory(newsRepositoryProvider, subscriptionRepositoryProvider);
  }

  public static NewsViewModel newInstance(INewsRepository newsRepository,
      ISubscriptionRepository subscriptionRepository) {
    return new NewsViewModel(newsRepository, subscriptionRepository);
  }
}
