/*
 * Adapts RepositoryInjection.provideCashRepository to the Factory interface, so a provider can
 * produce a CashDataSource from the module it holds.
 */
package tivi.vina.thecomics.network.api.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tivi.vina.thecomics.network.api.data.source.CashDataSource;

public final class RepositoryInjection_ProvideCashRepositoryFactory
    implements Factory<CashDataSource> {
  private final RepositoryInjection module;

  public RepositoryInjection_ProvideCashRepositoryFactory(RepositoryInjection module) {
    this.module = module;
  }

  /**
   * Each get() calls the module again; the component's DoubleCheck wrapper is what makes the
   * result a single instance.
   */
  @Override
  public CashDataSource get() {
    return provideInstance(module);
  }

  public static CashDataSource provideInstance(RepositoryInjection module) {
    return proxyProvideCashRepository(module);
  }

  public static RepositoryInjection_ProvideCashRepositoryFactory create(RepositoryInjection module) {
    return new RepositoryInjection_ProvideCashRepositoryFactory(module);
  }

  /**
   * A null result from the module triggers a NullPointerException carrying this message.
   */
  public static CashDataSource proxyProvideCashRepository(RepositoryInjection instance) {
    return Preconditions.checkNotNull(
        instance.provideCashRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
