/*
 * Supplies TermPresenter instances, which need no dependencies: get() builds a new one through
 * newInstance on each call, while create() returns one shared factory kept in a holder class.
 */
package ru.valvario.invest.screens.feed.term;

import dagger.internal.Factory;

public final class TermPresenter_Factory implements Factory<TermPresenter> {
  @Override
  public TermPresenter get() {
    return newInstance();
  }

  public static TermPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TermPresenter newInstance() {
    return new TermPresenter();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes the holder class once, on the first use of create(), so every caller of
     * create() gets this same factory object.
     */
    private static final TermPresenter_Factory INSTANCE = new TermPresenter_Factory();
  }
}
