/*
 * Assembles the app's dependency graph with Dagger and injects the application, MainActivity, its
 * fragments and the messaging service. A Builder takes an Application and a UUID. initialize()
 * then chains cached providers: the app id derived from the UUID feeds one OkHttp client, which
 * feeds two Retrofit instances, their API interfaces and the network services, and with the
 * database services those make up the repositories. Injection goes through
 * DispatchingAndroidInjector maps keyed by Class. The app map reaches the activity and the
 * service, and each activity subcomponent's map adds 35 fragment types. Fragment subcomponents
 * reuse the app singletons and their activity's navigator, but create ViewModel providers and
 * presenters afresh.
 */
package ru.valvario.invest.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.UUID;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.valvario.invest.app.InvestApp;
import ru.valvario.invest.app.InvestApp_MembersInjector;
import ru.valvario.invest.common.FragmentNavigator;
import ru.valvario.invest.common.INetworkConnectivityService;
import ru.valvario.invest.common.IVersionControlManager;
import ru.valvario.invest.common.VersionControlManager;
import ru.valvario.invest.common.ViewModelFactory;
import ru.valvario.invest.data_services.IAcademyNetworkService;
import ru.valvario.invest.data_services.IIndexNetworkService;
import ru.valvario.invest.data_services.INewsNetworkService;
import ru.valvario.invest.data_services.IRbcSupportDataService;
import ru.valvario.invest.data_services.ISubscriptionDatabaseService;
import ru.valvario.invest.data_services.ISubscriptionNetworkService;
import ru.valvario.invest.data_services.ITickerDatabaseService;
import ru.valvario.invest.data_services.ITickerNetworkService;
import ru.valvario.invest.database.AppDatabase;
import ru.valvario.invest.di.modules.ActivityModule;
import ru.valvario.invest.di.modules.ActivityModule_ProvideFragmentManagerFactory;
import ru.valvario.invest.di.modules.ActivityModule_ProvideNavigatorFactory;
import ru.valvario.invest.di.modules.ActivityProviderModule_ContributeActivity;
import ru.valvario.invest.di.modules.AppModule;
import ru.valvario.invest.di.modules.AppModule_ProvideAcademyRepositoryFactory;
import ru.valvario.invest.di.modules.AppModule_ProvideAppIdFactory;
import ru.valvario.invest.di.modules.AppModule_ProvideBundleIdFactory;
import ru.valvario.invest.di.modules.AppModule_ProvideContextFactory;
import ru.valvario.invest.di.modules.AppModule_ProvideDatabaseFactory;
import ru.valvario.invest.di.modules.AppModule_ProvideIndexRepositoryFactory;
import ru.valvario.invest.di.modules.AppModule_ProvideNetworkConnectivityServiceFactory;
import ru.valvario.invest.di.modules.AppModule_ProvideNewsRepositoryFactory;
import ru.valvario.invest.di.modules.AppModule_ProvidePreferencesRepositoryFactory;
import ru.valvario.invest.di.modules.AppModule_ProvidePushTokenPreferencesFactory;
import ru.valvario.invest.di.modules.AppModule_ProvideSubscriptionDatabaseServiceFactory;
import ru.valvario.invest.di.modules.AppModule_ProvideSubscriptionNetworkServiceFactory;
import ru.valvario.invest.di.modules.AppModule_ProvideSubscriptionRepositoryFactory;
import ru.valvario.invest.di.modules.AppModule_ProvideTickersDatabaseServiceFactory;
import ru.valvario.invest.di.modules.AppModule_ProvideTickersNetworkServiceFactory;
import ru.valvario.invest.di.modules.AppModule_ProvideTickersRepositoryFactory;
import ru.valvario.invest.di.modules.AppModule_ProvideVersionControlManagerFactory;
import ru.valvario.invest.di.modules.AppModule_ProvidesNotificationsRepositoryFactory;
import ru.valvario.invest.di.modules.DataServicesProviderModule;
import ru.valvario.invest.di.modules.DataServicesProviderModule_ProvideAcademyNetworkServiceFactory;
import ru.valvario.invest.di.modules.DataServicesProviderModule_ProvideIndexNetworkServiceFactory;
import ru.valvario.invest.di.modules.DataServicesProviderModule_ProvideNewsFeedServiceFactory;
import ru.valvario.invest.di.modules.DataServicesProviderModule_ProvideRbcSupportDataProviderFactory;
import ru.valvario.invest.di.modules.FirebaseServiceProviderModule_ContributeFirebaseService;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeAcademyFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeAllAdvicesFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeAllVideosFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeBondOverviewTabFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeCurrencyFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeDividendsTabFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeFavoriteTickersFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeFeatureFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeFeedFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeForecastListFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeForecastTabFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeMainFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeNewsFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeNotificationSettingsFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeNotificationsFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeOnboardingFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeProfileFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributePultFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributePultHostFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributePultOnboardingFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeShareIndicatorsTabFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeSubscriptionFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeSupportFeedbackFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeSupportSuccessFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeTagRubricsFeedFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeTermDictionaryFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeTermFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeTickerDetailFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeTickerDetailTabFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeTickerListFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeTickerOverviewTabFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeTickerSortingFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeVideoInfoFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeWelcomeFragment;
import ru.valvario.invest.di.modules.FragmentsProviderModule_ContributeWhatToBuyFragment;
import ru.valvario.invest.di.modules.NetworkModule;
import ru.valvario.invest.di.modules.NetworkModule_ProvideBaseApiFactory;
import ru.valvario.invest.di.modules.NetworkModule_ProvideBaseRetrofitFactory;
import ru.valvario.invest.di.modules.NetworkModule_ProvideGsonFactory;
import ru.valvario.invest.di.modules.NetworkModule_ProvideOkHttpClientFactory;
import ru.valvario.invest.di.modules.NetworkModule_ProvideRetrofitAuthFactory;
import ru.valvario.invest.di.modules.NetworkModule_ProvideSupportApiFactory;
import ru.valvario.invest.network.IBaseApi;
import ru.valvario.invest.network.ISupportApi;
import ru.valvario.invest.notifications.RbcFirebaseMessagingService;
import ru.valvario.invest.notifications.RbcFirebaseMessagingService_MembersInjector;
import ru.valvario.invest.repository.IAcademyRepository;
import ru.valvario.invest.repository.IIndexRepository;
import ru.valvario.invest.repository.INewsRepository;
import ru.valvario.invest.repository.INotificationsRepository;
import ru.valvario.invest.repository.IPreferencesRepository;
import ru.valvario.invest.repository.ISubscriptionRepository;
import ru.valvario.invest.repository.ITickersRepository;
import ru.valvario.invest.screens.MainActivity;
import ru.valvario.invest.screens.MainActivity_MembersInjector;
import ru.valvario.invest.screens.academy.AcademyFragment;
import ru.valvario.invest.screens.academy.AcademyFragment_MembersInjector;
import ru.valvario.invest.screens.academy.AcademyViewModel;
import ru.valvario.invest.screens.academy.AcademyViewModel_Factory;
import ru.valvario.invest.screens.academy.AllAdvicesViewModel;
import ru.valvario.invest.screens.academy.AllAdvicesViewModel_Factory;
import ru.valvario.invest.screens.academy.AllVideosViewModel;
import ru.valvario.invest.screens.academy.AllVideosViewModel_Factory;
import ru.valvario.invest.screens.academy.TermDictionaryViewModel;
import ru.valvario.invest.screens.academy.TermDictionaryViewModel_Factory;
import ru.valvario.invest.screens.academy.advices.AllAdvicesFragment;
import ru.valvario.invest.screens.academy.advices.AllAdvicesFragment_MembersInjector;
import ru.valvario.invest.screens.academy.term.TermDictionaryFragment;
import ru.valvario.invest.screens.academy.term.TermDictionaryFragment_MembersInjector;
import ru.valvario.invest.screens.academy.videos.AllVideosFragment;
import ru.valvario.invest.screens.academy.videos.AllVideosFragment_MembersInjector;
import ru.valvario.invest.screens.academy.videos.VideoInfoFragment;
import ru.valvario.invest.screens.academy.videos.VideoInfoFragment_MembersInjector;
import ru.valvario.invest.screens.academy.videos.VideoInfoViewModel;
import ru.valvario.invest.screens.academy.videos.VideoInfoViewModel_Factory;
import ru.valvario.invest.screens.feed.FeedFragment;
import ru.valvario.invest.screens.feed.FeedFragment_MembersInjector;
import ru.valvario.invest.screens.feed.FeedViewModel;
import ru.valvario.invest.screens.feed.FeedViewModel_Factory;
import ru.valvario.invest.screens.feed.TagRubricsFeedViewModel;
import ru.valvario.invest.screens.feed.TagRubricsFeedViewModel_Factory;
import ru.valvario.invest.screens.feed.TagsAndRubricsFeedFragment;
import ru.valvario.invest.screens.feed.TagsAndRubricsFeedFragment_MembersInjector;
import ru.valvario.invest.screens.feed.term.TermFragment;
import ru.valvario.invest.screens.feed.term.TermFragment_MembersInjector;
import ru.valvario.invest.screens.feed.term.TermPresenter;
import ru.valvario.invest.screens.main.MainFragment;
import ru.valvario.invest.screens.main.MainFragment_MembersInjector;
import ru.valvario.invest.screens.news.NewsFragment;
import ru.valvario.invest.screens.news.NewsFragment_MembersInjector;
import ru.valvario.invest.screens.news.NewsViewModel;
import ru.valvario.invest.screens.news.NewsViewModel_Factory;
import ru.valvario.invest.screens.notifications.NotificationSettingsFragment;
import ru.valvario.invest.screens.notifications.NotificationSettingsFragment_MembersInjector;
import ru.valvario.invest.screens.notifications.NotificationSettingsViewModel;
import ru.valvario.invest.screens.notifications.NotificationSettingsViewModel_Factory;
import ru.valvario.invest.screens.notifications.NotificationsFragment;
import ru.valvario.invest.screens.notifications.NotificationsFragment_MembersInjector;
import ru.valvario.invest.screens.notifications.NotificationsViewModel;
import ru.valvario.invest.screens.notifications.NotificationsViewModel_Factory;
import ru.valvario.invest.screens.onboarding.BaseFragmentOnboarding_MembersInjector;
import ru.valvario.invest.screens.onboarding.main.FeatureFragment;
import ru.valvario.invest.screens.onboarding.main.FeatureFragment_MembersInjector;
import ru.valvario.invest.screens.onboarding.main.FragmentAppOnboarding;
import ru.valvario.invest.screens.onboarding.main.FragmentAppOnboarding_MembersInjector;
import ru.valvario.invest.screens.onboarding.main.OnboardingViewModel;
import ru.valvario.invest.screens.onboarding.main.OnboardingViewModel_Factory;
import ru.valvario.invest.screens.onboarding.main.WelcomeFragment;
import ru.valvario.invest.screens.onboarding.main.WelcomeFragment_MembersInjector;
import ru.valvario.invest.screens.onboarding.pult.FragmentPultOnboarding;
import ru.valvario.invest.screens.onboarding.pult.FragmentPultOnboarding_MembersInjector;
import ru.valvario.invest.screens.onboarding.pult.PultOnboardingViewModel;
import ru.valvario.invest.screens.onboarding.pult.PultOnboardingViewModel_Factory;
import ru.valvario.invest.screens.profile.ProfileFragment;
import ru.valvario.invest.screens.profile.ProfileFragment_MembersInjector;
import ru.valvario.invest.screens.profile.SupportFeedbackFragment;
import ru.valvario.invest.screens.profile.SupportFeedbackFragment_MembersInjector;
import ru.valvario.invest.screens.profile.SupportPresenter;
import ru.valvario.invest.screens.profile.SupportSuccessFragment;
import ru.valvario.invest.screens.profile.SupportSuccessFragment_MembersInjector;
import ru.valvario.invest.screens.pult.FinancialInstrumentFragment;
import ru.valvario.invest.screens.pult.FinancialInstrumentFragment_MembersInjector;
import ru.valvario.invest.screens.pult.FinancialInstrumentViewModel;
import ru.valvario.invest.screens.pult.FinancialInstrumentViewModel_Factory;
import ru.valvario.invest.screens.pult.ForecastListFragment;
import ru.valvario.invest.screens.pult.ForecastListFragment_MembersInjector;
import ru.valvario.invest.screens.pult.ForecastListViewModel;
import ru.valvario.invest.screens.pult.ForecastListViewModel_Factory;
import ru.valvario.invest.screens.pult.PultFragment;
import ru.valvario.invest.screens.pult.PultFragment_MembersInjector;
import ru.valvario.invest.screens.pult.PultHostFragment;
import ru.valvario.invest.screens.pult.PultHostFragment_MembersInjector;
import ru.valvario.invest.screens.pult.PultViewModel;
import ru.valvario.invest.screens.pult.PultViewModel_Factory;
import ru.valvario.invest.screens.pult.TickerListFragment;
import ru.valvario.invest.screens.pult.TickerListFragment_MembersInjector;
import ru.valvario.invest.screens.pult.TickerListViewModel;
import ru.valvario.invest.screens.pult.TickerListViewModel_Factory;
import ru.valvario.invest.screens.pult.TickerSortingFragment;
import ru.valvario.invest.screens.pult.WhatToBuyFragment;
import ru.valvario.invest.screens.pult.WhatToBuyFragment_MembersInjector;
import ru.valvario.invest.screens.pult.WhatToByViewModel;
import ru.valvario.invest.screens.pult.WhatToByViewModel_Factory;
import ru.valvario.invest.screens.pult.detailview.BondOverviewTabFragment;
import ru.valvario.invest.screens.pult.detailview.BondOverviewTabFragment_MembersInjector;
import ru.valvario.invest.screens.pult.detailview.DividendsTabFragment;
import ru.valvario.invest.screens.pult.detailview.DividendsTabFragment_MembersInjector;
import ru.valvario.invest.screens.pult.detailview.ForecastTabFragment;
import ru.valvario.invest.screens.pult.detailview.ForecastTabFragment_MembersInjector;
import ru.valvario.invest.screens.pult.detailview.ShareIndicatorsTabFragment;
import ru.valvario.invest.screens.pult.detailview.ShareIndicatorsTabFragment_MembersInjector;
import ru.valvario.invest.screens.pult.detailview.TickerDetailTabFragment;
import ru.valvario.invest.screens.pult.detailview.TickerDetailTabFragment_MembersInjector;
import ru.valvario.invest.screens.pult.detailview.TickerDetailViewFragment;
import ru.valvario.invest.screens.pult.detailview.TickerDetailViewFragment_MembersInjector;
import ru.valvario.invest.screens.pult.detailview.TickerDetailViewModel;
import ru.valvario.invest.screens.pult.detailview.TickerDetailViewModel_Factory;
import ru.valvario.invest.screens.pult.detailview.TickerOverviewTabFragment;
import ru.valvario.invest.screens.pult.detailview.TickerOverviewTabFragment_MembersInjector;
import ru.valvario.invest.screens.pult.tickers.FavoriteTickersViewModel;
import ru.valvario.invest.screens.pult.tickers.FavoriteTickersViewModel_Factory;
import ru.valvario.invest.screens.pult.tickers.FavoritesTickersFragment;
import ru.valvario.invest.screens.pult.tickers.FavoritesTickersFragment_MembersInjector;
import ru.valvario.invest.screens.subscriptions.SubscriptionViewModel;
import ru.valvario.invest.screens.subscriptions.SubscriptionViewModel_Factory;
import ru.valvario.invest.screens.subscriptions.SubscriptionsFragment;
import ru.valvario.invest.screens.subscriptions.SubscriptionsFragment_MembersInjector;

