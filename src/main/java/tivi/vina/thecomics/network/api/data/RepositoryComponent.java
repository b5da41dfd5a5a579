/*
 * Declares the entry point for obtaining data sources: one no-argument accessor per data source
 * kind, each answered from the RepositoryInjection module, plus a builder whose only step is
 * build().
 */
package tivi.vina.thecomics.network.api.data;

import dagger.Component;

import javax.inject.Singleton;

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

@Singleton
@Component(modules = RepositoryInjection.class)
public interface RepositoryComponent {
  AdvertDataSource advertDataSrouce();

  UserDataSource userDataSource();

  ConfigDataSource configDataSource();

  ContentsDataSource contentDataSource();

  FaqDataSource faqDataSource();

  NoticeDataSource noticeDataSource();

  PurchaseDataSource purchaseDataSource();

  CashDataSource cashDataSource();

  FavoriteDataSource favoriteDataSource();

  TimelineDataSource timelineDataSource();

  PushDataSource pushDataSource();

  /**
   * The builder takes no inputs, so the component creates the module itself.
   */
  @Component.Builder
  interface Builder {
    RepositoryComponent build();
  }
}
