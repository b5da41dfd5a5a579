/*
 * Holds the state behind the history screen: the coin balance as an ObservableInt, and a one-shot
 * event carrying the cash history grouped by date. getCashHistoryListFromServer subscribes to
 * CashDataSource, buckets the rows by their date string and posts the map. HistoryActivity
 * observes that event and registers a callback on cashPoint. addCashPoint is how coins bought
 * elsewhere are folded into the balance.
 */
package tivi.vina.thecomics.main.fragment.my.account.history;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;

import com.google.common.base.Throwables;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tivi.vina.thecomics.SingleLiveEvent;
import tivi.vina.thecomics.network.api.data.source.CashDataSource;
import tivi.vina.thecomics.network.api.response.cash.CashHistoryResponse;

public class HistoryViewModel extends AndroidViewModel {
  /**
   * Public so the activity can attach its change callback and set the starting balance directly.
   */
  public ObservableInt cashPoint = new ObservableInt(0);
  private SingleLiveEvent<Map<String, List<CashHistoryResponse.CashHistory>>> cashHistoryGroupByCreateDateEvent = new SingleLiveEvent<>();
  private CashDataSource cashDataSource;

  public HistoryViewModel(@NonNull Application application, CashDataSource cashDataSource) {
    super(application);
    this.cashDataSource = cashDataSource;
  }

  public void addCashPoint(int purchasedCash) {
    // ObservableInt notifies only when the value really changes, so adding 0 triggers no UI
    // update.
    cashPoint.set(cashPoint.get() + purchasedCash);
  }

  @SuppressLint("CheckResult")
  public void getCashHistoryListFromServer() {
    // Both arguments are passed as 0; the result is delivered asynchronously and errors go to the
    // second lambda.
    this.cashDataSource.getCashHistoryList(0, 0).subscribe(response -> {
      // Rows are grouped only when the response message is empty; any other message means nothing
      // is posted.
      if(response.body().getMessage().isEmpty()) {
        Map<String, List<CashHistoryResponse.CashHistory>> map = Maps.newLinkedHashMap();

        for (CashHistoryResponse.CashHistory cashHistory : response.body().getData().getRows()) {
          String createDate = cashHistory.getDate();

          // Rows without a date are dropped, since they have no section to go in.
          if (createDate == null) {
            continue;
          }

          // Insertion order is kept: rows dated A, B, A become {A: [row1, row3], B: [row2]}, with
          // A shown first.
          if (!map.containsKey(createDate)) {
            map.put(createDate, new ArrayList<>());
          }

          map.get(createDate).add(cashHistory);
        }

        cashHistoryGroupByCreateDateEvent.postValue(map);
      }
    }, error -> {
      Log.e("TIVI", "HistoryViewModel::getCashHistoryListFromServer::ERROR::" + Throwables.getStackTraceAsString(error));
    });
  }

  public SingleLiveEvent<Map<String, List<CashHistoryResponse.CashHistory>>> getCashHistoryGroupByCreateDateEvent() {
    return cashHistoryGroupByCreateDateEvent;
  }

  /**
   * Returns a new, empty list on each call and reads no server data.
   */
  public List<CashHistoryResponse.CashHistory> getCashHistoryList() {
    return new ArrayList<CashHistoryResponse.CashHistory>();
  }
}
