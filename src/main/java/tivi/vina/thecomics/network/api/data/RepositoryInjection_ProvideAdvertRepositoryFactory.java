/*
 * Adapts RepositoryInjection.provideAdvertRepository to the Factory interface, so a provider can
 * produce an AdvertDataSource from the module it was created with.
 */
package tivi.vina.thecomics.network.api.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tivi.vina.thecomics.network.api.data.source.AdvertDataSource;

public final class RepositoryInjection_ProvideAdvertRepositoryFactory
    implements Factory<AdvertDataSource> {
  private final RepositoryInjection module;

  public RepositoryInjection_ProvideAdvertRepositoryFactory(RepositoryInjection module) {
    this.module = module;
  }

  /**
   * Calls the module on every get() and caches nothing itself; the single shared instance comes
   * from the DoubleCheck wrapper in the component.
   */
  @Override
  public AdvertDataSource get() {
    return provideInstance(module);
  }

  public static AdvertDataSource provideInstance(RepositoryInjection module) {
    return proxyProvideAdvertRepository(module);
  }

  public static RepositoryInjection_ProvideAdvertRepositoryFactory create(
      RepositoryInjection module) {
    return new RepositoryInjection_ProvideAdvertRepositoryFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null.
   */
  public static AdvertDataSource proxyProvideAdvertRepository(RepositoryInjection instance) {
    return Preconditions.checkNotNull(
        instance.provideAdvertRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
