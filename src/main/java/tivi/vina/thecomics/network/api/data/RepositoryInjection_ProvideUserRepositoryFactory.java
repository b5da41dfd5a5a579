/*
 * Adapts RepositoryInjection.provideUserRepository to the Factory interface, so a provider can
 * produce a UserDataSource from the module it holds.
 */
package tivi.vina.thecomics.network.api.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tivi.vina.thecomics.network.api.data.source.UserDataSource;

public final class RepositoryInjection_ProvideUserRepositoryFactory
    implements Factory<UserDataSource> {
  private final RepositoryInjection module;

  public RepositoryInjection_ProvideUserRepositoryFactory(RepositoryInjection module) {
    this.module = module;
  }

  /**
   * Each get() calls the module again; the component's DoubleCheck wrapper is what makes the
   * result a single instance.
   */
  @Override
  public UserDataSource get() {
    return provideInstance(module);
  }

  public static UserDataSource provideInstance(RepositoryInjection module) {
    return proxyProvideUserRepository(module);
  }

  public static RepositoryInjection_ProvideUserRepositoryFactory create(RepositoryInjection module) {
    return new RepositoryInjection_ProvideUserRepositoryFactory(module);
  }

  /**
   * A null result from the module triggers a NullPointerException carrying this message.
   */
  public static UserDataSource proxyProvideUserRepository(RepositoryInjection instance) {
    return Preconditions.checkNotNull(
        instance.provideUserRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
