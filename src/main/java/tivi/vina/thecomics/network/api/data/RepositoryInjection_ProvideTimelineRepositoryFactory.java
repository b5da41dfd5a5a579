/*
 * Adapts RepositoryInjection.provideTimelineRepository to the Factory interface, so a provider can
 * produce a TimelineDataSource from the module it was created with.
 */
package tivi.vina.thecomics.network.api.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tivi.vina.thecomics.network.api.data.source.TimelineDataSource;

public final class RepositoryInjection_ProvideTimelineRepositoryFactory
    implements Factory<TimelineDataSource> {
  private final RepositoryInjection module;

  public RepositoryInjection_ProvideTimelineRepositoryFactory(RepositoryInjection module) {
    this.module = module;
  }

  /**
   * Calls the module on every get() and caches nothing itself; the single shared instance comes
   * from the DoubleCheck wrapper in the component.
   */
  @Override
  public TimelineDataSource get() {
    return provideInstance(module);
  }

  public static TimelineDataSource provideInstance(RepositoryInjection module) {
    return proxyProvideTimelineRepository(module);
  }

  public static RepositoryInjection_ProvideTimelineRepositoryFactory create(
      RepositoryInjection module) {
    return new RepositoryInjection_ProvideTimelineRepositoryFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null.
   */
  public static TimelineDataSource proxyProvideTimelineRepository(RepositoryInjection instance) {
    return Preconditions.checkNotNull(
        instance.provideTimelineRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
