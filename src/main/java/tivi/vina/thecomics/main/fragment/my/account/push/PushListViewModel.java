/*
 * Fetches the push-history list from the data source and publishes it two ways: as a one-time
 * event for observers, and into an observable list for data-bound views. It also sends the read
 * mark for a single push, given its id.
 */
package tivi.vina.thecomics.main.fragment.my.account.push;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;

import com.google.common.base.Throwables;

import java.util.List;

import tivi.vina.thecomics.SingleLiveEvent;
import tivi.vina.thecomics.network.api.data.source.PushDataSource;
import tivi.vina.thecomics.network.api.model.push.Push;

public class PushListViewModel extends AndroidViewModel{
    private PushDataSource pushDataSource;
    private SingleLiveEvent<List<Push>> listSingleLiveEvent = new SingleLiveEvent<>();

    /**
     * Public so layouts can bind it. Its contents are replaced in full on each accepted fetch.
     */
    public ObservableList<Push> pushObservableList = new ObservableArrayList<>();

    public PushListViewModel(@NonNull Application application, PushDataSource _pushDataSource){
        super(application);
        this.pushDataSource = _pushDataSource;
    }

    @SuppressLint("CheckResult")
    public void getPushListFromServer(){
        pushDataSource.getPushReceiveList(0, 0).subscribe(response -> {
            // An empty message counts as success. Any other message leaves the current list
            // untouched.
            if(response.body().getMessage().isEmpty()){
                List<Push> list = response.body().getData().getRows();
                // postValue hands the value to observers on the main thread, even when this
                // callback runs on another thread.
                listSingleLiveEvent.postValue(list);
                pushObservableList.clear();
                pushObservableList.addAll(response.body().getData().getRows());
            }
        }, throwable -> {
            Log.e("TIVI", "PushListViewModel::getPushListFromServer::ERROR::" + Throwables.getStackTraceAsString(throwable));
        });
    }

    public void postReceiveRead(String id){
        // A successful response is ignored and only failures are logged.
        pushDataSource.postPushReceiveRead(id).subscribe(response -> {}, throwable -> Log.e("TIVI", "SplashViewModel:postReceiveRead::ERROR::" + Throwables.getStackTraceAsString(throwable)));
    }

    public SingleLiveEvent<List<Push>> getListSingleLiveEvent() {
        return listSingleLiveEvent;
    }
}
