/*
 * Opens the app's screens through one FragmentManager. Full-screen pages replace the content of
 * the navigation host container, most other screens are shown as dialog fragments, and a few leave
 * through activity intents. The main screen is added under a fixed tag so that openTab can find it
 * later, so goToMainFragment must have run before openTab has any effect. Some methods take a
 * separate FragmentManager or a calling Fragment, for nested dialogs and activity launches.
 */
package ru.valvario.invest.common

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.valvario.feedLib.utils.startActivityWithImplicitIntent
import ru.valvario.invest.R
import ru.valvario.invest.screens.VideoActivity
import ru.valvario.invest.screens.YouTubeVideoActivity
import ru.valvario.invest.screens.academy.advices.AllAdvicesFragment
import ru.valvario.invest.screens.academy.term.TermDictionaryFragment
import ru.valvario.invest.screens.academy.videos.AllVideosFragment
import ru.valvario.invest.screens.academy.videos.VideoInfoFragment
import ru.valvario.invest.screens.feed.TagsAndRubricsFeedFragment
import ru.valvario.invest.screens.feed.term.TermFragment
import ru.valvario.invest.screens.main.IMainFragment
import ru.valvario.invest.screens.main.MainFragment
import ru.valvario.invest.screens.news.NewsFragment
import ru.valvario.invest.screens.notifications.NotificationSettingsFragment
import ru.valvario.invest.screens.onboarding.main.FeatureFragment
import ru.valvario.invest.screens.onboarding.main.FragmentAppOnboarding
import ru.valvario.invest.screens.onboarding.main.WelcomeFragment
import ru.valvario.invest.screens.profile.SupportFeedbackFragment
import ru.valvario.invest.screens.profile.SupportSuccessFragment
import ru.valvario.invest.screens.pult.ForecastListFragment
import ru.valvario.invest.screens.pult.TickerListFragment
import ru.valvario.invest.screens.pult.TickerSortingFragment
import ru.valvario.invest.screens.pult.detailview.TickerDetailViewFragment
import ru.valvario.invest.screens.pult.tickers.FavoritesTickersFragment
import ru.valvario.invest.screens.subscriptions.SubscriptionsFragment

/**
 * Keeps no state of its own besides the manager it was given. Which screens are open is known only
 * from that manager's fragments and back stack.
 */
class FragmentNavigator(private val fragmentManager: FragmentManager) {
    fun clearBackStack() {
        // Passing null with the inclusive flag pops every entry, back to the state before the
        // first addToBackStack.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun popBackStack() {
        // Pops only the top entry, and does so asynchronously.
        fragmentManager.popBackStack()
    }

