/*
 * Adapts RepositoryInjection.providePurchaseRepository to the Factory interface, so a provider can
 * produce a PurchaseDataSource from the module it was created with.
 */
package tivi.vina.thecomics.network.api.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tivi.vina.thecomics.network.api.data.source.PurchaseDataSource;

public final class RepositoryInjection_ProvidePurchaseRepositoryFactory
    implements Factory<PurchaseDataSource> {
  private final RepositoryInjection module;

  public RepositoryInjection_ProvidePurchaseRepositoryFactory(RepositoryInjection module) {
    this.module = module;
  }

  /**
   * Calls the module on every get() and caches nothing itself; the single shared instance comes
   * from the DoubleCheck wrapper in the component.
   */
  @Override
  public PurchaseDataSource get() {
    return provideInstance(module);
  }

  public static PurchaseDataSource provideInstance(RepositoryInjection module) {
    return proxyProvidePurchaseRepository(module);
  }

  public static RepositoryInjection_ProvidePurchaseRepositoryFactory create(
      RepositoryInjection module) {
    return new RepositoryInjection_ProvidePurchaseRepositoryFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null.
   */
  public static PurchaseDataSource proxyProvidePurchaseRepository(RepositoryInjection instance) {
    return Preconditions.checkNotNull(
        instance.providePurchaseRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
