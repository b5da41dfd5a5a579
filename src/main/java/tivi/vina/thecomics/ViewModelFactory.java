/*
 * Builds every view model the screens ask for, handing each one the application and the data
 * sources it needs from a single repository component. A screen calls getInstance with its
 * Application and passes the factory to a ViewModelProvider, which calls create with the wanted
 * class. The factory and its component are created once, on the first getInstance call, and are
 * shared by all later callers.
 */
package tivi.vina.thecomics;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import tivi.vina.thecomics.episode.detail.DetailFragmentViewModel;
import tivi.vina.thecomics.episode.detail.list.ListFragmentViewModel;
import tivi.vina.thecomics.episode.fragment.EpisodeFragmentViewModel;
import tivi.vina.thecomics.etc.login.EtcLoginViewModel;
import tivi.vina.thecomics.main.MainViewModel;
import tivi.vina.thecomics.main.fragment.my.account.AccountFragmentViewModel;
import tivi.vina.thecomics.main.fragment.my.account.history.HistoryViewModel;
import tivi.vina.thecomics.main.fragment.my.account.inapp.InAppViewModel;
import tivi.vina.thecomics.main.fragment.my.account.profile.ProfileActivityViewModel;
import tivi.vina.thecomics.main.fragment.my.account.push.PushListViewModel;
import tivi.vina.thecomics.main.fragment.my.account.setting.SettingViewModel;
import tivi.vina.thecomics.main.fragment.my.appinfo.AppInfoViewModel;
import tivi.vina.thecomics.main.fragment.my.favorite.FavoriteFragmentViewModel;
import tivi.vina.thecomics.main.fragment.my.notice.NoticeViewModel;
import tivi.vina.thecomics.main.fragment.my.recently.RecentlyFragmentViewModel;
import tivi.vina.thecomics.main.fragment.my.support.SupportViewModel;
import tivi.vina.thecomics.main.fragment.my.time.MyTimeFragmentViewModel;
import tivi.vina.thecomics.main.fragment.time.TimeFragmentViewModel;
import tivi.vina.thecomics.main.fragment.time.time.GuestTimeFragmentViewModel;
import tivi.vina.thecomics.network.api.data.DaggerRepositoryComponent;
import tivi.vina.thecomics.network.api.data.RepositoryComponent;
import tivi.vina.thecomics.popup.myedit.MyEditViewModel;
import tivi.vina.thecomics.splash.SplashViewModel;
import tivi.vina.thecomics.timeline.TimelineWriteViewModel;