/**
 * Root component that owns every app-level provider as a field. Its non-static inner subcomponent
 * classes read those fields through the enclosing instance, so each subcomponent stays tied to the
 * component that created it and sees the same cached singletons.
 */
public final class DaggerIAppComponent implements IAppComponent {
  /**
   * Wraps the Application passed to the builder, and get() returns that same object every time.
   * The context, database and connectivity providers read it, as do the tag-rubrics, ticker-list
   * and financial-instrument ViewModel factories.
   */
  private Provider<Application> applicationProvider;

  /**
   * Wraps the UUID from the builder. Within initialize() its only reader is the AppModule factory
   * that derives the String app id from it.
   */
  private Provider<UUID> appIdProvider;

  /**
   * The String that AppModule derives from the UUID, computed once and cached. Only the OkHttp
   * client provider consumes it.
   */
  private Provider<String> provideAppIdProvider;

  /**
   * The single OkHttpClient of this component, built with the app id. Both Retrofit instances and
   * InvestApp receive this same cached client, so any change to how it is built affects every
   * network call made through them.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Returns a new MainActivitySubcomponentFactory on each get() with no caching. The factory class
   * has no fields, so creating one per lookup carries no state between activity injections.
   */
  private Provider<ActivityProviderModule_ContributeActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  /**
   * Same uncached pattern as the activity entry, for the messaging service. Together these two
   * providers are the values of the app-level injector map.
   */
  private Provider<FirebaseServiceProviderModule_ContributeFirebaseService.RbcFirebaseMessagingServiceSubcomponent.Factory>
      rbcFirebaseMessagingServiceSubcomponentFactoryProvider;

  /**
   * Shared IVersionControlManager built from the application Context. MainActivity, both
   * onboarding fragments and FeedFragment receive this one instance, while PultHostFragment is
   * given a separately constructed VersionControlManager instead.
   */
  private Provider<IVersionControlManager> provideVersionControlManagerProvider;

  /**
   * Context supplied by AppModule from the Application. The version control manager, push-token
   * preferences, bundle id, preferences repository and PultHostFragment's VersionControlManager
   * all read it.
   */
  private Provider<Context> provideContextProvider;

  /**
   * One Gson instance, shared by both Retrofit providers so they use the same JSON configuration.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Retrofit built from the shared Gson and OkHttpClient. It backs IBaseApi, and everything except
   * the support API goes through it.
   */
  private Provider<Retrofit> provideBaseRetrofitProvider;

  /**
   * IBaseApi created from the base Retrofit. Six consumers read it: the notifications repository
   * and the subscription, ticker, news, index and academy network services. All of them therefore
   * share one API object.
   */
  private Provider<IBaseApi> provideBaseApiProvider;

  /**
   * SharedPreferences that AppModule opens from the Context. The notifications repository and
   * NotificationSettingsViewModel both read this same instance.
   */
  private Provider<SharedPreferences> providePushTokenPreferencesProvider;

  /**
   * String that AppModule derives from the Context. Its only consumer is the notifications
   * repository.
   */
  private Provider<String> provideBundleIdProvider;

  /**
   * Notifications repository built from IBaseApi, the push-token preferences and the bundle id.
   * MainActivity, the messaging service and the notifications and notification-settings ViewModels
   * all receive this one cached instance.
   */
  private Provider<INotificationsRepository> providesNotificationsRepositoryProvider;

  /**
   * Support data service built on ISupportApi. Every SupportPresenter that getSupportPresenter
   * creates wraps this same cached object.
   */
  private Provider<IRbcSupportDataService> provideRbcSupportDataProvider;

  /**
   * ISupportApi is created from the auth Retrofit, not from the base one, so support calls go
   * through that second Retrofit configuration.
   */
  private Provider<ISupportApi> provideSupportApiProvider;

  /**
   * Second Retrofit that shares Gson and the OkHttpClient with the base one. The support API is
   * the only thing built on it.
   */
  private Provider<Retrofit> provideRetrofitAuthProvider;

  /**
   * Subscription network service over IBaseApi. The subscription repository is its only reader.
   */
  private Provider<ISubscriptionNetworkService> provideSubscriptionNetworkServiceProvider;

  /**
   * One AppDatabase created from the Application. The subscription and ticker database services
   * are both built on it, so they share the same database object.
   */
  private Provider<AppDatabase> provideDatabaseProvider;

  /**
   * Subscription database service over the shared AppDatabase. Both the subscription repository
   * and the news repository read it directly.
   */
  private Provider<ISubscriptionDatabaseService> provideSubscriptionDatabaseServiceProvider;

  /**
   * Subscription repository that combines the subscription network and database services. The app
   * onboarding, subscriptions, news, feed and tag-rubrics ViewModels receive it.
   */
  private Provider<ISubscriptionRepository> provideSubscriptionRepositoryProvider;

  /**
   * Ticker network service over IBaseApi. Only the tickers repository consumes it.
   */
  private Provider<ITickerNetworkService> provideTickersNetworkServiceProvider;

  /**
   * Ticker database service over the shared AppDatabase. It feeds both the tickers repository and
   * the news repository.
   */
  private Provider<ITickerDatabaseService> provideTickersDatabaseServiceProvider;

  /**
   * Tickers repository that combines the ticker network and database services. It is the most
   * widely used binding here: the pult onboarding, pult-family, favorites and ticker-detail
   * ViewModels all receive it.
   */
  private Provider<ITickersRepository> provideTickersRepositoryProvider;

  /**
   * News network service that DataServicesProviderModule builds over IBaseApi.
   */
  private Provider<INewsNetworkService> provideNewsFeedServiceProvider;

  /**
   * News repository built from the subscription database service, the news network service and the
   * ticker database service. It reads the two database services directly rather than going through
   * their repositories.
   */
  private Provider<INewsRepository> provideNewsRepositoryProvider;

  /**
   * Connectivity service created from the Application. Only the feed and tag-rubrics ViewModels
   * receive it.
   */
  private Provider<INetworkConnectivityService> provideNetworkConnectivityServiceProvider;

  /**
   * Index network service over IBaseApi, consumed only by the index repository.
   */
  private Provider<IIndexNetworkService> provideIndexNetworkServiceProvider;

  /**
   * Index repository whose only consumer is PultViewModel.
   */
  private Provider<IIndexRepository> provideIndexRepositoryProvider;

  /**
   * Preferences repository built from the Context. FinancialInstrumentViewModel is its only
   * consumer.
   */
  private Provider<IPreferencesRepository> providePreferencesRepositoryProvider;

  /**
   * Academy network service over IBaseApi, read only by the academy repository.
   */
  private Provider<IAcademyNetworkService> provideAcademyNetworkServiceProvider;

  /**
   * Academy repository that all five academy-section ViewModels share.
   */
  private Provider<IAcademyRepository> provideAcademyRepositoryProvider;

