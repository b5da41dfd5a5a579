/*
 * Adapts RepositoryInjection.provideFavoriteRepository to the Factory interface, so a provider can
 * produce a FavoriteDataSource from the module it was created with.
 */
package tivi.vina.thecomics.network.api.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tivi.vina.thecomics.network.api.data.source.FavoriteDataSource;

public final class RepositoryInjection_ProvideFavoriteRepositoryFactory
    implements Factory<FavoriteDataSource> {
  private final RepositoryInjection module;

  public RepositoryInjection_ProvideFavoriteRepositoryFactory(RepositoryInjection module) {
    this.module = module;
  }

  /**
   * Calls the module on every get() and caches nothing itself; the single shared instance comes
   * from the DoubleCheck wrapper in the component.
   */
  @Override
  public FavoriteDataSource get() {
    return provideInstance(module);
  }

  public static FavoriteDataSource provideInstance(RepositoryInjection module) {
    return proxyProvideFavoriteRepository(module);
  }

  public static RepositoryInjection_ProvideFavoriteRepositoryFactory create(
      RepositoryInjection module) {
    return new RepositoryInjection_ProvideFavoriteRepositoryFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null.
   */
  public static FavoriteDataSource proxyProvideFavoriteRepository(RepositoryInjection instance) {
    return Preconditions.checkNotNull(
        instance.provideFavoriteRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