    fun goToNewsFragment(newsId: String) {
        // The dialog is shown through a prepared transaction so that the custom animations apply
        // and the dialog goes on the back stack. DialogFragment.show(transaction, tag) commits the
        // transaction itself, so no commit call follows.
        fragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.anim_enter_dialog, R.anim.anim_exit_dialog,
                R.anim.anim_pop_enter_dialog, R.anim.anim_pop_exit_dialog
            )
            .addToBackStack(null)
            .let { transaction ->
                NewsFragment.newInstance(newsId).show(transaction, null)
            }
    }

    fun openSubscriptionDialog() {
        SubscriptionsFragment.newInstance().show(fragmentManager, null)
    }

    /**
     * Each onboarding step replaces the container and is added to the back stack, so Back returns
     * to the previous step.
     */
    fun goToWelcomeFragment() {
        fragmentManager.beginTransaction()
            .replace(
                containerId,
                WelcomeFragment.newInstance()
            )
            .addToBackStack(null)
            .commit()
    }
    fun goToFeatureFragment() {
        fragmentManager.beginTransaction()
            .replace(
                containerId,
                FeatureFragment.newInstance()
            )
            .addToBackStack(null)
            .commit()
    }
    fun goToOnboardingFragment() {
        fragmentManager.beginTransaction()
            .replace(
                containerId,
                FragmentAppOnboarding.newInstance()
            )
            .addToBackStack(null)
            .commit()
    }

    fun goToTermFragment(
        idTerm: String,
        title: String,
        definition: String,
        synonyms: String?,
        logoUrl: String? = null
    ) {
        TermFragment.newInstance(idTerm, title, definition, synonyms, logoUrl).show(fragmentManager, null)
    }

    fun goToTagsAndRubricsFragment(
        id: String,
        title: String,
        nick: String,
        frontUrl: String,
        type: String
    ) {

        // A metric is reported only for the types "tag" and "rubric". Any other type opens the
        // screen without an event.
        when (type) {
            "tag" -> RbcMetrics.reportEvent("tag_screen_view")
            "rubric" -> RbcMetrics.reportEvent("rubric_screen_view")
        }
        TagsAndRubricsFeedFragment.newInstance(
            id,
            title,
            nick,
            frontUrl,
            type
        ).show(fragmentManager, null)
    }

    fun openFeedbackDialog() {
        SupportFeedbackFragment.newInstance().show(fragmentManager, null)
    }

    fun openFeedbackSuccessDialog() {
        SupportSuccessFragment.newInstance().show(fragmentManager, null)
    }

    /**
     * Not added to the back stack, so Back from here does not restore what it replaced. The tag is
     * what openTab looks up.
     */
    fun goToMainFragment() {
        fragmentManager
            .beginTransaction()
            .replace(
                containerId,
                MainFragment(),
                TAG_MAIN_FRAGMENT
            )
            .commit()
    }

    fun openTab(tab: Tabs) {
        // Does nothing if no fragment carries the tag or if that fragment does not implement
        // IMainFragment.
        val mainFragment = fragmentManager.findFragmentByTag(TAG_MAIN_FRAGMENT)
        if (mainFragment is IMainFragment) {
            mainFragment.openTab(tab)
        }
    }

    fun goToFavoritesTickersFragment(viewOnlyMode: Boolean) {
        FavoritesTickersFragment
            .newInstance(viewOnlyMode)
            .show(fragmentManager, null)
    }

    fun goToTickerListFragment(listType: TickerListType) {
        TickerListFragment.newInstance(listType)
                .show(fragmentManager, null)
    }

    /**
     * Uses the manager the caller passes in instead of the navigator's own, for example a child
     * manager of the hosting dialog.
     */
    fun goToSortingTickerListFragment(fm: FragmentManager) {
        TickerSortingFragment.newInstance().show(fm, null)
    }
    fun goToForecastListFragment() {
        ForecastListFragment.newInstance().show(fragmentManager, null)
    }
    fun goToTickerDetailView(fm: FragmentManager, id: Int) {
        // Shown on the caller's manager under an empty-string tag, unlike the other dialogs here,
        // which use null.
        TickerDetailViewFragment.newInstance(id).show(fm, "")
    }

    fun openNotificationSettings() {
        NotificationSettingsFragment.newInstance().show(fragmentManager, null)
    }

    fun openUrlInBrowser(fragment: Fragment, url: String) {
        // The URL string is parsed into the intent data and sent as a VIEW action, so the system
        // picks the handling app.
        val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
        fragment.startActivityWithImplicitIntent(intent)
    }
    fun goToYouTubePlayer(fragment: Fragment, videoId: String, time: Float) {
        // Nothing happens if the fragment is not attached to an activity. The result comes back to
        // this fragment under request code 1001.
        fragment.activity?.let {
            fragment.startActivityForResult(
                YouTubeVideoActivity.createIntent(it, videoId, time),
                1001
            )
        }
    }
    fun goToVideoPlayer(fragment: Fragment, videoId: String, time: Long) {
        // Uses request code 1002, which differs from the YouTube player's code so the two results
        // can be told apart.
        fragment.activity?.let {
            fragment.startActivityForResult(
                VideoActivity.createIntent(it, videoId, time),
                1002
            )
        }
    }
    fun goToAllAdvicesFragment() {
        AllAdvicesFragment.newInstance().show(fragmentManager, null)
    }
    fun goToAllVideosFragment() {
        AllVideosFragment.newInstance().show(fragmentManager, null)
    }
    fun goToTermDictionaryFragment() {
        TermDictionaryFragment.newInstance().show(fragmentManager, null)
    }
    /**
     * Follows the same animated, back-stacked dialog pattern as goToNewsFragment.
     */
    fun goToVideoInfoFragment(videoId: String) {
        fragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.anim_enter_dialog, R.anim.anim_exit_dialog,
                R.anim.anim_pop_enter_dialog, R.anim.anim_pop_exit_dialog
            )
            .addToBackStack(null)
            .let { transaction ->
                VideoInfoFragment.newInstance(videoId).show(transaction, null)
            }

    }



    companion object {
        /**
         * All replace transactions target this container.
         */
        private val containerId: Int = R.id.nav_host_container
        private const val TAG_MAIN_FRAGMENT = "main_fragment"
    }
}
