/*
 * Adapts RepositoryInjection.providePushRepository to the Factory interface, so a provider can
 * produce a PushDataSource from the module it holds.
 */
package tivi.vina.thecomics.network.api.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tivi.vina.thecomics.network.api.data.source.PushDataSource;

public final class RepositoryInjection_ProvidePushRepositoryFactory
    implements Factory<PushDataSource> {
  private final RepositoryInjection module;

  public RepositoryInjection_ProvidePushRepositoryFactory(RepositoryInjection module) {
    this.module = module;
  }

  /**
   * Each get() calls the module again; the component's DoubleCheck wrapper is what makes the
   * result a single instance.
   */
  @Override
  public PushDataSource get() {
    return provideInstance(module);
  }

  public static PushDataSource provideInstance(RepositoryInjection module) {
    return proxyProvidePushRepository(module);
  }

  public static RepositoryInjection_ProvidePushRepositoryFactory create(RepositoryInjection module) {
    return new RepositoryInjection_ProvidePushRepositoryFactory(module);
  }

  /**
   * A null result from the module triggers a NullPointerException carrying this message.
   */
  public static PushDataSource proxyProvidePushRepository(RepositoryInjection instance) {
    return Preconditions.checkNotNull(
        instance.providePushRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
