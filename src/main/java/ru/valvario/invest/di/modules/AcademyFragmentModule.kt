/*
 * Puts five academy-screen view models into Dagger's multibound map of ViewModel providers. Each
 * is keyed by its own class through ViewModelKey, so whatever reads this map can create any of
 * them by class. Each concrete view model must have an injectable constructor for its binding to
 * compile.
 */
package ru.valvario.invest.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.valvario.invest.common.ViewModelKey
import ru.valvario.invest.screens.academy.AcademyViewModel
import ru.valvario.invest.screens.academy.AllAdvicesViewModel
import ru.valvario.invest.screens.academy.AllVideosViewModel
import ru.valvario.invest.screens.academy.TermDictionaryViewModel
import ru.valvario.invest.screens.academy.videos.VideoInfoViewModel

@Module
internal abstract class AcademyFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(TermDictionaryViewModel::class)
    internal abstract fun termDictionaryViewModel(
        viewModel: TermDictionaryViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AcademyViewModel::class)
    internal abstract fun academyViewModel(
        viewModel: AcademyViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoInfoViewModel::class)
    internal abstract fun videoInfoViewModel(
        viewModel: VideoInfoViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AllAdvicesViewModel::class)
    internal abstract fun allAdvicesViewModel(
        viewModel: AllAdvicesViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AllVideosViewModel::class)
    internal abstract fun allVideosViewModel(
        viewModel: AllVideosViewModel
    ): ViewModel
}