/**
 * Creates the app's AndroidViewModels with the data sources of one repository component.
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Volatile so that a thread seeing a non-null value in the unlocked check also sees a fully
     * built factory.
     */
    private static volatile ViewModelFactory instance;

    private final Application application;
    private final RepositoryComponent repository;

    /**
     * The Application from the first call is kept; the argument of any later call is ignored.
     */
    public static ViewModelFactory getInstance(Application application) {
        // This unlocked check avoids taking the lock on every call once the factory exists.
        if (instance == null) {
            synchronized (ViewModelFactory.class) {
                // Checked again under the lock because another thread may have created the factory
                // between the first check and entering the block; without it two factories, each
                // with its own component, could exist.
                if (instance == null) {
                    // The component is built only here, so all view models draw their data sources
                    // from this one component.
                    instance = new ViewModelFactory(application, DaggerRepositoryComponent.create());
                }
            }
        }
        return instance;
    }

    private ViewModelFactory(Application application, RepositoryComponent repository) {
        this.application = application;
        this.repository = repository;
    }

    /**
     * Walks the branches in order and builds the first one whose class modelClass is assignable
     * from, meaning modelClass is that class or one of its supertypes. For example,
     * SettingViewModel.class skips every earlier branch and returns a new SettingViewModel holding
     * the push data source. Each call builds a new instance, and keeping it for later requests is
     * left to the ViewModelProvider.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // This local alias only shortens the constructor argument lists below.
        RepositoryComponent r = repository;
        // Branch order matters only when the requested class is a supertype of several listed
        // classes, and then the earliest branch wins.
        if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            return (T) new SplashViewModel(application, r.userDataSource(), r.configDataSource(), r.contentDataSource(), r.pushDataSource());
        } else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            // MainViewModel takes the most sources here, seven besides the application.
            return (T) new MainViewModel(application, r.configDataSource(), r.contentDataSource(), r.purchaseDataSource(),
                    r.advertDataSrouce(), r.favoriteDataSource(), r.pushDataSource(), r.timelineDataSource());
        } else if (modelClass.isAssignableFrom(EtcLoginViewModel.class)) {
            return (T) new EtcLoginViewModel(application, r.userDataSource());
        } else if (modelClass.isAssignableFrom(TimelineWriteViewModel.class)) {
            return (T) new TimelineWriteViewModel(application, r.timelineDataSource(), r.contentDataSource());
        } else if (modelClass.isAssignableFrom(MyEditViewModel.class)) {
            return (T) new MyEditViewModel(application, r.purchaseDataSource(), r.favoriteDataSource(), r.timelineDataSource());
        } else if (modelClass.isAssignableFrom(ListFragmentViewModel.class)) {
            return (T) new ListFragmentViewModel(application, r.contentDataSource(), r.purchaseDataSource());
        } else if (modelClass.isAssignableFrom(DetailFragmentViewModel.class)) {
            return (T) new DetailFragmentViewModel(application, r.contentDataSource(), r.advertDataSrouce(), r.purchaseDataSource(), r.pushDataSource());
        } else if (modelClass.isAssignableFrom(EpisodeFragmentViewModel.class)) {
            return (T) new EpisodeFragmentViewModel(application, r.contentDataSource(), r.purchaseDataSource(), r.pushDataSource());
        } else if (modelClass.isAssignableFrom(AppInfoViewModel.class)) {
            return (T) new AppInfoViewModel(application, r.configDataSource());
        } else if (modelClass.isAssignableFrom(HistoryViewModel.class)) {
            return (T) new HistoryViewModel(application, r.cashDataSource());
        } else if (modelClass.isAssignableFrom(InAppViewModel.class)) {
            return (T) new InAppViewModel(application, r.cashDataSource());
        } else if (modelClass.isAssignableFrom(ProfileActivityViewModel.class)) {
            return (T) new ProfileActivityViewModel(application, r.userDataSource());
        } else if (modelClass.isAssignableFrom(AccountFragmentViewModel.class)) {
            return (T) new AccountFragmentViewModel(application, r.userDataSource(), r.advertDataSrouce(), r.pushDataSource());
        } else if (modelClass.isAssignableFrom(SettingViewModel.class)) {
            return (T) new SettingViewModel(application, r.pushDataSource());
        } else if (modelClass.isAssignableFrom(PushListViewModel.class)) {
            return (T) new PushListViewModel(application, r.pushDataSource());
        } else if (modelClass.isAssignableFrom(RecentlyFragmentViewModel.class)) {
            return (T) new RecentlyFragmentViewModel(application, r.purchaseDataSource(), r.contentDataSource());
        } else if (modelClass.isAssignableFrom(SupportViewModel.class)) {
            return (T) new SupportViewModel(application, r.faqDataSource(), r.configDataSource());
        } else if (modelClass.isAssignableFrom(FavoriteFragmentViewModel.class)) {
            return (T) new FavoriteFragmentViewModel(application, r.favoriteDataSource());
        } else if (modelClass.isAssignableFrom(MyTimeFragmentViewModel.class)) {
            return (T) new MyTimeFragmentViewModel(application, r.timelineDataSource());
        } else if (modelClass.isAssignableFrom(NoticeViewModel.class)) {
            return (T) new NoticeViewModel(application, r.noticeDataSource(), r.configDataSource());
        } else if (modelClass.isAssignableFrom(TimeFragmentViewModel.class)) {
            return (T) new TimeFragmentViewModel(application, r.timelineDataSource());
        } else if (modelClass.isAssignableFrom(GuestTimeFragmentViewModel.class)) {
            return (T) new GuestTimeFragmentViewModel(application, r.timelineDataSource());
        }
        // Any class not matched above ends here, including a subclass of a listed view model,
        // because a subclass is never assignable from its parent class.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
