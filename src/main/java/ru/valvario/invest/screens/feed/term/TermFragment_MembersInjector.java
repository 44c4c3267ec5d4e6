/*
 * Fills the presenter field of a TermFragment from a Dagger Provider, so a fragment that Dagger
 * did not construct still receives its ITermPresenter. create wraps the provider, and each
 * injectMembers call takes one value from it and passes it to injectPresenter.
 */
package ru.valvario.invest.screens.feed.term;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermFragment_MembersInjector implements MembersInjector<TermFragment> {
  private final Provider<ITermPresenter> presenterProvider;

  public TermFragment_MembersInjector(Provider<ITermPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TermFragment> create(Provider<ITermPresenter> presenterProvider) {
    return new TermFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TermFragment instance) {
    // A fresh get() runs on every injection, so whether two fragments share a presenter is decided
    // by how the provider is bound, not by this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TermFragment instance, ITermPresenter presenter) {
    instance.presenter = presenter;
  }
}
