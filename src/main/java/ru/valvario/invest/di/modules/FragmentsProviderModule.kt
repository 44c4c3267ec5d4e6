/*
 * Declares one Dagger Android subcomponent per screen fragment and names the extra modules each
 * one installs. The listed modules carry per-screen bindings, such as the ViewModel map entries
 * seen in the sibling modules. A binding made in a subcomponent's module is visible only inside
 * that subcomponent. Bindings declared directly in this module (the factory alias and the two
 * presenters) live in the enclosing component and are reachable from every child subcomponent. A
 * fragment with no method here has no injector factory, so asking Dagger Android to inject it
 * throws instead of injecting.
 */
package ru.valvario.invest.di.modules

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.valvario.invest.common.ViewModelFactory
import ru.valvario.invest.screens.academy.AcademyFragment
import ru.valvario.invest.screens.academy.advices.AllAdvicesFragment
import ru.valvario.invest.screens.academy.term.TermDictionaryFragment
import ru.valvario.invest.screens.academy.videos.AllVideosFragment
import ru.valvario.invest.screens.academy.videos.VideoInfoFragment
import ru.valvario.invest.screens.feed.FeedFragment
import ru.valvario.invest.screens.feed.TagsAndRubricsFeedFragment
import ru.valvario.invest.screens.feed.term.ITermPresenter
import ru.valvario.invest.screens.feed.term.TermFragment
import ru.valvario.invest.screens.feed.term.TermPresenter
import ru.valvario.invest.screens.main.MainFragment
import ru.valvario.invest.screens.news.NewsFragment
import ru.valvario.invest.screens.notifications.NotificationSettingsFragment
import ru.valvario.invest.screens.notifications.NotificationsFragment
import ru.valvario.invest.screens.onboarding.main.FeatureFragment
import ru.valvario.invest.screens.onboarding.main.FragmentAppOnboarding
import ru.valvario.invest.screens.onboarding.main.WelcomeFragment
import ru.valvario.invest.screens.onboarding.pult.FragmentPultOnboarding
import ru.valvario.invest.screens.profile.ISupportPresenter
import ru.valvario.invest.screens.profile.ProfileFragment
import ru.valvario.invest.screens.profile.SupportFeedbackFragment
import ru.valvario.invest.screens.profile.SupportPresenter
import ru.valvario.invest.screens.profile.SupportSuccessFragment
import ru.valvario.invest.screens.pult.FinancialInstrumentFragment
import ru.valvario.invest.screens.pult.ForecastListFragment
import ru.valvario.invest.screens.pult.PultFragment
import ru.valvario.invest.screens.pult.PultHostFragment
import ru.valvario.invest.screens.pult.TickerListFragment
import ru.valvario.invest.screens.pult.TickerSortingFragment
import ru.valvario.invest.screens.pult.WhatToBuyFragment
import ru.valvario.invest.screens.pult.detailview.BondOverviewTabFragment
import ru.valvario.invest.screens.pult.detailview.DividendsTabFragment
import ru.valvario.invest.screens.pult.detailview.ForecastTabFragment
import ru.valvario.invest.screens.pult.detailview.ShareIndicatorsTabFragment
import ru.valvario.invest.screens.pult.detailview.TickerDetailTabFragment
import ru.valvario.invest.screens.pult.detailview.TickerDetailViewFragment
import ru.valvario.invest.screens.pult.detailview.TickerOverviewTabFragment
import ru.valvario.invest.screens.pult.tickers.FavoritesTickersFragment
import ru.valvario.invest.screens.subscriptions.SubscriptionsFragment

@Module
abstract class FragmentsProviderModule {

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @ContributesAndroidInjector
    abstract fun contributeMainFragment(): MainFragment

    @ContributesAndroidInjector
    abstract fun contributeProfileFragment(): ProfileFragment

    /**
     * The three onboarding fragments share AppOnboardingFragmentModule, but each gets its own
     * subcomponent, so the module is installed separately in each rather than once for all three.
     */
    @ContributesAndroidInjector(modules = [AppOnboardingFragmentModule::class])
    abstract fun contributeWelcomeFragment(): WelcomeFragment

    @ContributesAndroidInjector(modules = [AppOnboardingFragmentModule::class])
    abstract fun contributeFeatureFragment(): FeatureFragment

    @ContributesAndroidInjector(modules = [AppOnboardingFragmentModule::class])
    abstract fun contributeOnboardingFragment(): FragmentAppOnboarding

    /**
     * The Pult onboarding fragment installs its own module, which supplies the
     * PultOnboardingViewModel entry, rather than the app onboarding module.
     */
    @ContributesAndroidInjector(modules = [PultOnboardingFragmentModule::class])
    abstract fun contributePultOnboardingFragment(): FragmentPultOnboarding

    @ContributesAndroidInjector(modules = [FeedFragmentModule::class])
    abstract fun contributeFeedFragment(): FeedFragment

    @ContributesAndroidInjector(modules = [TagsRubricsFeedFragmentModule::class])
    abstract fun contributeTagRubricsFeedFragment(): TagsAndRubricsFeedFragment

    @ContributesAndroidInjector(modules = [NewsFragmentModule::class])
    abstract fun contributeNewsFragment(): NewsFragment

