/*
 * Implements RepositoryComponent by keeping one caching provider for each of the eleven data
 * source kinds and answering each accessor from its provider. create() or builder().build() makes
 * a Builder, which supplies a RepositoryInjection module. The private constructor then runs
 * initialize(), which wraps a module-backed factory for every kind in DoubleCheck. Each accessor
 * call goes from provider.get() through DoubleCheck and the factory to the module method. The
 * first result is stored and returned on every later call. Cached instances belong to the
 * component object, so two components hold separate data sources.
 */
package tivi.vina.thecomics.network.api.data;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import tivi.vina.thecomics.network.api.data.source.AdvertDataSource;
import tivi.vina.thecomics.network.api.data.source.CashDataSource;
import tivi.vina.thecomics.network.api.data.source.ConfigDataSource;
import tivi.vina.thecomics.network.api.data.source.ContentsDataSource;
import tivi.vina.thecomics.network.api.data.source.FaqDataSource;
import tivi.vina.thecomics.network.api.data.source.FavoriteDataSource;
import tivi.vina.thecomics.network.api.data.source.NoticeDataSource;
import tivi.vina.thecomics.network.api.data.source.PurchaseDataSource;
import tivi.vina.thecomics.network.api.data.source.PushDataSource;
import tivi.vina.thecomics.network.api.data.source.TimelineDataSource;
import tivi.vina.thecomics.network.api.data.source.UserDataSource;

public final class DaggerRepositoryComponent implements RepositoryComponent {
  /**
   * Each provider field is set once in initialize() and never reassigned. The accessors read them
   * without null checks, so they rely on the constructor having run first.
   */
  private Provider<AdvertDataSource> provideAdvertRepositoryProvider;

  private Provider<UserDataSource> provideUserRepositoryProvider;

  private Provider<ConfigDataSource> provideConfigRepositoryProvider;

  private Provider<ContentsDataSource> provideContentsRepositoryProvider;

  private Provider<FaqDataSource> provideFaqRepositoryProvider;

  private Provider<NoticeDataSource> provideNoticeRepositoryProvider;

  private Provider<PurchaseDataSource> providePurchaseRepositoryProvider;

  private Provider<CashDataSource> provideCashRepositoryProvider;

  private Provider<FavoriteDataSource> provideFavoriteRepositoryProvider;

  private Provider<TimelineDataSource> provideTimelineRepositoryProvider;

  private Provider<PushDataSource> providePushRepositoryProvider;

  /**
   * Private, so instances come only through Builder.build(), which makes sure the module is
   * non-null before initialize() reads it.
   */
  private DaggerRepositoryComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the private Builder under its interface type; its only step is build().
   */
  public static RepositoryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(). Each call yields a new component with its own cached data sources.
   */
  public static RepositoryComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideAdvertRepositoryProvider =
        DoubleCheck.provider(
            RepositoryInjection_ProvideAdvertRepositoryFactory.create(
                builder.repositoryInjection));
    this.provideUserRepositoryProvider =
        DoubleCheck.provider(
            RepositoryInjection_ProvideUserRepositoryFactory.create(builder.repositoryInjection));
    this.provideConfigRepositoryProvider =
        DoubleCheck.provider(
            RepositoryInjection_ProvideConfigRepositoryFactory.create(
                builder.repositoryInjection));
    this.provideContentsRepositoryProvider =
        DoubleCheck.provider(
            RepositoryInjection_ProvideContentsRepositoryFactory.create(
                builder.repositoryInjection));
    this.provideFaqRepositoryProvider =
        DoubleCheck.provider(
            RepositoryInjection_ProvideFaqRepositoryFactory.create(builder.repositoryInjection));
    this.provideNoticeRepositoryProvider =
        DoubleCheck.provider(
            RepositoryInjection_ProvideNoticeRepositoryFactory.create(builder.repositoryInjection));
    this.providePurchaseRepositoryProvider =
        DoubleCheck.provider(
            RepositoryInjection_ProvidePurchaseRepositoryFactory.create(
                builder.repositoryInjection));
    this.provideCashRepositoryProvider =
        DoubleCheck.provider(
            RepositoryInjection_ProvideCashRepositoryFactory.create(builder.repositoryInjection));
    this.provideFavoriteRepositoryProvider =
        DoubleCheck.provider(
            RepositoryInjection_ProvideFavoriteRepositoryFactory.create(
                builder.repositoryInjection));
    this.provideTimelineRepositoryProvider =
        DoubleCheck.provider(
            RepositoryInjection_ProvideTimelineRepositoryFactory.create(
                builder.repositoryInjection));
    this.providePushRepositoryProvider =
        DoubleCheck.provider(
            RepositoryInjection_ProvidePushRepositoryFactory.create(builder.repositoryInjection));
  }

  /**
   * Each accessor below returns the same instance on every call to this component; the matching
   * module method builds it on the first call.
   */
  @Override
  public AdvertDataSource advertDataSrouce() {
    return provideAdvertRepositoryProvider.get();
  }

  @Override
  public UserDataSource userDataSource() {
    return provideUserRepositoryProvider.get();
  }

  @Override
  public ConfigDataSource configDataSource() {
    return provideConfigRepositoryProvider.get();
  }

  @Override
  public ContentsDataSource contentDataSource() {
    return provideContentsRepositoryProvider.get();
  }

  @Override
  public FaqDataSource faqDataSource() {
    return provideFaqRepositoryProvider.get();
  }

  @Override
  public NoticeDataSource noticeDataSource() {
    return provideNoticeRepositoryProvider.get();
  }

  @Override
  public PurchaseDataSource purchaseDataSource() {
    return providePurchaseRepositoryProvider.get();
  }

  @Override
  public CashDataSource cashDataSource() {
    return provideCashRepositoryProvider.get();
  }

  @Override
  public FavoriteDataSource favoriteDataSource() {
    return provideFavoriteRepositoryProvider.get();
  }

  @Override
  public TimelineDataSource timelineDataSource() {
    return provideTimelineRepositoryProvider.get();
  }

  @Override
  public PushDataSource pushDataSource() {
    return providePushRepositoryProvider.get();
  }

  private static final class Builder implements RepositoryComponent.Builder {
    private RepositoryInjection repositoryInjection;

    @Override
    public RepositoryComponent build() {
      // The module is filled in here because the builder has no setter. Calling build() twice on
      // one builder reuses the module but still creates a second component with separate cached
      // instances.
      if (repositoryInjection == null) {
        this.repositoryInjection = new RepositoryInjection();
      }
      return new DaggerRepositoryComponent(this);
    }
  }
}
