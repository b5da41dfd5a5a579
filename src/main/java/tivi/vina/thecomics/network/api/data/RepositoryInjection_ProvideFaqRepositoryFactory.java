/*
 * Adapts RepositoryInjection.provideFaqRepository to the Factory interface, so a provider can
 * produce a FaqDataSource from the module it holds.
 */
package tivi.vina.thecomics.network.api.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tivi.vina.thecomics.network.api.data.source.FaqDataSource;

public final class RepositoryInjection_ProvideFaqRepositoryFactory
    implements Factory<FaqDataSource> {
  private final RepositoryInjection module;

  public RepositoryInjection_ProvideFaqRepositoryFactory(RepositoryInjection module) {
    this.module = module;
  }

  /**
   * Each get() calls the module again; the component's DoubleCheck wrapper is what makes the
   * result a single instance.
   */
  @Override
  public FaqDataSource get() {
    return provideInstance(module);
  }

  public static FaqDataSource provideInstance(RepositoryInjection module) {
    return proxyProvideFaqRepository(module);
  }

  public static RepositoryInjection_ProvideFaqRepositoryFactory create(RepositoryInjection module) {
    return new RepositoryInjection_ProvideFaqRepositoryFactory(module);
  }

  /**
   * A null result from the module triggers a NullPointerException carrying this message.
   */
  public static FaqDataSource proxyProvideFaqRepository(RepositoryInjection instance) {
    return Preconditions.checkNotNull(
        instance.provideFaqRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
