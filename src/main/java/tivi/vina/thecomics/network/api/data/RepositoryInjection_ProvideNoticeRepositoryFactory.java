/*
 * Adapts RepositoryInjection.provideNoticeRepository to the Factory interface, so a provider can
 * produce a NoticeDataSource from the module it was created with.
 */
package tivi.vina.thecomics.network.api.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tivi.vina.thecomics.network.api.data.source.NoticeDataSource;

public final class RepositoryInjection_ProvideNoticeRepositoryFactory
    implements Factory<NoticeDataSource> {
  private final RepositoryInjection module;

  public RepositoryInjection_ProvideNoticeRepositoryFactory(RepositoryInjection module) {
    this.module = module;
  }

  /**
   * Calls the module on every get() and caches nothing itself; the single shared instance comes
   * from the DoubleCheck wrapper in the component.
   */
  @Override
  public NoticeDataSource get() {
    return provideInstance(module);
  }

  public static NoticeDataSource provideInstance(RepositoryInjection module) {
    return proxyProvideNoticeRepository(module);
  }

  public static RepositoryInjection_ProvideNoticeRepositoryFactory create(
      RepositoryInjection module) {
    return new RepositoryInjection_ProvideNoticeRepositoryFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null.
   */
  public static NoticeDataSource proxyProvideNoticeRepository(RepositoryInjection instance) {
    return Preconditions.checkNotNull(
        instance.provideNoticeRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
