/*
 * Fills the fields of a FragmentPultOnboarding through Dagger's MembersInjector contract. The
 * three providers are stored at construction and only resolved when injectMembers runs, with one
 * get() per field per call. The version control manager and navigartor are set through the static
 * helpers of BaseFragmentOnboarding_MembersInjector, so these inherited fields are assigned the
 * same way as for the base onboarding fragment. Only viewModelFactory is assigned by this class.
 */
package ru.valvario.invest.screens.onboarding.pult;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.invest.common.FragmentNavigator;
import ru.valvario.invest.common.IVersionControlManager;
import ru.valvario.invest.screens.onboarding.BaseFragmentOnboarding_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentPultOnboarding_MembersInjector implements MembersInjector<FragmentPultOnboarding> {
  private final Provider<IVersionControlManager> versionControlManagerProvider;

  private final Provider<FragmentNavigator> navigartorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FragmentPultOnboarding_MembersInjector(
      Provider<IVersionControlManager> versionControlManagerProvider,
      Provider<FragmentNavigator> navigartorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.versionControlManagerProvider = versionControlManagerProvider;
    this.navigartorProvider = navigartorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FragmentPultOnboarding> create(
      Provider<IVersionControlManager> versionControlManagerProvider,
      Provider<FragmentNavigator> navigartorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FragmentPultOnboarding_MembersInjector(versionControlManagerProvider, navigartorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentPultOnboarding instance) {
    // Inherited fields are set before the fragment's own field. Each provider is asked once here,
    // so a second injectMembers call fetches and assigns every field again.
    BaseFragmentOnboarding_MembersInjector.injectVersionControlManager(instance, versionControlManagerProvider.get());
    BaseFragmentOnboarding_MembersInjector.injectNavigartor(instance, navigartorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Public and static so that an injector for a subclass can reuse it. The value is assigned with
  // no null check.
  public static void injectViewModelFactory(FragmentPultOnboarding instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
