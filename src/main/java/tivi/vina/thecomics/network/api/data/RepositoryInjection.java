/*
 * Chooses the concrete data source bound to each interface. Every provider method builds the
 * Remote implementation of its kind with a no-argument constructor. The methods take no
 * parameters, so no data source here depends on another, and the module holds no state. @Singleton
 * on each method makes the component keep the first instance rather than call the method again.
 */
package tivi.vina.thecomics.network.api.data;

import dagger.Provides;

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
import tivi.vina.thecomics.network.api.data.source.remote.RemoteAdvertDataSource;
import tivi.vina.thecomics.network.api.data.source.remote.RemoteCashDataSource;
import tivi.vina.thecomics.network.api.data.source.remote.RemoteConfigDataSource;
import tivi.vina.thecomics.network.api.data.source.remote.RemoteContentsDataSource;
import tivi.vina.thecomics.network.api.data.source.remote.RemoteFaqDataSource;
import tivi.vina.thecomics.network.api.data.source.remote.RemoteFavoriteDataSource;
import tivi.vina.thecomics.network.api.data.source.remote.RemoteNoticeDataSource;
import tivi.vina.thecomics.network.api.data.source.remote.RemotePurchaseDataSource;
import tivi.vina.thecomics.network.api.data.source.remote.RemotePushDataSource;
import tivi.vina.thecomics.network.api.data.source.remote.RemoteTimelineDataSource;
import tivi.vina.thecomics.network.api.data.source.remote.RemoteUserDataSource;

/**
 * The provider methods are package-private. The factory classes in this package reach them, and
 * each factory checks the result for null.
 */
@dagger.Module
public class RepositoryInjection {
  @Provides
  @Singleton
  AdvertDataSource provideAdvertRepository(){
    return new RemoteAdvertDataSource();
  }

  @Provides
  @Singleton
  UserDataSource provideUserRepository(){
    return new RemoteUserDataSource();
  }

  @Provides
  @Singleton
  ConfigDataSource provideConfigRepository(){
    return new RemoteConfigDataSource();
  }

  @Provides
  @Singleton
  ContentsDataSource provideContentsRepository(){
    return new RemoteContentsDataSource();
  }

  @Provides
  @Singleton
  FaqDataSource provideFaqRepository(){
    return new RemoteFaqDataSource();
  }

  @Provides
  @Singleton
  NoticeDataSource provideNoticeRepository(){
    return new RemoteNoticeDataSource();
  }

  /**
   * To bind a different implementation of an interface, change only the object returned here.
   * Callers see only the interface type through the component.
   */
  @Provides
  @Singleton
  PurchaseDataSource providePurchaseRepository(){
    return new RemotePurchaseDataSource();
  }

  @Provides
  @Singleton
  CashDataSource provideCashRepository(){
    return new RemoteCashDataSource();
  }

  @Provides
  @Singleton
  FavoriteDataSource provideFavoriteRepository(){
    return new RemoteFavoriteDataSource();
  }

  @Provides
  @Singleton
  TimelineDataSource provideTimelineRepository(){
    return new RemoteTimelineDataSource();
  }

  @Provides
  @Singleton
  PushDataSource providePushRepository(){
    return new RemotePushDataSource();
  }
}