    /**
     * NotificationsFragment and NotificationSettingsFragment install different modules, so each
     * subcomponent holds only its own notification view model entry.
     */
    @ContributesAndroidInjector(modules = [NotificationsFragmentModule::class])
    abstract fun contributeNotificationsFragment(): NotificationsFragment

    @ContributesAndroidInjector(modules = [SubscriptionFragmentModule::class])
    abstract fun contributeSubscriptionFragment(): SubscriptionsFragment

    /**
     * Six pult screens install PultFragmentModule, so each of them can reach all five view model
     * entries it adds, not only the one for its own screen.
     */
    @ContributesAndroidInjector(modules = [PultFragmentModule::class])
    abstract fun contributePultFragment(): PultFragment

    @ContributesAndroidInjector(modules = [PultFragmentModule::class])
    abstract fun contributeWhatToBuyFragment(): WhatToBuyFragment

    @ContributesAndroidInjector(modules = [PultFragmentModule::class])
    abstract fun contributeTickerListFragment(): TickerListFragment

    /**
     * The favourites list installs FavorTickersFragmentModule instead of PultFragmentModule, so it
     * does not get the pult map entries.
     */
    @ContributesAndroidInjector(modules = [FavorTickersFragmentModule::class])
    abstract fun contributeFavoriteTickersFragment(): FavoritesTickersFragment

    /**
     * The detail host and its six tab fragments all install the same module, so every tab's
     * subcomponent carries the TickerDetailViewModel entry as well.
     */
    @ContributesAndroidInjector(modules = [TickerDetailViewFragmentFragmentModule::class])
    abstract fun contributeTickerDetailFragment(): TickerDetailViewFragment

    @ContributesAndroidInjector(modules = [TickerDetailViewFragmentFragmentModule::class])
    abstract fun contributeTickerDetailTabFragment(): TickerDetailTabFragment

    @ContributesAndroidInjector(modules = [TickerDetailViewFragmentFragmentModule::class])
    abstract fun contributeTickerOverviewTabFragment(): TickerOverviewTabFragment

    @ContributesAndroidInjector(modules = [TickerDetailViewFragmentFragmentModule::class])
    abstract fun contributeShareIndicatorsTabFragment(): ShareIndicatorsTabFragment

    @ContributesAndroidInjector(modules = [TickerDetailViewFragmentFragmentModule::class])
    abstract fun contributeForecastTabFragment(): ForecastTabFragment

    @ContributesAndroidInjector(modules = [TickerDetailViewFragmentFragmentModule::class])
    abstract fun contributeDividendsTabFragment(): DividendsTabFragment


    @ContributesAndroidInjector(modules = [TickerDetailViewFragmentFragmentModule::class])
    abstract fun contributeBondOverviewTabFragment(): BondOverviewTabFragment

    @ContributesAndroidInjector(modules = [PultFragmentModule::class])
    abstract fun contributeForecastListFragment(): ForecastListFragment

    /**
     * Dagger keys injectors by the returned type, not the method name, so this injector serves
     * FinancialInstrumentFragment.
     */
    @ContributesAndroidInjector(modules = [PultFragmentModule::class])
    abstract fun contributeCurrencyFragment(): FinancialInstrumentFragment

    @ContributesAndroidInjector(modules = [PultFragmentModule::class])
    abstract fun contributeTickerSortingFragment(): TickerSortingFragment

    /**
     * Five academy screens, from the main academy fragment down to the video details, share
     * AcademyFragmentModule.
     */
    @ContributesAndroidInjector(modules = [AcademyFragmentModule::class])
    abstract fun contributeAcademyFragment(): AcademyFragment

    @ContributesAndroidInjector(modules = [AcademyFragmentModule::class])
    abstract fun contributeTermDictionaryFragment(): TermDictionaryFragment

    @ContributesAndroidInjector(modules = [AcademyFragmentModule::class])
    abstract fun contributeAllAdvicesFragment(): AllAdvicesFragment

    @ContributesAndroidInjector(modules = [AcademyFragmentModule::class])
    abstract fun contributeAllVideosFragment(): AllVideosFragment

    @ContributesAndroidInjector(modules = [AcademyFragmentModule::class])
    abstract fun contributeVideoInfoFragment(): VideoInfoFragment

    @ContributesAndroidInjector(modules = [NotificationSettingsFragmentModule::class])
    abstract fun contributeNotificationSettingsFragment(): NotificationSettingsFragment

    /**
     * These four fragments declare no modules, so they add no map entries of their own and rely on
     * bindings reachable from the enclosing component, such as the two presenter bindings below.
     */
    @ContributesAndroidInjector
    abstract fun contributePultHostFragment(): PultHostFragment

    @ContributesAndroidInjector
    abstract fun contributeSupportFeedbackFragment(): SupportFeedbackFragment

    @ContributesAndroidInjector
    abstract fun contributeSupportSuccessFragment(): SupportSuccessFragment

    @ContributesAndroidInjector
    abstract fun contributeTermFragment(): TermFragment

    @Binds
    abstract fun provideSupportPresenter(presenter: SupportPresenter): ISupportPresenter

    /**
     * ITermPresenter requests are satisfied by TermPresenter. No scope is given here, so how long
     * an instance lives depends only on what TermPresenter itself declares.
     */
    @Binds
    abstract fun provideTermPresenter(presenter: TermPresenter): ITermPresenter
}
