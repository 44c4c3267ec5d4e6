/*
 * Supplies an IVersionControlManager by passing a Context from contextProvider to
 * AppModule.provideVersionControlManager through the static provideVersionControlManager.
 */
package ru.valvario.invest.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.invest.common.IVersionControlManager;

public final class AppModule_ProvideVersionControlManagerFactory implements Factory<IVersionControlManager> {
  private final AppModule module;

  /**
   * Held unresolved; the Context is requested only when get() is called.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideVersionControlManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IVersionControlManager get() {
    // Every call asks the module again; this class caches nothing.
    return provideVersionControlManager(module, contextProvider.get());
  }

  public static AppModule_ProvideVersionControlManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideVersionControlManagerFactory(module, contextProvider);
  }

  public static IVersionControlManager provideVersionControlManager(AppModule module,
      Context context) {
    // The module must not return null; if it does, checkNotNull throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideVersionControlManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
