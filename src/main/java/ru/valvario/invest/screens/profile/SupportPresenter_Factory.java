/*
 * Produces a SupportPresenter backed by an IRbcSupportDataService. The provider is stored by
 * create() or the constructor and read only when get() runs. get() passes the fetched service to
 * newInstance and on to the SupportPresenter constructor.
 */
package ru.valvario.invest.screens.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.invest.data_services.IRbcSupportDataService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportPresenter_Factory implements Factory<SupportPresenter> {
  private final Provider<IRbcSupportDataService> dataProvider;

  public SupportPresenter_Factory(Provider<IRbcSupportDataService> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public SupportPresenter get() {
    return newInstance(dataProvider.get());
  }

  public static SupportPresenter_Factory create(
      Provider<IRbcSupportDataService> dataProvider) {
    return new SupportPresenter_Factory(dataProvider);
  }

  // Builds directly from a supplied service, bypassing the provider.
  public static SupportPresenter newInstance(IRbcSupportDataService data) {
    return new SupportPresenter(data);
  }
}
