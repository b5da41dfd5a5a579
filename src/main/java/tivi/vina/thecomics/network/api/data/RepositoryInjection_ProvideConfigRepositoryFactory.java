/*
 * Adapts RepositoryInjection.provideConfigRepository to the Factory interface, so a provider can
 * produce a ConfigDataSource from the module it was created with.
 */
package tivi.vina.thecomics.network.api.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tivi.vina.thecomics.network.api.data.source.ConfigDataSource;

public final class RepositoryInjection_ProvideConfigRepositoryFactory
    implements Factory<ConfigDataSource> {
  private final RepositoryInjection module;

  public RepositoryInjection_ProvideConfigRepositoryFactory(RepositoryInjection module) {
    this.module = module;
  }

  /**
   * Calls the module on every get() and caches nothing itself; the single shared instance comes
   * from the DoubleCheck wrapper in the component.
   */
  @Override
  public ConfigDataSource get() {
    return provideInstance(module);
  }

  public static ConfigDataSource provideInstance(RepositoryInjection module) {
    return proxyProvideConfigRepository(module);
  }

  public static RepositoryInjection_ProvideConfigRepositoryFactory create(
      RepositoryInjection module) {
    return new RepositoryInjection_ProvideConfigRepositoryFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null.
   */
  public static ConfigDataSource proxyProvideConfigRepository(RepositoryInjection instance) {
    return Preconditions.checkNotNull(
        instance.provideConfigRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