  /**
   * Private, so only Builder.build() creates a component. All wiring happens eagerly in
   * initialize(), but because the module factories only store their inputs, no module method runs
   * until some provider's get() is first called.
   */
  private DaggerIAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
      DataServicesProviderModule dataServicesProviderModuleParam, Application applicationParam,
      UUID appIdParam) {
    initialize(appModuleParam, networkModuleParam, dataServicesProviderModuleParam, applicationParam, appIdParam);

  }

  /**
   * Builds a new DispatchingAndroidInjector each time it is called, over the two-entry map below.
   * The injector given to InvestApp can therefore resolve only MainActivity and
   * RbcFirebaseMessagingService; an object of any other class has no entry and fails to inject
   * through it.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second argument is the injector's string-keyed map. It is empty here, so every lookup
    // goes only by the Class keys in the first map.
    return DispatchingAndroidInjector_Factory
        .newInstance(
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
            ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Maps each injectable class to the provider of its subcomponent factory. The class is the
   * lookup key when the dispatching injector receives an object.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The raw (Provider) casts are needed because Provider<SomeSubcomponent.Factory> is not a
    // subtype of Provider<AndroidInjector.Factory<?>> under Java's invariant generics.
    // ImmutableMap.of throws if the same key is given twice.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(
        MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider,
        RbcFirebaseMessagingService.class,
        (Provider) rbcFirebaseMessagingServiceSubcomponentFactoryProvider);
  }

  /**
   * Each assignment passes already-assigned provider fields into a factory's create(), which keeps
   * the field value it receives at that moment. Moving a line above one whose provider it consumes
   * would hand it null. For example, the OkHttp provider needs provideAppIdProvider, which needs
   * appIdProvider, so those three must stay in that order.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
      final DataServicesProviderModule dataServicesProviderModuleParam, final Application applicationParam,
      final UUID appIdParam) {
    // InstanceFactory returns the exact object passed in on every get(). The builder has already
    // rejected null for both values.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.appIdProvider = InstanceFactory.create(appIdParam);
    // DoubleCheck.provider runs the wrapped factory on the first get() and returns that same
    // result on later calls, including calls from other threads. This wrapper is what makes each
    // app-level binding a single instance.
    this.provideAppIdProvider = DoubleCheck.provider(AppModule_ProvideAppIdFactory.create(appModuleParam, appIdProvider));
    // Built after provideAppIdProvider, because the client factory takes the app id provider as
    // its input.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideAppIdProvider));
    // This provider is not wrapped in DoubleCheck, so every lookup through the injector map gets a
    // new factory. The factories are stateless inner classes, so this costs only an allocation.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityProviderModule_ContributeActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityProviderModule_ContributeActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    // Same uncached pattern for the messaging service's subcomponent factory.
    this.rbcFirebaseMessagingServiceSubcomponentFactoryProvider = new Provider<FirebaseServiceProviderModule_ContributeFirebaseService.RbcFirebaseMessagingServiceSubcomponent.Factory>() {
      @Override
      public FirebaseServiceProviderModule_ContributeFirebaseService.RbcFirebaseMessagingServiceSubcomponent.Factory get() {
        return new RbcFirebaseMessagingServiceSubcomponentFactory();
      }
    };
    // Context comes from the Application. The database and connectivity providers further down
    // read applicationProvider directly instead of this Context.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
    this.provideVersionControlManagerProvider = DoubleCheck.provider(AppModule_ProvideVersionControlManagerFactory.create(appModuleParam, provideContextProvider));
    // Gson takes no inputs and is created before both Retrofit providers that need it.
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
    // Requires both the Gson and the OkHttp providers to be assigned already. The base API below
    // then depends on this Retrofit.
    this.provideBaseRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideBaseRetrofitFactory.create(networkModuleParam, provideGsonProvider, provideOkHttpClientProvider));
    this.provideBaseApiProvider = DoubleCheck.provider(NetworkModule_ProvideBaseApiFactory.create(networkModuleParam, provideBaseRetrofitProvider));
    // The push-token preferences and the bundle id both depend only on the Context, and both must
    // exist before the notifications repository is wired.
    this.providePushTokenPreferencesProvider = DoubleCheck.provider(AppModule_ProvidePushTokenPreferencesFactory.create(appModuleParam, provideContextProvider));
    this.provideBundleIdProvider = DoubleCheck.provider(AppModule_ProvideBundleIdFactory.create(appModuleParam, provideContextProvider));
    // Combines three earlier providers: the base API, the push-token preferences and the bundle
    // id. Moving this line above any of them would pass null.
    this.providesNotificationsRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesNotificationsRepositoryFactory.create(appModuleParam, provideBaseApiProvider, providePushTokenPreferencesProvider, provideBundleIdProvider));
    // Reuses the same Gson and OkHttpClient providers as the base Retrofit, so both Retrofits
    // share one client and one connection pool.
    this.provideRetrofitAuthProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitAuthFactory.create(networkModuleParam, provideGsonProvider, provideOkHttpClientProvider));
    this.provideSupportApiProvider = DoubleCheck.provider(NetworkModule_ProvideSupportApiFactory.create(networkModuleParam, provideRetrofitAuthProvider));
    this.provideRbcSupportDataProvider = DoubleCheck.provider(DataServicesProviderModule_ProvideRbcSupportDataProviderFactory.create(dataServicesProviderModuleParam, provideSupportApiProvider));
    this.provideSubscriptionNetworkServiceProvider = DoubleCheck.provider(AppModule_ProvideSubscriptionNetworkServiceFactory.create(appModuleParam, provideBaseApiProvider));
    // The database is created from the Application. Like every binding here, the work is deferred
    // until the first get().
    this.provideDatabaseProvider = DoubleCheck.provider(AppModule_ProvideDatabaseFactory.create(appModuleParam, applicationProvider));
    this.provideSubscriptionDatabaseServiceProvider = DoubleCheck.provider(AppModule_ProvideSubscriptionDatabaseServiceFactory.create(appModuleParam, provideDatabaseProvider));
    // Assigned only after both subscription services above, which it takes as inputs.
    this.provideSubscriptionRepositoryProvider = DoubleCheck.provider(AppModule_ProvideSubscriptionRepositoryFactory.create(appModuleParam, provideSubscriptionNetworkServiceProvider, provideSubscriptionDatabaseServiceProvider));
    this.provideTickersNetworkServiceProvider = DoubleCheck.provider(AppModule_ProvideTickersNetworkServiceFactory.create(appModuleParam, provideBaseApiProvider));
    this.provideTickersDatabaseServiceProvider = DoubleCheck.provider(AppModule_ProvideTickersDatabaseServiceFactory.create(appModuleParam, provideDatabaseProvider));
    // Same order rule for the ticker chain: the network service at 366 and the database service at
    // 367 come first.
    this.provideTickersRepositoryProvider = DoubleCheck.provider(AppModule_ProvideTickersRepositoryFactory.create(appModuleParam, provideTickersNetworkServiceProvider, provideTickersDatabaseServiceProvider));
    this.provideNewsFeedServiceProvider = DoubleCheck.provider(DataServicesProviderModule_ProvideNewsFeedServiceFactory.create(dataServicesProviderModuleParam, provideBaseApiProvider));
    this.provideNewsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideNewsRepositoryFactory.create(appModuleParam, provideSubscriptionDatabaseServiceProvider, provideNewsFeedServiceProvider, provideTickersDatabaseServiceProvider));
    this.provideNetworkConnectivityServiceProvider = DoubleCheck.provider(AppModule_ProvideNetworkConnectivityServiceFactory.create(appModuleParam, applicationProvider));
    this.provideIndexNetworkServiceProvider = DoubleCheck.provider(DataServicesProviderModule_ProvideIndexNetworkServiceFactory.create(dataServicesProviderModuleParam, provideBaseApiProvider));
    // Follows the index network service it wraps.
    this.provideIndexRepositoryProvider = DoubleCheck.provider(AppModule_ProvideIndexRepositoryFactory.create(appModuleParam, provideIndexNetworkServiceProvider));
    this.providePreferencesRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePreferencesRepositoryFactory.create(appModuleParam, provideContextProvider));
    this.provideAcademyNetworkServiceProvider = DoubleCheck.provider(DataServicesProviderModule_ProvideAcademyNetworkServiceFactory.create(dataServicesProviderModuleParam, provideBaseApiProvider));
    // Follows the academy network service it wraps. With this line every app-level provider field
    // has been assigned.
    this.provideAcademyRepositoryProvider = DoubleCheck.provider(AppModule_ProvideAcademyRepositoryFactory.create(appModuleParam, provideAcademyNetworkServiceProvider));
  }

  /**
   * Entry point for creating the component; callers set application and appId and then call
   * build().
   */
  public static IAppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Called for the Application object; it delegates to the member-injection helper below.
   */
  @Override
  public void inject(InvestApp investApp) {
    injectInvestApp(investApp);
  }

  /**
   * Each call injects the shared OkHttpClient and a newly built dispatching injector.
   */
  private InvestApp injectInvestApp(InvestApp instance) {
    // get() here may be the first access, in which case it builds the client and therefore also
    // computes the app id.
    InvestApp_MembersInjector.injectOkHttpClient(instance, provideOkHttpClientProvider.get());
    // This injector covers only the activity and the messaging service. Fragments are resolved
    // through the activity's own injector instead.
    InvestApp_MembersInjector.injectAndroidInjector(
        instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Collects the two values the component requires. The setters reject null immediately, and
   * build() rejects a value that was never set.
   */
  private static final class Builder implements IAppComponent.Builder {
    private Application application;

    private UUID appId;

    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException at the setter call, so a null never reaches the
      // component.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder appId(UUID appId) {
      this.appId = Preconditions.checkNotNull(appId);
      return this;
    }

    /**
     * Creates the component only after both required values are present.
     */
    @Override
    public IAppComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type when its
      // setter was not called. Example: calling application(app).build() without appId fails here
      // on UUID.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appId, UUID.class);
      // The three modules are created with their no-argument constructors here, so callers cannot
      // supply module instances through this builder.
      return new DaggerIAppComponent(new AppModule(), new NetworkModule(), new DataServicesProviderModule(), application, appId);
    }
  }

  /**
   * Non-static so that the subcomponent it builds can read the outer component's providers. Each
   * create() builds a new subcomponent with a new ActivityModule, so activity-level cached
   * bindings are per subcomponent.
   */
  private final class MainActivitySubcomponentFactory implements ActivityProviderModule_ContributeActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityProviderModule_ContributeActivity.MainActivitySubcomponent create(MainActivity instance) {
      // Rejects a null activity before any subcomponent or module is created.
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(new ActivityModule(), instance);
    }
  }

  /**
   * Factory for the messaging service's subcomponent. Each create() rejects a null service and
   * then builds a new subcomponent.
   */
  private final class RbcFirebaseMessagingServiceSubcomponentFactory implements FirebaseServiceProviderModule_ContributeFirebaseService.RbcFirebaseMessagingServiceSubcomponent.Factory {
    @Override
    public FirebaseServiceProviderModule_ContributeFirebaseService.RbcFirebaseMessagingServiceSubcomponent create(RbcFirebaseMessagingService instance) {
      Preconditions.checkNotNull(instance);
      return new RbcFirebaseMessagingServiceSubcomponentImpl(instance);
    }
  }

  /**
   * Activity-level subcomponent. It holds the 35 fragment factory providers that make up its
   * injector map, plus the activity, FragmentManager and navigator providers that it caches for
   * its own lifetime.
   */
  private final class MainActivitySubcomponentImpl implements ActivityProviderModule_ContributeActivity.MainActivitySubcomponent {
    /**
     * This field and the 34 like it below each return a new, stateless fragment factory on get().
     * They become the values of the activity's injector map.
     */
    private Provider<FragmentsProviderModule_ContributeSupportFeedbackFragment.SupportFeedbackFragmentSubcomponent.Factory>
        supportFeedbackFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeTermFragment.TermFragmentSubcomponent.Factory>
        termFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeOnboardingFragment.FragmentAppOnboardingSubcomponent.Factory>
        fragmentAppOnboardingSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory>
        welcomeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeFeatureFragment.FeatureFragmentSubcomponent.Factory>
        featureFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributePultOnboardingFragment.FragmentPultOnboardingSubcomponent.Factory>
        fragmentPultOnboardingSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeSubscriptionFragment.SubscriptionsFragmentSubcomponent.Factory>
        subscriptionsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeTagRubricsFeedFragment.TagsAndRubricsFeedFragmentSubcomponent.Factory>
        tagsAndRubricsFeedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeNewsFragment.NewsFragmentSubcomponent.Factory>
        newsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory>
        feedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributePultFragment.PultFragmentSubcomponent.Factory>
        pultFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeWhatToBuyFragment.WhatToBuyFragmentSubcomponent.Factory>
        whatToBuyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeTickerListFragment.TickerListFragmentSubcomponent.Factory>
        tickerListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeCurrencyFragment.FinancialInstrumentFragmentSubcomponent.Factory>
        financialInstrumentFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeTickerSortingFragment.TickerSortingFragmentSubcomponent.Factory>
        tickerSortingFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeFavoriteTickersFragment.FavoritesTickersFragmentSubcomponent.Factory>
        favoritesTickersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory>
        profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeMainFragment.MainFragmentSubcomponent.Factory>
        mainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeSupportSuccessFragment.SupportSuccessFragmentSubcomponent.Factory>
        supportSuccessFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeForecastListFragment.ForecastListFragmentSubcomponent.Factory>
        forecastListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeTickerDetailFragment.TickerDetailViewFragmentSubcomponent.Factory>
        tickerDetailViewFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeTickerDetailTabFragment.TickerDetailTabFragmentSubcomponent.Factory>
        tickerDetailTabFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeTickerOverviewTabFragment.TickerOverviewTabFragmentSubcomponent.Factory>
        tickerOverviewTabFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeBondOverviewTabFragment.BondOverviewTabFragmentSubcomponent.Factory>
        bondOverviewTabFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeShareIndicatorsTabFragment.ShareIndicatorsTabFragmentSubcomponent.Factory>
        shareIndicatorsTabFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeDividendsTabFragment.DividendsTabFragmentSubcomponent.Factory>
        dividendsTabFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory>
        notificationsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory>
        notificationSettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeForecastTabFragment.ForecastTabFragmentSubcomponent.Factory>
        forecastTabFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributePultHostFragment.PultHostFragmentSubcomponent.Factory>
        pultHostFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeAcademyFragment.AcademyFragmentSubcomponent.Factory>
        academyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeAllAdvicesFragment.AllAdvicesFragmentSubcomponent.Factory>
        allAdvicesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeAllVideosFragment.AllVideosFragmentSubcomponent.Factory>
        allVideosFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeTermDictionaryFragment.TermDictionaryFragmentSubcomponent.Factory>
        termDictionaryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsProviderModule_ContributeVideoInfoFragment.VideoInfoFragmentSubcomponent.Factory>
        videoInfoFragmentSubcomponentFactoryProvider;

    /**
     * Wraps the MainActivity instance that was passed to create(), so bindings below can depend on
     * that specific activity.
     */
    private Provider<MainActivity> activityProvider;

    /**
     * FragmentManager that ActivityModule obtains from the activity. DoubleCheck keeps one per
     * subcomponent, which means one per activity injection.
     */
    private Provider<FragmentManager> provideFragmentManagerProvider;

    /**
     * Navigator built on that FragmentManager and cached for this subcomponent. The activity and
     * every fragment injected through this subcomponent's map receive the same navigator.
     */
    private Provider<FragmentNavigator> provideNavigatorProvider;

    /**
     * The constructor only wires providers. Nothing is resolved until the activity or a fragment
     * is injected.
     */
    private MainActivitySubcomponentImpl(ActivityModule activityModuleParam, MainActivity instance) {
      initialize(activityModuleParam, instance);

    }
    
    /**
     * Builds a new SupportPresenter on each call around the shared app-level support data service.
     * Only SupportFeedbackFragment uses it.
     */
    private SupportPresenter getSupportPresenter() {
      return new SupportPresenter(provideRbcSupportDataProvider.get());
    }

    /**
     * Holds 37 entries: the two app-level ones repeated, then one per fragment type. Because the
     * parent entries are repeated, MainActivity and the service also stay resolvable from this
     * injector.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // builderWithExpectedSize(37) only presizes the builder. build() throws
      // IllegalArgumentException if the same class is put twice, so adding a fragment means adding
      // exactly one new put.
      return ImmutableMap
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>
              builderWithExpectedSize(37)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(
              RbcFirebaseMessagingService.class,
              (Provider) rbcFirebaseMessagingServiceSubcomponentFactoryProvider)
          .put(
              SupportFeedbackFragment.class,
              (Provider) supportFeedbackFragmentSubcomponentFactoryProvider)
          .put(TermFragment.class, (Provider) termFragmentSubcomponentFactoryProvider)
          .put(
              FragmentAppOnboarding.class,
              (Provider) fragmentAppOnboardingSubcomponentFactoryProvider)
          .put(
              WelcomeFragment.class, (Provider) welcomeFragmentSubcomponentFactoryProvider)
          .put(
              FeatureFragment.class, (Provider) featureFragmentSubcomponentFactoryProvider)
          .put(
              FragmentPultOnboarding.class,
              (Provider) fragmentPultOnboardingSubcomponentFactoryProvider)
          .put(
              SubscriptionsFragment.class,
              (Provider) subscriptionsFragmentSubcomponentFactoryProvider)
          .put(
              TagsAndRubricsFeedFragment.class,
              (Provider) tagsAndRubricsFeedFragmentSubcomponentFactoryProvider)
          .put(NewsFragment.class, (Provider) newsFragmentSubcomponentFactoryProvider)
          .put(FeedFragment.class, (Provider) feedFragmentSubcomponentFactoryProvider)
          .put(PultFragment.class, (Provider) pultFragmentSubcomponentFactoryProvider)
          .put(WhatToBuyFragment.class, (Provider) whatToBuyFragmentSubcomponentFactoryProvider)
          .put(
              TickerListFragment.class,
              (Provider) tickerListFragmentSubcomponentFactoryProvider)
          .put(
              FinancialInstrumentFragment.class,
              (Provider) financialInstrumentFragmentSubcomponentFactoryProvider)
          .put(
              TickerSortingFragment.class,
              (Provider) tickerSortingFragmentSubcomponentFactoryProvider)
          .put(
              FavoritesTickersFragment.class,
              (Provider) favoritesTickersFragmentSubcomponentFactoryProvider)
          .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
          .put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider)
          .put(
              SupportSuccessFragment.class,
              (Provider) supportSuccessFragmentSubcomponentFactoryProvider)
          .put(
              ForecastListFragment.class,
              (Provider) forecastListFragmentSubcomponentFactoryProvider)
          .put(
              TickerDetailViewFragment.class,
              (Provider) tickerDetailViewFragmentSubcomponentFactoryProvider)
          .put(
              TickerDetailTabFragment.class,
              (Provider) tickerDetailTabFragmentSubcomponentFactoryProvider)
          .put(
              TickerOverviewTabFragment.class,
              (Provider) tickerOverviewTabFragmentSubcomponentFactoryProvider)
          .put(
              BondOverviewTabFragment.class,
              (Provider) bondOverviewTabFragmentSubcomponentFactoryProvider)
          .put(
              ShareIndicatorsTabFragment.class,
              (Provider) shareIndicatorsTabFragmentSubcomponentFactoryProvider)
          .put(
              DividendsTabFragment.class,
              (Provider) dividendsTabFragmentSubcomponentFactoryProvider)
          .put(
              NotificationsFragment.class,
              (Provider) notificationsFragmentSubcomponentFactoryProvider)
          .put(
              NotificationSettingsFragment.class,
              (Provider) notificationSettingsFragmentSubcomponentFactoryProvider)
          .put(
              ForecastTabFragment.class,
              (Provider) forecastTabFragmentSubcomponentFactoryProvider)
          .put(
              PultHostFragment.class, (Provider) pultHostFragmentSubcomponentFactoryProvider)
          .put(AcademyFragment.class, (Provider) academyFragmentSubcomponentFactoryProvider)
          .put(
              AllAdvicesFragment.class,
              (Provider) allAdvicesFragmentSubcomponentFactoryProvider)
          .put(
              AllVideosFragment.class, (Provider) allVideosFragmentSubcomponentFactoryProvider)
          .put(
              TermDictionaryFragment.class,
              (Provider) termDictionaryFragmentSubcomponentFactoryProvider)
          .put(
              VideoInfoFragment.class, (Provider) videoInfoFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Builds a new injector over the 37-entry map on each call. MainActivity receives one per
     * injection, and fragments are resolved from it.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory
          .<Object>newInstance(
              getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The fragment factory providers have no inputs, so their order is free. The last three lines
     * must stay in order: activity, then FragmentManager from the activity, then navigator from
     * the FragmentManager.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam, final MainActivity instance) {
      // Anonymous provider that is deliberately uncached, the same shape as every fragment entry
      // below: each lookup gets a new stateless factory.
      this.supportFeedbackFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeSupportFeedbackFragment.SupportFeedbackFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeSupportFeedbackFragment.SupportFeedbackFragmentSubcomponent.Factory get() {
          return new SupportFeedbackFragmentSubcomponentFactory();
        }
      };
      this.termFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeTermFragment.TermFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeTermFragment.TermFragmentSubcomponent.Factory get() {
          return new TermFragmentSubcomponentFactory();
        }
      };
      this.fragmentAppOnboardingSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeOnboardingFragment.FragmentAppOnboardingSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeOnboardingFragment.FragmentAppOnboardingSubcomponent.Factory get() {
          return new FragmentAppOnboardingSubcomponentFactory();
        }
      };
      this.welcomeFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory get() {
          return new WelcomeFragmentSubcomponentFactory();
        }
      };
      this.featureFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeFeatureFragment.FeatureFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeFeatureFragment.FeatureFragmentSubcomponent.Factory get() {
          return new FeatureFragmentSubcomponentFactory();
        }
      };
      this.fragmentPultOnboardingSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributePultOnboardingFragment.FragmentPultOnboardingSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributePultOnboardingFragment.FragmentPultOnboardingSubcomponent.Factory get() {
          return new FragmentPultOnboardingSubcomponentFactory();
        }
      };
      this.subscriptionsFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeSubscriptionFragment.SubscriptionsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeSubscriptionFragment.SubscriptionsFragmentSubcomponent.Factory get() {
          return new SubscriptionsFragmentSubcomponentFactory();
        }
      };
      this.tagsAndRubricsFeedFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeTagRubricsFeedFragment.TagsAndRubricsFeedFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeTagRubricsFeedFragment.TagsAndRubricsFeedFragmentSubcomponent.Factory get() {
          return new TagsAndRubricsFeedFragmentSubcomponentFactory();
        }
      };
      this.newsFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeNewsFragment.NewsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeNewsFragment.NewsFragmentSubcomponent.Factory get() {
          return new NewsFragmentSubcomponentFactory();
        }
      };
      this.feedFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory get() {
          return new FeedFragmentSubcomponentFactory();
        }
      };
      this.pultFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributePultFragment.PultFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributePultFragment.PultFragmentSubcomponent.Factory get() {
          return new PultFragmentSubcomponentFactory();
        }
      };
      this.whatToBuyFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeWhatToBuyFragment.WhatToBuyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeWhatToBuyFragment.WhatToBuyFragmentSubcomponent.Factory get() {
          return new WhatToBuyFragmentSubcomponentFactory();
        }
      };
      this.tickerListFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeTickerListFragment.TickerListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeTickerListFragment.TickerListFragmentSubcomponent.Factory get() {
          return new TickerListFragmentSubcomponentFactory();
        }
      };
      this.financialInstrumentFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeCurrencyFragment.FinancialInstrumentFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeCurrencyFragment.FinancialInstrumentFragmentSubcomponent.Factory get() {
          return new FinancialInstrumentFragmentSubcomponentFactory();
        }
      };
      this.tickerSortingFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeTickerSortingFragment.TickerSortingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeTickerSortingFragment.TickerSortingFragmentSubcomponent.Factory get() {
          return new TickerSortingFragmentSubcomponentFactory();
        }
      };
      this.favoritesTickersFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeFavoriteTickersFragment.FavoritesTickersFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeFavoriteTickersFragment.FavoritesTickersFragmentSubcomponent.Factory get() {
          return new FavoritesTickersFragmentSubcomponentFactory();
        }
      };
      this.profileFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory();
        }
      };
      this.mainFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeMainFragment.MainFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeMainFragment.MainFragmentSubcomponent.Factory get() {
          return new MainFragmentSubcomponentFactory();
        }
      };
      this.supportSuccessFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeSupportSuccessFragment.SupportSuccessFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeSupportSuccessFragment.SupportSuccessFragmentSubcomponent.Factory get() {
          return new SupportSuccessFragmentSubcomponentFactory();
        }
      };
      this.forecastListFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeForecastListFragment.ForecastListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeForecastListFragment.ForecastListFragmentSubcomponent.Factory get() {
          return new ForecastListFragmentSubcomponentFactory();
        }
      };
      this.tickerDetailViewFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeTickerDetailFragment.TickerDetailViewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeTickerDetailFragment.TickerDetailViewFragmentSubcomponent.Factory get() {
          return new TickerDetailViewFragmentSubcomponentFactory();
        }
      };
      this.tickerDetailTabFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeTickerDetailTabFragment.TickerDetailTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeTickerDetailTabFragment.TickerDetailTabFragmentSubcomponent.Factory get() {
          return new TickerDetailTabFragmentSubcomponentFactory();
        }
      };
      this.tickerOverviewTabFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeTickerOverviewTabFragment.TickerOverviewTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeTickerOverviewTabFragment.TickerOverviewTabFragmentSubcomponent.Factory get() {
          return new TickerOverviewTabFragmentSubcomponentFactory();
        }
      };
      this.bondOverviewTabFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeBondOverviewTabFragment.BondOverviewTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeBondOverviewTabFragment.BondOverviewTabFragmentSubcomponent.Factory get() {
          return new BondOverviewTabFragmentSubcomponentFactory();
        }
      };
      this.shareIndicatorsTabFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeShareIndicatorsTabFragment.ShareIndicatorsTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeShareIndicatorsTabFragment.ShareIndicatorsTabFragmentSubcomponent.Factory get() {
          return new ShareIndicatorsTabFragmentSubcomponentFactory();
        }
      };
      this.dividendsTabFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeDividendsTabFragment.DividendsTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeDividendsTabFragment.DividendsTabFragmentSubcomponent.Factory get() {
          return new DividendsTabFragmentSubcomponentFactory();
        }
      };
      this.notificationsFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory get() {
          return new NotificationsFragmentSubcomponentFactory();
        }
      };
      this.notificationSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory get() {
          return new NotificationSettingsFragmentSubcomponentFactory();
        }
      };
      this.forecastTabFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeForecastTabFragment.ForecastTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeForecastTabFragment.ForecastTabFragmentSubcomponent.Factory get() {
          return new ForecastTabFragmentSubcomponentFactory();
        }
      };
      this.pultHostFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributePultHostFragment.PultHostFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributePultHostFragment.PultHostFragmentSubcomponent.Factory get() {
          return new PultHostFragmentSubcomponentFactory();
        }
      };
      this.academyFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeAcademyFragment.AcademyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeAcademyFragment.AcademyFragmentSubcomponent.Factory get() {
          return new AcademyFragmentSubcomponentFactory();
        }
      };
      this.allAdvicesFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeAllAdvicesFragment.AllAdvicesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeAllAdvicesFragment.AllAdvicesFragmentSubcomponent.Factory get() {
          return new AllAdvicesFragmentSubcomponentFactory();
        }
      };
      this.allVideosFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeAllVideosFragment.AllVideosFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeAllVideosFragment.AllVideosFragmentSubcomponent.Factory get() {
          return new AllVideosFragmentSubcomponentFactory();
        }
      };
      this.termDictionaryFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeTermDictionaryFragment.TermDictionaryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeTermDictionaryFragment.TermDictionaryFragmentSubcomponent.Factory get() {
          return new TermDictionaryFragmentSubcomponentFactory();
        }
      };
      this.videoInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentsProviderModule_ContributeVideoInfoFragment.VideoInfoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsProviderModule_ContributeVideoInfoFragment.VideoInfoFragmentSubcomponent.Factory get() {
          return new VideoInfoFragmentSubcomponentFactory();
        }
      };
      // InstanceFactory keeps the activity passed into this subcomponent, so the bindings below
      // are tied to that one activity.
      this.activityProvider = InstanceFactory.<MainActivity>create(instance);
      this.provideFragmentManagerProvider = DoubleCheck.provider(ActivityModule_ProvideFragmentManagerFactory.create(activityModuleParam, activityProvider));
      this.provideNavigatorProvider = DoubleCheck.provider(ActivityModule_ProvideNavigatorFactory.create(activityModuleParam, provideFragmentManagerProvider));
    }

    /**
     * Called when MainActivity asks for injection; it fills the activity's fields from this
     * subcomponent and the app component.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Injects four members. The injector is new, the navigator is cached per subcomponent, and the
     * version control manager and notifications repository are app-wide singletons.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // Hands the activity the injector whose map covers all 35 fragment types.
      MainActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectVersionControlManager(
          instance, provideVersionControlManagerProvider.get());
      // This get() creates the FragmentManager and the navigator on first use. Fragments injected
      // later through this subcomponent reuse both.
      MainActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      // The same repository instance that the messaging service and the notification ViewModels
      // receive.
      MainActivity_MembersInjector.injectNotificationsRepository(
          instance, providesNotificationsRepositoryProvider.get());
      return instance;
    }

    /**
     * Factory for SupportFeedbackFragment. checkNotNull rejects a null fragment, and each create()
     * returns a fresh subcomponent.
     */
    private final class SupportFeedbackFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeSupportFeedbackFragment.SupportFeedbackFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeSupportFeedbackFragment.SupportFeedbackFragmentSubcomponent create(SupportFeedbackFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SupportFeedbackFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Has no fields; everything it injects comes from the enclosing activity subcomponent.
     */
    private final class SupportFeedbackFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeSupportFeedbackFragment.SupportFeedbackFragmentSubcomponent {
      private SupportFeedbackFragmentSubcomponentImpl(SupportFeedbackFragment instance) {

      }

      @Override
      public void inject(SupportFeedbackFragment fragment) {
        injectSupportFeedbackFragment(fragment);
      }

      /**
       * Injects a presenter and the activity's navigator.
       */
      private SupportFeedbackFragment injectSupportFeedbackFragment(SupportFeedbackFragment instance) {
        // getSupportPresenter creates a new SupportPresenter for each injection, while the support
        // data service inside it is the shared app-level instance.
        SupportFeedbackFragment_MembersInjector.injectPresenter(instance, getSupportPresenter());
        // The navigator is the one cached in the enclosing activity subcomponent, the same object
        // MainActivity holds.
        SupportFeedbackFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Factory for TermFragment; each create() rejects a null fragment and builds a new
     * subcomponent.
     */
    private final class TermFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeTermFragment.TermFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeTermFragment.TermFragmentSubcomponent create(TermFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TermFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Holds no providers, because its only dependency is constructed directly.
     */
    private final class TermFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeTermFragment.TermFragmentSubcomponent {
      private TermFragmentSubcomponentImpl(TermFragment instance) {

      }

      @Override
      public void inject(TermFragment fragment) {
        injectTermFragment(fragment);
      }

      /**
       * Injects only the presenter; this fragment receives no navigator or ViewModel factory.
       */
      private TermFragment injectTermFragment(TermFragment instance) {
        // TermPresenter is constructed with no arguments, so it draws on no component binding, and
        // each injection gets its own instance.
        TermFragment_MembersInjector.injectPresenter(instance, new TermPresenter());
        return instance;
      }
    }

    /**
     * Factory for FragmentAppOnboarding. It rejects null and creates a new subcomponent per call.
     */
    private final class FragmentAppOnboardingSubcomponentFactory implements FragmentsProviderModule_ContributeOnboardingFragment.FragmentAppOnboardingSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeOnboardingFragment.FragmentAppOnboardingSubcomponent create(FragmentAppOnboarding instance) {
        Preconditions.checkNotNull(instance);
        return new FragmentAppOnboardingSubcomponentImpl(instance);
      }
    }

    /**
     * Supplies a one-entry ViewModel map plus the onboarding base class's members.
     */
    private final class FragmentAppOnboardingSubcomponentImpl implements FragmentsProviderModule_ContributeOnboardingFragment.FragmentAppOnboardingSubcomponent {
      /**
       * Provider for OnboardingViewModel. It is not wrapped in DoubleCheck, so this subcomponent
       * caches no ViewModel.
       */
      private Provider<OnboardingViewModel> onboardingViewModelProvider;

      private FragmentAppOnboardingSubcomponentImpl(FragmentAppOnboarding instance) {
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final FragmentAppOnboarding instance) {
        // The ViewModel provider wraps the shared subscription repository.
        this.onboardingViewModelProvider = OnboardingViewModel_Factory.create(provideSubscriptionRepositoryProvider);
      }

      /**
       * Single-entry map, so the ViewModelFactory built from it holds OnboardingViewModel only.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(OnboardingViewModel.class, (Provider) onboardingViewModelProvider);
      }

      /**
       * Builds a new ViewModelFactory over the map on every call.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(FragmentAppOnboarding fragment) {
        injectFragmentAppOnboarding(fragment);
      }

      /**
       * Injects the members declared in the onboarding base class before the subclass's own field,
       * following Dagger's supertype-first order.
       */
      private FragmentAppOnboarding injectFragmentAppOnboarding(FragmentAppOnboarding instance) {
        // The version control manager here is the shared app-level instance, not the separately
        // built one PultHostFragment gets.
        BaseFragmentOnboarding_MembersInjector.injectVersionControlManager(instance, provideVersionControlManagerProvider.get());
        BaseFragmentOnboarding_MembersInjector.injectNavigartor(instance, provideNavigatorProvider.get());
        // The subclass member: a ViewModelFactory limited to OnboardingViewModel.
        FragmentAppOnboarding_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for WelcomeFragment; it rejects null and creates a new subcomponent.
     */
    private final class WelcomeFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent create(WelcomeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new WelcomeFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless subcomponent whose single binding, the navigator, lives in the enclosing activity
     * subcomponent.
     */
    private final class WelcomeFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent {
      private WelcomeFragmentSubcomponentImpl(WelcomeFragment instance) {

      }

      @Override
      public void inject(WelcomeFragment fragment) {
        injectWelcomeFragment(fragment);
      }

      /**
       * Injects only the activity's cached navigator.
       */
      private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
        WelcomeFragment_MembersInjector.injectNavigartor(instance, provideNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Factory for FeatureFragment; it rejects null and creates a new subcomponent.
     */
    private final class FeatureFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeFeatureFragment.FeatureFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeFeatureFragment.FeatureFragmentSubcomponent create(FeatureFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FeatureFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless like the welcome subcomponent; it injects the navigator and nothing else.
     */
    private final class FeatureFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeFeatureFragment.FeatureFragmentSubcomponent {
      private FeatureFragmentSubcomponentImpl(FeatureFragment instance) {

      }

      @Override
      public void inject(FeatureFragment fragment) {
        injectFeatureFragment(fragment);
      }

      /**
       * Injects only the activity's navigator, through the member injector's injectNavigartor
       * method.
       */
      private FeatureFragment injectFeatureFragment(FeatureFragment instance) {
        FeatureFragment_MembersInjector.injectNavigartor(instance, provideNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Factory for FragmentPultOnboarding; it rejects null and builds a new subcomponent.
     */
    private final class FragmentPultOnboardingSubcomponentFactory implements FragmentsProviderModule_ContributePultOnboardingFragment.FragmentPultOnboardingSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributePultOnboardingFragment.FragmentPultOnboardingSubcomponent create(FragmentPultOnboarding instance) {
        Preconditions.checkNotNull(instance);
        return new FragmentPultOnboardingSubcomponentImpl(instance);
      }
    }

    /**
     * Mirrors the app onboarding subcomponent, but its single ViewModel is backed by the tickers
     * repository rather than the subscription repository.
     */
    private final class FragmentPultOnboardingSubcomponentImpl implements FragmentsProviderModule_ContributePultOnboardingFragment.FragmentPultOnboardingSubcomponent {
      /**
       * Uncached PultOnboardingViewModel provider.
       */
      private Provider<PultOnboardingViewModel> pultOnboardingViewModelProvider;

      private FragmentPultOnboardingSubcomponentImpl(FragmentPultOnboarding instance) {
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final FragmentPultOnboarding instance) {
        // Wraps the shared tickers repository.
        this.pultOnboardingViewModelProvider = PultOnboardingViewModel_Factory.create(provideTickersRepositoryProvider);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // One-entry map keyed by PultOnboardingViewModel.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PultOnboardingViewModel.class, (Provider) pultOnboardingViewModelProvider);
      }

      /**
       * A new ViewModelFactory on every call.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(FragmentPultOnboarding fragment) {
        injectFragmentPultOnboarding(fragment);
      }

      /**
       * Injects the onboarding base class's members first and then the subclass's
       * ViewModelFactory, the same order as for FragmentAppOnboarding.
       */
      private FragmentPultOnboarding injectFragmentPultOnboarding(FragmentPultOnboarding instance) {
        BaseFragmentOnboarding_MembersInjector.injectVersionControlManager(instance, provideVersionControlManagerProvider.get());
        BaseFragmentOnboarding_MembersInjector.injectNavigartor(instance, provideNavigatorProvider.get());
        FragmentPultOnboarding_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for SubscriptionsFragment; it rejects null and returns a new subcomponent.
     */
    private final class SubscriptionsFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeSubscriptionFragment.SubscriptionsFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeSubscriptionFragment.SubscriptionsFragmentSubcomponent create(SubscriptionsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SubscriptionsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Provides SubscriptionViewModel through a one-entry map, plus the navigator.
     */
    private final class SubscriptionsFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeSubscriptionFragment.SubscriptionsFragmentSubcomponent {
      /**
       * Uncached provider for SubscriptionViewModel.
       */
      private Provider<SubscriptionViewModel> subscriptionViewModelProvider;

      private SubscriptionsFragmentSubcomponentImpl(SubscriptionsFragment instance) {
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final SubscriptionsFragment instance) {
        // Wraps the shared subscription repository.
        this.subscriptionViewModelProvider = SubscriptionViewModel_Factory.create(provideSubscriptionRepositoryProvider);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // One-entry map keyed by SubscriptionViewModel.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SubscriptionViewModel.class, (Provider) subscriptionViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(SubscriptionsFragment fragment) {
        injectSubscriptionsFragment(fragment);
      }

      /**
       * Injects the ViewModelFactory and the activity's cached navigator.
       */
      private SubscriptionsFragment injectSubscriptionsFragment(SubscriptionsFragment instance) {
        SubscriptionsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        SubscriptionsFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Factory for TagsAndRubricsFeedFragment; it rejects null and returns a new subcomponent.
     */
    private final class TagsAndRubricsFeedFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeTagRubricsFeedFragment.TagsAndRubricsFeedFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeTagRubricsFeedFragment.TagsAndRubricsFeedFragmentSubcomponent create(TagsAndRubricsFeedFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TagsAndRubricsFeedFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Provides TagRubricsFeedViewModel through a one-entry map.
     */
    private final class TagsAndRubricsFeedFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeTagRubricsFeedFragment.TagsAndRubricsFeedFragmentSubcomponent {
      /**
       * Uncached provider for the tag-rubrics ViewModel.
       */
      private Provider<TagRubricsFeedViewModel> tagRubricsFeedViewModelProvider;

      private TagsAndRubricsFeedFragmentSubcomponentImpl(TagsAndRubricsFeedFragment instance) {
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final TagsAndRubricsFeedFragment instance) {
        // Takes four inputs: the Application, the news and subscription repositories and the
        // connectivity service, all of them app-level singletons.
        this.tagRubricsFeedViewModelProvider = TagRubricsFeedViewModel_Factory.create(applicationProvider, provideNewsRepositoryProvider, provideSubscriptionRepositoryProvider, provideNetworkConnectivityServiceProvider);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // One-entry map keyed by TagRubricsFeedViewModel.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TagRubricsFeedViewModel.class, (Provider) tagRubricsFeedViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(TagsAndRubricsFeedFragment fragment) {
        injectTagsAndRubricsFeedFragment(fragment);
      }

      /**
       * Injects the ViewModelFactory, then the navigator.
       */
      private TagsAndRubricsFeedFragment injectTagsAndRubricsFeedFragment(TagsAndRubricsFeedFragment instance) {
        TagsAndRubricsFeedFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        TagsAndRubricsFeedFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Factory for NewsFragment; it rejects null and creates a new subcomponent.
     */
    private final class NewsFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeNewsFragment.NewsFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeNewsFragment.NewsFragmentSubcomponent create(NewsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new NewsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Provides NewsViewModel through a one-entry map.
     */
    private final class NewsFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeNewsFragment.NewsFragmentSubcomponent {
      /**
       * Uncached provider for NewsViewModel.
       */
      private Provider<NewsViewModel> newsViewModelProvider;

      private NewsFragmentSubcomponentImpl(NewsFragment instance) {
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final NewsFragment instance) {
        // Wraps the shared news and subscription repositories. Unlike the feed ViewModels, this
        // one takes no connectivity service.
        this.newsViewModelProvider = NewsViewModel_Factory.create(provideNewsRepositoryProvider, provideSubscriptionRepositoryProvider);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // One-entry map keyed by NewsViewModel.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(NewsViewModel.class, (Provider) newsViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(NewsFragment fragment) {
        injectNewsFragment(fragment);
      }

      /**
       * Injects the ViewModelFactory and the activity's navigator.
       */
      private NewsFragment injectNewsFragment(NewsFragment instance) {
        NewsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        NewsFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Factory for FeedFragment; it rejects null and creates a new subcomponent.
     */
    private final class FeedFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeFeedFragment.FeedFragmentSubcomponent create(FeedFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FeedFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Provides FeedViewModel through a one-entry map and also hands the fragment the shared
     * version control manager.
     */
    private final class FeedFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeFeedFragment.FeedFragmentSubcomponent {
      /**
       * Uncached provider for FeedViewModel.
       */
      private Provider<FeedViewModel> feedViewModelProvider;

      private FeedFragmentSubcomponentImpl(FeedFragment instance) {
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final FeedFragment instance) {
        // Wraps the news and subscription repositories and the connectivity service, the same set
        // as the tag-rubrics ViewModel minus the Application.
        this.feedViewModelProvider = FeedViewModel_Factory.create(provideNewsRepositoryProvider, provideSubscriptionRepositoryProvider, provideNetworkConnectivityServiceProvider);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // One-entry map keyed by FeedViewModel.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(FeedViewModel.class, (Provider) feedViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(FeedFragment fragment) {
        injectFeedFragment(fragment);
      }

      /**
       * Injects three members: the ViewModelFactory, the shared IVersionControlManager and the
       * navigator.
       */
      private FeedFragment injectFeedFragment(FeedFragment instance) {
        FeedFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        FeedFragment_MembersInjector.injectVersionControlManager(instance, provideVersionControlManagerProvider.get());
        FeedFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Factory for PultFragment; it rejects null and creates a new subcomponent.
     */
    private final class PultFragmentSubcomponentFactory implements FragmentsProviderModule_ContributePultFragment.PultFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributePultFragment.PultFragmentSubcomponent create(PultFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PultFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Holds providers for five ViewModels. The same set is rebuilt in the WhatToBuy, TickerList,
     * FinancialInstrument and ForecastList subcomponents, so each of those fragments receives a
     * factory covering all five classes.
     */
    private final class PultFragmentSubcomponentImpl implements FragmentsProviderModule_ContributePultFragment.PultFragmentSubcomponent {
      /**
       * Uncached PultViewModel provider; this and the four fields below belong to this
       * subcomponent alone.
       */
      private Provider<PultViewModel> pultViewModelProvider;

      private Provider<WhatToByViewModel> whatToByViewModelProvider;

      private Provider<TickerListViewModel> tickerListViewModelProvider;

      private Provider<FinancialInstrumentViewModel> financialInstrumentViewModelProvider;

      private Provider<ForecastListViewModel> forecastListViewModelProvider;

      private PultFragmentSubcomponentImpl(PultFragment instance) {
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final PultFragment instance) {
        // PultViewModel is the only one of the five that needs the index repository, and it also
        // takes the news and tickers repositories.
        this.pultViewModelProvider = PultViewModel_Factory.create(provideIndexRepositoryProvider, provideNewsRepositoryProvider, provideTickersRepositoryProvider);
        // The what-to-buy and forecast-list ViewModels both need only the tickers repository.
        this.whatToByViewModelProvider = WhatToByViewModel_Factory.create(provideTickersRepositoryProvider);
        // The ticker-list ViewModel also receives the Application.
        this.tickerListViewModelProvider = TickerListViewModel_Factory.create(applicationProvider, provideTickersRepositoryProvider);
        // The financial-instrument ViewModel is the only reader of the preferences repository.
        this.financialInstrumentViewModelProvider = FinancialInstrumentViewModel_Factory.create(applicationProvider, provideTickersRepositoryProvider, providePreferencesRepositoryProvider);
        this.forecastListViewModelProvider = ForecastListViewModel_Factory.create(provideTickersRepositoryProvider);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // ImmutableMap.of with five key-value pairs; a repeated class key would throw.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PultViewModel.class, (Provider) pultViewModelProvider, WhatToByViewModel.class, (Provider) whatToByViewModelProvider, TickerListViewModel.class, (Provider) tickerListViewModelProvider, FinancialInstrumentViewModel.class, (Provider) financialInstrumentViewModelProvider, ForecastListViewModel.class, (Provider) forecastListViewModelProvider);
      }

      /**
       * A new ViewModelFactory over the five-entry map on every call.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(PultFragment fragment) {
        injectPultFragment(fragment);
      }

      /**
       * Injects the navigator before the ViewModelFactory, the reverse of the order several other
       * fragments use. The two members are independent, so the order has no effect.
       */
      private PultFragment injectPultFragment(PultFragment instance) {
        PultFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        PultFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for WhatToBuyFragment; it rejects null and creates a new subcomponent.
     */
    private final class WhatToBuyFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeWhatToBuyFragment.WhatToBuyFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeWhatToBuyFragment.WhatToBuyFragmentSubcomponent create(WhatToBuyFragment instance) {
        Preconditions.checkNotNull(instance);
        return new WhatToBuyFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Second copy of the five-ViewModel wiring. Its providers are separate objects from
     * PultFragment's, but they wrap the same app-level repositories.
     */
    private final class WhatToBuyFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeWhatToBuyFragment.WhatToBuyFragmentSubcomponent {
      private Provider<PultViewModel> pultViewModelProvider;

      private Provider<WhatToByViewModel> whatToByViewModelProvider;

      private Provider<TickerListViewModel> tickerListViewModelProvider;

      private Provider<FinancialInstrumentViewModel> financialInstrumentViewModelProvider;

      private Provider<ForecastListViewModel> forecastListViewModelProvider;

      private WhatToBuyFragmentSubcomponentImpl(WhatToBuyFragment instance) {
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final WhatToBuyFragment instance) {
        // Same inputs as PultFragment's PultViewModel: the index, news and tickers repositories.
        this.pultViewModelProvider = PultViewModel_Factory.create(provideIndexRepositoryProvider, provideNewsRepositoryProvider, provideTickersRepositoryProvider);
        this.whatToByViewModelProvider = WhatToByViewModel_Factory.create(provideTickersRepositoryProvider);
        this.tickerListViewModelProvider = TickerListViewModel_Factory.create(applicationProvider, provideTickersRepositoryProvider);
        this.financialInstrumentViewModelProvider = FinancialInstrumentViewModel_Factory.create(applicationProvider, provideTickersRepositoryProvider, providePreferencesRepositoryProvider);
        this.forecastListViewModelProvider = ForecastListViewModel_Factory.create(provideTickersRepositoryProvider);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // The same five-entry map as in the PultFragment subcomponent.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PultViewModel.class, (Provider) pultViewModelProvider, WhatToByViewModel.class, (Provider) whatToByViewModelProvider, TickerListViewModel.class, (Provider) tickerListViewModelProvider, FinancialInstrumentViewModel.class, (Provider) financialInstrumentViewModelProvider, ForecastListViewModel.class, (Provider) forecastListViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(WhatToBuyFragment fragment) {
        injectWhatToBuyFragment(fragment);
      }

      /**
       * Injects the activity's navigator and a five-ViewModel factory.
       */
      private WhatToBuyFragment injectWhatToBuyFragment(WhatToBuyFragment instance) {
        WhatToBuyFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        WhatToBuyFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for TickerListFragment; it rejects null and creates a new subcomponent.
     */
    private final class TickerListFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeTickerListFragment.TickerListFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeTickerListFragment.TickerListFragmentSubcomponent create(TickerListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TickerListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Third copy of the five-ViewModel wiring; its own provider objects, with the same shared
     * repositories underneath.
     */
    private final class TickerListFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeTickerListFragment.TickerListFragmentSubcomponent {
      private Provider<PultViewModel> pultViewModelProvider;

      private Provider<WhatToByViewModel> whatToByViewModelProvider;

      private Provider<TickerListViewModel> tickerListViewModelProvider;

      private Provider<FinancialInstrumentViewModel> financialInstrumentViewModelProvider;

      private Provider<ForecastListViewModel> forecastListViewModelProvider;

      private TickerListFragmentSubcomponentImpl(TickerListFragment instance) {
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final TickerListFragment instance) {
        // Builds the five ViewModel providers in the same order and with the same inputs as the
        // PultFragment subcomponent.
        this.pultViewModelProvider = PultViewModel_Factory.create(provideIndexRepositoryProvider, provideNewsRepositoryProvider, provideTickersRepositoryProvider);
        this.whatToByViewModelProvider = WhatToByViewModel_Factory.create(provideTickersRepositoryProvider);
        this.tickerListViewModelProvider = TickerListViewModel_Factory.create(applicationProvider, provideTickersRepositoryProvider);
        this.financialInstrumentViewModelProvider = FinancialInstrumentViewModel_Factory.create(applicationProvider, provideTickersRepositoryProvider, providePreferencesRepositoryProvider);
        this.forecastListViewModelProvider = ForecastListViewModel_Factory.create(provideTickersRepositoryProvider);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // Five-entry map identical in keys to the other pult-family subcomponents.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PultViewModel.class, (Provider) pultViewModelProvider, WhatToByViewModel.class, (Provider) whatToByViewModelProvider, TickerListViewModel.class, (Provider) tickerListViewModelProvider, FinancialInstrumentViewModel.class, (Provider) financialInstrumentViewModelProvider, ForecastListViewModel.class, (Provider) forecastListViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(TickerListFragment fragment) {
        injectTickerListFragment(fragment);
      }

      /**
       * Injects the navigator and a ViewModelFactory holding all five pult-family classes.
       */
      private TickerListFragment injectTickerListFragment(TickerListFragment instance) {
        TickerListFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        TickerListFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for FinancialInstrumentFragment, whose subcomponent interface comes from
     * ContributeCurrencyFragment. It rejects null and creates a new subcomponent.
     */
    private final class FinancialInstrumentFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeCurrencyFragment.FinancialInstrumentFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeCurrencyFragment.FinancialInstrumentFragmentSubcomponent create(FinancialInstrumentFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FinancialInstrumentFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Fourth copy of the five-ViewModel wiring.
     */
    private final class FinancialInstrumentFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeCurrencyFragment.FinancialInstrumentFragmentSubcomponent {
      private Provider<PultViewModel> pultViewModelProvider;

      private Provider<WhatToByViewModel> whatToByViewModelProvider;

      private Provider<TickerListViewModel> tickerListViewModelProvider;

      private Provider<FinancialInstrumentViewModel> financialInstrumentViewModelProvider;

      private Provider<ForecastListViewModel> forecastListViewModelProvider;

      private FinancialInstrumentFragmentSubcomponentImpl(FinancialInstrumentFragment instance) {
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final FinancialInstrumentFragment instance) {
        this.pultViewModelProvider = PultViewModel_Factory.create(provideIndexRepositoryProvider, provideNewsRepositoryProvider, provideTickersRepositoryProvider);
        this.whatToByViewModelProvider = WhatToByViewModel_Factory.create(provideTickersRepositoryProvider);
        this.tickerListViewModelProvider = TickerListViewModel_Factory.create(applicationProvider, provideTickersRepositoryProvider);
        this.financialInstrumentViewModelProvider = FinancialInstrumentViewModel_Factory.create(applicationProvider, provideTickersRepositoryProvider, providePreferencesRepositoryProvider);
        this.forecastListViewModelProvider = ForecastListViewModel_Factory.create(provideTickersRepositoryProvider);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // Five-entry map identical in keys to the PultFragment one.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PultViewModel.class, (Provider) pultViewModelProvider, WhatToByViewModel.class, (Provider) whatToByViewModelProvider, TickerListViewModel.class, (Provider) tickerListViewModelProvider, FinancialInstrumentViewModel.class, (Provider) financialInstrumentViewModelProvider, ForecastListViewModel.class, (Provider) forecastListViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(FinancialInstrumentFragment fragment) {
        injectFinancialInstrumentFragment(fragment);
      }

      /**
       * Injects the navigator and the five-ViewModel factory.
       */
      private FinancialInstrumentFragment injectFinancialInstrumentFragment(FinancialInstrumentFragment instance) {
        FinancialInstrumentFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        FinancialInstrumentFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for TickerSortingFragment; it rejects null and creates a new subcomponent.
     */
    private final class TickerSortingFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeTickerSortingFragment.TickerSortingFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeTickerSortingFragment.TickerSortingFragmentSubcomponent create(TickerSortingFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TickerSortingFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Has no fields and no providers.
     */
    private final class TickerSortingFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeTickerSortingFragment.TickerSortingFragmentSubcomponent {
      private TickerSortingFragmentSubcomponentImpl(TickerSortingFragment instance) {

      }

      /**
       * Injects no members. The entry still lets an injection request for TickerSortingFragment
       * find its class in the activity's map and complete without error.
       */
      @Override
      public void inject(TickerSortingFragment fragment) {
      }
    }

    /**
     * Factory for FavoritesTickersFragment; it rejects null and creates a new subcomponent.
     */
    private final class FavoritesTickersFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeFavoriteTickersFragment.FavoritesTickersFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeFavoriteTickersFragment.FavoritesTickersFragmentSubcomponent create(FavoritesTickersFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FavoritesTickersFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Provides FavoriteTickersViewModel through a one-entry map.
     */
    private final class FavoritesTickersFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeFavoriteTickersFragment.FavoritesTickersFragmentSubcomponent {
      /**
       * Uncached provider for FavoriteTickersViewModel.
       */
      private Provider<FavoriteTickersViewModel> favoriteTickersViewModelProvider;

      private FavoritesTickersFragmentSubcomponentImpl(FavoritesTickersFragment instance) {
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final FavoritesTickersFragment instance) {
        // Wraps the shared tickers repository.
        this.favoriteTickersViewModelProvider = FavoriteTickersViewModel_Factory.create(provideTickersRepositoryProvider);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // One-entry map keyed by FavoriteTickersViewModel.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(FavoriteTickersViewModel.class, (Provider) favoriteTickersViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(FavoritesTickersFragment fragment) {
        injectFavoritesTickersFragment(fragment);
      }

      /**
       * Injects the navigator and the ViewModelFactory.
       */
      private FavoritesTickersFragment injectFavoritesTickersFragment(FavoritesTickersFragment instance) {
        FavoritesTickersFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        FavoritesTickersFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for ProfileFragment; it rejects null and creates a new subcomponent.
     */
    private final class ProfileFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless subcomponent with the navigator as its only binding.
     */
    private final class ProfileFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment instance) {

      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      /**
       * Injects only the activity's cached navigator.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Factory for MainFragment; it rejects null and creates a new subcomponent.
     */
    private final class MainFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeMainFragment.MainFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeMainFragment.MainFragmentSubcomponent create(MainFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MainFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless subcomponent with the navigator as its only binding.
     */
    private final class MainFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeMainFragment.MainFragmentSubcomponent {
      private MainFragmentSubcomponentImpl(MainFragment instance) {

      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }

      /**
       * Injects only the navigator, the same object MainActivity holds.
       */
      private MainFragment injectMainFragment(MainFragment instance) {
        MainFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Factory for SupportSuccessFragment; it rejects null and creates a new subcomponent.
     */
    private final class SupportSuccessFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeSupportSuccessFragment.SupportSuccessFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeSupportSuccessFragment.SupportSuccessFragmentSubcomponent create(SupportSuccessFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SupportSuccessFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless subcomponent with the navigator as its only binding. Unlike
     * SupportFeedbackFragment, it gets no presenter.
     */
    private final class SupportSuccessFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeSupportSuccessFragment.SupportSuccessFragmentSubcomponent {
      private SupportSuccessFragmentSubcomponentImpl(SupportSuccessFragment instance) {

      }

      @Override
      public void inject(SupportSuccessFragment fragment) {
        injectSupportSuccessFragment(fragment);
      }

      /**
       * Injects only the activity's navigator.
       */
      private SupportSuccessFragment injectSupportSuccessFragment(SupportSuccessFragment instance) {
        SupportSuccessFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Factory for ForecastListFragment; it rejects null and creates a new subcomponent.
     */
    private final class ForecastListFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeForecastListFragment.ForecastListFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeForecastListFragment.ForecastListFragmentSubcomponent create(ForecastListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ForecastListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Fifth copy of the five-ViewModel wiring used by the pult-family fragments.
     */
    private final class ForecastListFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeForecastListFragment.ForecastListFragmentSubcomponent {
      private Provider<PultViewModel> pultViewModelProvider;

      private Provider<WhatToByViewModel> whatToByViewModelProvider;

      private Provider<TickerListViewModel> tickerListViewModelProvider;

      private Provider<FinancialInstrumentViewModel> financialInstrumentViewModelProvider;

      private Provider<ForecastListViewModel> forecastListViewModelProvider;

      private ForecastListFragmentSubcomponentImpl(ForecastListFragment instance) {
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ForecastListFragment instance) {
        // Same five providers and inputs as in the PultFragment subcomponent.
        this.pultViewModelProvider = PultViewModel_Factory.create(provideIndexRepositoryProvider, provideNewsRepositoryProvider, provideTickersRepositoryProvider);
        this.whatToByViewModelProvider = WhatToByViewModel_Factory.create(provideTickersRepositoryProvider);
        this.tickerListViewModelProvider = TickerListViewModel_Factory.create(applicationProvider, provideTickersRepositoryProvider);
        this.financialInstrumentViewModelProvider = FinancialInstrumentViewModel_Factory.create(applicationProvider, provideTickersRepositoryProvider, providePreferencesRepositoryProvider);
        this.forecastListViewModelProvider = ForecastListViewModel_Factory.create(provideTickersRepositoryProvider);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // Five-entry map identical in keys to the other pult-family maps.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PultViewModel.class, (Provider) pultViewModelProvider, WhatToByViewModel.class, (Provider) whatToByViewModelProvider, TickerListViewModel.class, (Provider) tickerListViewModelProvider, FinancialInstrumentViewModel.class, (Provider) financialInstrumentViewModelProvider, ForecastListViewModel.class, (Provider) forecastListViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(ForecastListFragment fragment) {
        injectForecastListFragment(fragment);
      }

      /**
       * Injects the navigator and the five-ViewModel factory.
       */
      private ForecastListFragment injectForecastListFragment(ForecastListFragment instance) {
        ForecastListFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        ForecastListFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for TickerDetailViewFragment; it rejects null and creates a new subcomponent.
     */
    private final class TickerDetailViewFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeTickerDetailFragment.TickerDetailViewFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeTickerDetailFragment.TickerDetailViewFragmentSubcomponent create(TickerDetailViewFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TickerDetailViewFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Provides only TickerDetailViewModel. The same single-entry wiring repeats for the detail
     * tab, overview tab, bond overview, share indicators, dividends and forecast tab fragments.
     */
    private final class TickerDetailViewFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeTickerDetailFragment.TickerDetailViewFragmentSubcomponent {
      /**
       * Uncached TickerDetailViewModel provider owned by this subcomponent.
       */
      private Provider<TickerDetailViewModel> tickerDetailViewModelProvider;

      private TickerDetailViewFragmentSubcomponentImpl(TickerDetailViewFragment instance) {
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final TickerDetailViewFragment instance) {
        // Wraps the shared tickers and news repositories.
        this.tickerDetailViewModelProvider = TickerDetailViewModel_Factory.create(provideTickersRepositoryProvider, provideNewsRepositoryProvider);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // One-entry map keyed by TickerDetailViewModel.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TickerDetailViewModel.class, (Provider) tickerDetailViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(TickerDetailViewFragment fragment) {
        injectTickerDetailViewFragment(fragment);
      }

      /**
       * Injects only the ViewModelFactory; this fragment receives no navigator.
       */
      private TickerDetailViewFragment injectTickerDetailViewFragment(TickerDetailViewFragment instance) {
        TickerDetailViewFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for TickerDetailTabFragment; it rejects null and creates a new subcomponent.
     */
    private final class TickerDetailTabFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeTickerDetailTabFragment.TickerDetailTabFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeTickerDetailTabFragment.TickerDetailTabFragmentSubcomponent create(TickerDetailTabFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TickerDetailTabFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Same TickerDetailViewModel wiring as the detail view subcomponent, but it also injects the
     * navigator.
     */
    private final class TickerDetailTabFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeTickerDetailTabFragment.TickerDetailTabFragmentSubcomponent {
      private Provider<TickerDetailViewModel> tickerDetailViewModelProvider;

      private TickerDetailTabFragmentSubcomponentImpl(TickerDetailTabFragment instance) {
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final TickerDetailTabFragment instance) {
        // A separate provider object over the same tickers and news repositories.
        this.tickerDetailViewModelProvider = TickerDetailViewModel_Factory.create(provideTickersRepositoryProvider, provideNewsRepositoryProvider);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // One-entry map keyed by TickerDetailViewModel.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TickerDetailViewModel.class, (Provider) tickerDetailViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(TickerDetailTabFragment fragment) {
        injectTickerDetailTabFragment(fragment);
      }

      /**
       * Injects the ViewModelFactory first and then the activity's navigator.
       */
      private TickerDetailTabFragment injectTickerDetailTabFragment(TickerDetailTabFragment instance) {
        TickerDetailTabFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        TickerDetailTabFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Factory for TickerOverviewTabFragment; it rejects null and creates a new subcomponent.
     */
    private final class TickerOverviewTabFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeTickerOverviewTabFragment.TickerOverviewTabFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeTickerOverviewTabFragment.TickerOverviewTabFragmentSubcomponent create(TickerOverviewTabFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TickerOverviewTabFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Single TickerDetailViewModel provider with no navigator.
     */
    private final class TickerOverviewTabFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeTickerOverviewTabFragment.TickerOverviewTabFragmentSubcomponent {
      private Provider<TickerDetailViewModel> tickerDetailViewModelProvider;

      private TickerOverviewTabFragmentSubcomponentImpl(TickerOverviewTabFragment instance) {
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final TickerOverviewTabFragment instance) {
        // Wraps the tickers and news repositories, like every TickerDetailViewModel provider in
        // this class.
        this.tickerDetailViewModelProvider = TickerDetailViewModel_Factory.create(provideTickersRepositoryProvider, provideNewsRepositoryProvider);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TickerDetailViewModel.class, (Provider) tickerDetailViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(TickerOverviewTabFragment fragment) {
        injectTickerOverviewTabFragment(fragment);
      }

      /**
       * Injects only the ViewModelFactory.
       */
      private TickerOverviewTabFragment injectTickerOverviewTabFragment(TickerOverviewTabFragment instance) {
        TickerOverviewTabFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for BondOverviewTabFragment; it rejects null and creates a new subcomponent.
     */
    private final class BondOverviewTabFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeBondOverviewTabFragment.BondOverviewTabFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeBondOverviewTabFragment.BondOverviewTabFragmentSubcomponent create(BondOverviewTabFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BondOverviewTabFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Same single-ViewModel wiring as the overview tab, with no navigator.
     */
    private final class BondOverviewTabFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeBondOverviewTabFragment.BondOverviewTabFragmentSubcomponent {
      private Provider<TickerDetailViewModel> tickerDetailViewModelProvider;

      private BondOverviewTabFragmentSubcomponentImpl(BondOverviewTabFragment instance) {
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final BondOverviewTabFragment instance) {
        // Separate provider over the shared tickers and news repositories.
        this.tickerDetailViewModelProvider = TickerDetailViewModel_Factory.create(provideTickersRepositoryProvider, provideNewsRepositoryProvider);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TickerDetailViewModel.class, (Provider) tickerDetailViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(BondOverviewTabFragment fragment) {
        injectBondOverviewTabFragment(fragment);
      }

      /**
       * Injects only the ViewModelFactory.
       */
      private BondOverviewTabFragment injectBondOverviewTabFragment(BondOverviewTabFragment instance) {
        BondOverviewTabFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for ShareIndicatorsTabFragment; it rejects null and creates a new subcomponent.
     */
    private final class ShareIndicatorsTabFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeShareIndicatorsTabFragment.ShareIndicatorsTabFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeShareIndicatorsTabFragment.ShareIndicatorsTabFragmentSubcomponent create(ShareIndicatorsTabFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ShareIndicatorsTabFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Single TickerDetailViewModel provider, with no navigator.
     */
    private final class ShareIndicatorsTabFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeShareIndicatorsTabFragment.ShareIndicatorsTabFragmentSubcomponent {
      private Provider<TickerDetailViewModel> tickerDetailViewModelProvider;

      private ShareIndicatorsTabFragmentSubcomponentImpl(ShareIndicatorsTabFragment instance) {
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ShareIndicatorsTabFragment instance) {
        // Separate provider over the shared tickers and news repositories.
        this.tickerDetailViewModelProvider = TickerDetailViewModel_Factory.create(provideTickersRepositoryProvider, provideNewsRepositoryProvider);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TickerDetailViewModel.class, (Provider) tickerDetailViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(ShareIndicatorsTabFragment fragment) {
        injectShareIndicatorsTabFragment(fragment);
      }

      /**
       * Injects only the ViewModelFactory.
       */
      private ShareIndicatorsTabFragment injectShareIndicatorsTabFragment(ShareIndicatorsTabFragment instance) {
        ShareIndicatorsTabFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for DividendsTabFragment; it rejects null and creates a new subcomponent.
     */
    private final class DividendsTabFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeDividendsTabFragment.DividendsTabFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeDividendsTabFragment.DividendsTabFragmentSubcomponent create(DividendsTabFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DividendsTabFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Single TickerDetailViewModel provider, with no navigator.
     */
    private final class DividendsTabFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeDividendsTabFragment.DividendsTabFragmentSubcomponent {
      private Provider<TickerDetailViewModel> tickerDetailViewModelProvider;

      private DividendsTabFragmentSubcomponentImpl(DividendsTabFragment instance) {
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final DividendsTabFragment instance) {
        // Separate provider over the shared tickers and news repositories.
        this.tickerDetailViewModelProvider = TickerDetailViewModel_Factory.create(provideTickersRepositoryProvider, provideNewsRepositoryProvider);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TickerDetailViewModel.class, (Provider) tickerDetailViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(DividendsTabFragment fragment) {
        injectDividendsTabFragment(fragment);
      }

      /**
       * Injects only the ViewModelFactory.
       */
      private DividendsTabFragment injectDividendsTabFragment(DividendsTabFragment instance) {
        DividendsTabFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for NotificationsFragment; it rejects null and creates a new subcomponent.
     */
    private final class NotificationsFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent create(NotificationsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new NotificationsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Provides NotificationsViewModel through a one-entry map, plus the navigator.
     */
    private final class NotificationsFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent {
      /**
       * Uncached provider for NotificationsViewModel.
       */
      private Provider<NotificationsViewModel> notificationsViewModelProvider;

      private NotificationsFragmentSubcomponentImpl(NotificationsFragment instance) {
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final NotificationsFragment instance) {
        // Wraps the notifications repository, the same instance MainActivity and the messaging
        // service receive.
        this.notificationsViewModelProvider = NotificationsViewModel_Factory.create(providesNotificationsRepositoryProvider);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // One-entry map keyed by NotificationsViewModel.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(NotificationsViewModel.class, (Provider) notificationsViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(NotificationsFragment fragment) {
        injectNotificationsFragment(fragment);
      }

      /**
       * Injects the navigator and then the ViewModelFactory.
       */
      private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
        NotificationsFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        NotificationsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for NotificationSettingsFragment; it rejects null and creates a new subcomponent.
     */
    private final class NotificationSettingsFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent create(NotificationSettingsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new NotificationSettingsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Provides NotificationSettingsViewModel through a one-entry map and injects no navigator.
     */
    private final class NotificationSettingsFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent {
      /**
       * Uncached provider for NotificationSettingsViewModel.
       */
      private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

      private NotificationSettingsFragmentSubcomponentImpl(NotificationSettingsFragment instance) {
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final NotificationSettingsFragment instance) {
        // Takes the shared notifications repository and the push-token SharedPreferences, the same
        // preferences instance the repository itself was built with.
        this.notificationSettingsViewModelProvider = NotificationSettingsViewModel_Factory.create(providesNotificationsRepositoryProvider, providePushTokenPreferencesProvider);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // One-entry map keyed by NotificationSettingsViewModel.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(NotificationSettingsViewModel.class, (Provider) notificationSettingsViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(NotificationSettingsFragment fragment) {
        injectNotificationSettingsFragment(fragment);
      }

      /**
       * Injects only the ViewModelFactory.
       */
      private NotificationSettingsFragment injectNotificationSettingsFragment(NotificationSettingsFragment instance) {
        NotificationSettingsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for ForecastTabFragment; it rejects null and creates a new subcomponent.
     */
    private final class ForecastTabFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeForecastTabFragment.ForecastTabFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeForecastTabFragment.ForecastTabFragmentSubcomponent create(ForecastTabFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ForecastTabFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Single TickerDetailViewModel provider; unlike most detail tabs, it also injects the
     * navigator.
     */
    private final class ForecastTabFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeForecastTabFragment.ForecastTabFragmentSubcomponent {
      private Provider<TickerDetailViewModel> tickerDetailViewModelProvider;

      private ForecastTabFragmentSubcomponentImpl(ForecastTabFragment instance) {
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ForecastTabFragment instance) {
        // Separate provider over the shared tickers and news repositories.
        this.tickerDetailViewModelProvider = TickerDetailViewModel_Factory.create(provideTickersRepositoryProvider, provideNewsRepositoryProvider);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // One-entry map keyed by TickerDetailViewModel.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TickerDetailViewModel.class, (Provider) tickerDetailViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(ForecastTabFragment fragment) {
        injectForecastTabFragment(fragment);
      }

      /**
       * Injects the navigator, then the ViewModelFactory.
       */
      private ForecastTabFragment injectForecastTabFragment(ForecastTabFragment instance) {
        ForecastTabFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        ForecastTabFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for PultHostFragment; it rejects null and creates a new subcomponent.
     */
    private final class PultHostFragmentSubcomponentFactory implements FragmentsProviderModule_ContributePultHostFragment.PultHostFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributePultHostFragment.PultHostFragmentSubcomponent create(PultHostFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PultHostFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Injects the navigator and a version control manager that it builds itself rather than taking
     * from the app-level provider.
     */
    private final class PultHostFragmentSubcomponentImpl implements FragmentsProviderModule_ContributePultHostFragment.PultHostFragmentSubcomponent {
      private PultHostFragmentSubcomponentImpl(PultHostFragment instance) {

      }

      @Override
      public void inject(PultHostFragment fragment) {
        injectPultHostFragment(fragment);
      }

      /**
       * Injects the navigator first and then the version control manager from the helper below.
       */
      private PultHostFragment injectPultHostFragment(PultHostFragment instance) {
        PultHostFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        PultHostFragment_MembersInjector.injectVersionControlManager(instance, getVersionControlManager());
        return instance;
      }
      
      /**
       * Constructs a new VersionControlManager on every injection, using the cached Context. It is
       * a different object from the IVersionControlManager instance that MainActivity, the
       * onboarding fragments and FeedFragment share.
       */
      private VersionControlManager getVersionControlManager() {
        return new VersionControlManager(provideContextProvider.get());
      }
    }

    /**
     * Factory for AcademyFragment; it rejects null and creates a new subcomponent.
     */
    private final class AcademyFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeAcademyFragment.AcademyFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeAcademyFragment.AcademyFragmentSubcomponent create(AcademyFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AcademyFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Holds providers for the five academy-section ViewModels. The same set is rebuilt in the
     * AllAdvices, AllVideos, TermDictionary and VideoInfo subcomponents, so each of those
     * fragments gets a factory covering all five classes.
     */
    private final class AcademyFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeAcademyFragment.AcademyFragmentSubcomponent {
      /**
       * Uncached provider; this and the four fields below belong to this subcomponent alone.
       */
      private Provider<AcademyViewModel> academyViewModelProvider;

      private Provider<AllAdvicesViewModel> allAdvicesViewModelProvider;

      private Provider<AllVideosViewModel> allVideosViewModelProvider;

      private Provider<TermDictionaryViewModel> termDictionaryViewModelProvider;

      private Provider<VideoInfoViewModel> videoInfoViewModelProvider;

      private AcademyFragmentSubcomponentImpl(AcademyFragment instance) {
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final AcademyFragment instance) {
        // All five academy ViewModels take only the shared academy repository, so they all read
        // one repository instance.
        this.academyViewModelProvider = AcademyViewModel_Factory.create(provideAcademyRepositoryProvider);
        this.allAdvicesViewModelProvider = AllAdvicesViewModel_Factory.create(provideAcademyRepositoryProvider);
        this.allVideosViewModelProvider = AllVideosViewModel_Factory.create(provideAcademyRepositoryProvider);
        this.termDictionaryViewModelProvider = TermDictionaryViewModel_Factory.create(provideAcademyRepositoryProvider);
        this.videoInfoViewModelProvider = VideoInfoViewModel_Factory.create(provideAcademyRepositoryProvider);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // Five-entry map; a repeated class key would make ImmutableMap.of throw.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AcademyViewModel.class, (Provider) academyViewModelProvider, AllAdvicesViewModel.class, (Provider) allAdvicesViewModelProvider, AllVideosViewModel.class, (Provider) allVideosViewModelProvider, TermDictionaryViewModel.class, (Provider) termDictionaryViewModelProvider, VideoInfoViewModel.class, (Provider) videoInfoViewModelProvider);
      }

      /**
       * A new ViewModelFactory over the five-entry map on every call.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(AcademyFragment fragment) {
        injectAcademyFragment(fragment);
      }

      /**
       * Injects the navigator and then the five-ViewModel factory.
       */
      private AcademyFragment injectAcademyFragment(AcademyFragment instance) {
        AcademyFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        AcademyFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for AllAdvicesFragment; it rejects null and creates a new subcomponent.
     */
    private final class AllAdvicesFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeAllAdvicesFragment.AllAdvicesFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeAllAdvicesFragment.AllAdvicesFragmentSubcomponent create(AllAdvicesFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AllAdvicesFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Second copy of the academy wiring, with its own provider objects over the same academy
     * repository.
     */
    private final class AllAdvicesFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeAllAdvicesFragment.AllAdvicesFragmentSubcomponent {
      private Provider<AcademyViewModel> academyViewModelProvider;

      private Provider<AllAdvicesViewModel> allAdvicesViewModelProvider;

      private Provider<AllVideosViewModel> allVideosViewModelProvider;

      private Provider<TermDictionaryViewModel> termDictionaryViewModelProvider;

      private Provider<VideoInfoViewModel> videoInfoViewModelProvider;

      private AllAdvicesFragmentSubcomponentImpl(AllAdvicesFragment instance) {
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final AllAdvicesFragment instance) {
        // Same five providers, built from the academy repository as in the AcademyFragment
        // subcomponent.
        this.academyViewModelProvider = AcademyViewModel_Factory.create(provideAcademyRepositoryProvider);
        this.allAdvicesViewModelProvider = AllAdvicesViewModel_Factory.create(provideAcademyRepositoryProvider);
        this.allVideosViewModelProvider = AllVideosViewModel_Factory.create(provideAcademyRepositoryProvider);
        this.termDictionaryViewModelProvider = TermDictionaryViewModel_Factory.create(provideAcademyRepositoryProvider);
        this.videoInfoViewModelProvider = VideoInfoViewModel_Factory.create(provideAcademyRepositoryProvider);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // Five-entry map identical in keys to the AcademyFragment one.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AcademyViewModel.class, (Provider) academyViewModelProvider, AllAdvicesViewModel.class, (Provider) allAdvicesViewModelProvider, AllVideosViewModel.class, (Provider) allVideosViewModelProvider, TermDictionaryViewModel.class, (Provider) termDictionaryViewModelProvider, VideoInfoViewModel.class, (Provider) videoInfoViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(AllAdvicesFragment fragment) {
        injectAllAdvicesFragment(fragment);
      }

      /**
       * Injects the navigator and the five-ViewModel factory.
       */
      private AllAdvicesFragment injectAllAdvicesFragment(AllAdvicesFragment instance) {
        AllAdvicesFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        AllAdvicesFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for AllVideosFragment; it rejects null and creates a new subcomponent.
     */
    private final class AllVideosFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeAllVideosFragment.AllVideosFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeAllVideosFragment.AllVideosFragmentSubcomponent create(AllVideosFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AllVideosFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Third copy of the academy wiring.
     */
    private final class AllVideosFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeAllVideosFragment.AllVideosFragmentSubcomponent {
      private Provider<AcademyViewModel> academyViewModelProvider;

      private Provider<AllAdvicesViewModel> allAdvicesViewModelProvider;

      private Provider<AllVideosViewModel> allVideosViewModelProvider;

      private Provider<TermDictionaryViewModel> termDictionaryViewModelProvider;

      private Provider<VideoInfoViewModel> videoInfoViewModelProvider;

      private AllVideosFragmentSubcomponentImpl(AllVideosFragment instance) {
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final AllVideosFragment instance) {
        // Same five providers over the shared academy repository.
        this.academyViewModelProvider = AcademyViewModel_Factory.create(provideAcademyRepositoryProvider);
        this.allAdvicesViewModelProvider = AllAdvicesViewModel_Factory.create(provideAcademyRepositoryProvider);
        this.allVideosViewModelProvider = AllVideosViewModel_Factory.create(provideAcademyRepositoryProvider);
        this.termDictionaryViewModelProvider = TermDictionaryViewModel_Factory.create(provideAcademyRepositoryProvider);
        this.videoInfoViewModelProvider = VideoInfoViewModel_Factory.create(provideAcademyRepositoryProvider);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // Five-entry map identical in keys to the other academy maps.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AcademyViewModel.class, (Provider) academyViewModelProvider, AllAdvicesViewModel.class, (Provider) allAdvicesViewModelProvider, AllVideosViewModel.class, (Provider) allVideosViewModelProvider, TermDictionaryViewModel.class, (Provider) termDictionaryViewModelProvider, VideoInfoViewModel.class, (Provider) videoInfoViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(AllVideosFragment fragment) {
        injectAllVideosFragment(fragment);
      }

      /**
       * Injects the navigator and the five-ViewModel factory.
       */
      private AllVideosFragment injectAllVideosFragment(AllVideosFragment instance) {
        AllVideosFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        AllVideosFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for TermDictionaryFragment; it rejects null and creates a new subcomponent.
     */
    private final class TermDictionaryFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeTermDictionaryFragment.TermDictionaryFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeTermDictionaryFragment.TermDictionaryFragmentSubcomponent create(TermDictionaryFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TermDictionaryFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Fourth copy of the academy wiring.
     */
    private final class TermDictionaryFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeTermDictionaryFragment.TermDictionaryFragmentSubcomponent {
      private Provider<AcademyViewModel> academyViewModelProvider;

      private Provider<AllAdvicesViewModel> allAdvicesViewModelProvider;

      private Provider<AllVideosViewModel> allVideosViewModelProvider;

      private Provider<TermDictionaryViewModel> termDictionaryViewModelProvider;

      private Provider<VideoInfoViewModel> videoInfoViewModelProvider;

      private TermDictionaryFragmentSubcomponentImpl(TermDictionaryFragment instance) {
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final TermDictionaryFragment instance) {
        // Same five providers over the shared academy repository.
        this.academyViewModelProvider = AcademyViewModel_Factory.create(provideAcademyRepositoryProvider);
        this.allAdvicesViewModelProvider = AllAdvicesViewModel_Factory.create(provideAcademyRepositoryProvider);
        this.allVideosViewModelProvider = AllVideosViewModel_Factory.create(provideAcademyRepositoryProvider);
        this.termDictionaryViewModelProvider = TermDictionaryViewModel_Factory.create(provideAcademyRepositoryProvider);
        this.videoInfoViewModelProvider = VideoInfoViewModel_Factory.create(provideAcademyRepositoryProvider);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // Five-entry map identical in keys to the other academy maps.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AcademyViewModel.class, (Provider) academyViewModelProvider, AllAdvicesViewModel.class, (Provider) allAdvicesViewModelProvider, AllVideosViewModel.class, (Provider) allVideosViewModelProvider, TermDictionaryViewModel.class, (Provider) termDictionaryViewModelProvider, VideoInfoViewModel.class, (Provider) videoInfoViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(TermDictionaryFragment fragment) {
        injectTermDictionaryFragment(fragment);
      }

      /**
       * Injects the navigator and the five-ViewModel factory.
       */
      private TermDictionaryFragment injectTermDictionaryFragment(TermDictionaryFragment instance) {
        TermDictionaryFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        TermDictionaryFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for VideoInfoFragment; it rejects null and creates a new subcomponent.
     */
    private final class VideoInfoFragmentSubcomponentFactory implements FragmentsProviderModule_ContributeVideoInfoFragment.VideoInfoFragmentSubcomponent.Factory {
      @Override
      public FragmentsProviderModule_ContributeVideoInfoFragment.VideoInfoFragmentSubcomponent create(VideoInfoFragment instance) {
        Preconditions.checkNotNull(instance);
        return new VideoInfoFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Fifth copy of the academy wiring.
     */
    private final class VideoInfoFragmentSubcomponentImpl implements FragmentsProviderModule_ContributeVideoInfoFragment.VideoInfoFragmentSubcomponent {
      private Provider<AcademyViewModel> academyViewModelProvider;

      private Provider<AllAdvicesViewModel> allAdvicesViewModelProvider;

      private Provider<AllVideosViewModel> allVideosViewModelProvider;

      private Provider<TermDictionaryViewModel> termDictionaryViewModelProvider;

      private Provider<VideoInfoViewModel> videoInfoViewModelProvider;

      private VideoInfoFragmentSubcomponentImpl(VideoInfoFragment instance) {
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final VideoInfoFragment instance) {
        // Same five providers over the shared academy repository.
        this.academyViewModelProvider = AcademyViewModel_Factory.create(provideAcademyRepositoryProvider);
        this.allAdvicesViewModelProvider = AllAdvicesViewModel_Factory.create(provideAcademyRepositoryProvider);
        this.allVideosViewModelProvider = AllVideosViewModel_Factory.create(provideAcademyRepositoryProvider);
        this.termDictionaryViewModelProvider = TermDictionaryViewModel_Factory.create(provideAcademyRepositoryProvider);
        this.videoInfoViewModelProvider = VideoInfoViewModel_Factory.create(provideAcademyRepositoryProvider);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // Five-entry map identical in keys to the other academy maps.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AcademyViewModel.class, (Provider) academyViewModelProvider, AllAdvicesViewModel.class, (Provider) allAdvicesViewModelProvider, AllVideosViewModel.class, (Provider) allVideosViewModelProvider, TermDictionaryViewModel.class, (Provider) termDictionaryViewModelProvider, VideoInfoViewModel.class, (Provider) videoInfoViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(VideoInfoFragment fragment) {
        injectVideoInfoFragment(fragment);
      }

      /**
       * Injects the navigator and the five-ViewModel factory.
       */
      private VideoInfoFragment injectVideoInfoFragment(VideoInfoFragment instance) {
        VideoInfoFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        VideoInfoFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Service subcomponent, nested in the root component rather than in the activity subcomponent,
   * so it can reach only app-level bindings and never an activity's navigator.
   */
  private final class RbcFirebaseMessagingServiceSubcomponentImpl implements FirebaseServiceProviderModule_ContributeFirebaseService.RbcFirebaseMessagingServiceSubcomponent {
    private RbcFirebaseMessagingServiceSubcomponentImpl(RbcFirebaseMessagingService instance) {

    }

    @Override
    public void inject(RbcFirebaseMessagingService service) {
      injectRbcFirebaseMessagingService(service);
    }

    /**
     * Injects only the notifications repository, the same cached instance that MainActivity and
     * the notification ViewModels receive.
     */
    private RbcFirebaseMessagingService injectRbcFirebaseMessagingService(RbcFirebaseMessagingService instance) {
      RbcFirebaseMessagingService_MembersInjector.injectNotificationsRepository(instance, providesNotificationsRepositoryProvider.get());
      return instance;
    }
  }
}
