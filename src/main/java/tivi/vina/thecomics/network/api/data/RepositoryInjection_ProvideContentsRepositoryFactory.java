/*
 * Adapts RepositoryInjection.provideContentsRepository to the Factory interface, so a provider can
 * produce a ContentsDataSource from the module it was created with.
 */
package tivi.vina.thecomics.network.api.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tivi.vina.thecomics.network.api.data.source.ContentsDataSource;

public final class RepositoryInjection_ProvideContentsRepositoryFactory
    implements Factory<ContentsDataSource> {
  private final RepositoryInjection module;

  public RepositoryInjection_ProvideContentsRepositoryFactory(RepositoryInjection module) {
    this.module = module;
  }

  /**
   * Calls the module on every get() and caches nothing itself; the single shared instance comes
   * from the DoubleCheck wrapper in the component.
   */
  @Override
  public ContentsDataSource get() {
    return provideInstance(module);
  }

  public static ContentsDataSource provideInstance(RepositoryInjection module) {
    return proxyProvideContentsRepository(module);
  }

  public static RepositoryInjection_ProvideContentsRepositoryFactory create(
      RepositoryInjection module) {
    return new RepositoryInjection_ProvideContentsRepositoryFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null.
   */
  public static ContentsDataSource proxyProvideContentsRepository(RepositoryInjection instance) {
    return Preconditions.checkNotNull(
        instance.provideContentsRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
