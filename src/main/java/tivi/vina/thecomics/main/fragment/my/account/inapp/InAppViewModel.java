/*
 * Holds the cash items on offer and reports the result of a charge. updateCashItemData replaces
 * the list, getCashItemFromList finds an item in it by SKU, and putCashToServer sends a charge
 * request through CashDataSource. The charge result reaches observers once through
 * chargedCashEvent as the coin amount on success or null on failure.
 */
package tivi.vina.thecomics.main.fragment.my.account.inapp;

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
import tivi.vina.thecomics.network.api.data.source.CashDataSource;
import tivi.vina.thecomics.network.api.request.user.cash.CashRequest;

public class InAppViewModel extends AndroidViewModel {
    /**
     * Observable, so bound views redraw when updateCashItemData changes it.
     */
    private ObservableList<CashItem> cashItemList;
    private CashDataSource cashDataSource;

    /**
     * Carries the coins added by a charge, or null when the server refused it.
     */
    private SingleLiveEvent<Integer> chargedCashEvent;

    public InAppViewModel(@NonNull Application application, CashDataSource cashDataSource) {
        super(application);

        cashItemList = new ObservableArrayList<CashItem>();
        chargedCashEvent = new SingleLiveEvent<>();
        this.cashDataSource = cashDataSource;
    }

    /**
     * Linear scan that returns the first item whose SKU equals skuString, or null when the list is
     * empty or nothing matches.
     */
    public CashItem getCashItemFromList(String skuString) {
        CashItem foundCashItem = null;

        if(cashItemList != null && cashItemList.size() != 0) {
            for (int i=0; i < cashItemList.size(); i++) {
                if (cashItemList.get(i).getSkuString().equals(skuString)) {
                    foundCashItem = cashItemList.get(i);
                    break;
                }
            }
        }

        return foundCashItem;
    }

    /**
     * Clearing before adding makes this a full replacement rather than a merge, so calling it
     * twice with the same items leaves one copy of each.
     */
    public void updateCashItemData(List<CashItem> cashItems) {
        Log.e("TEST","updateCashItemData");

        cashItemList.clear();
        cashItemList.addAll(cashItems);

        for (CashItem item : cashItems) {
            Log.e("TEST","item " + item.toString());
        }
    }

    @SuppressLint("CheckResult")
    public void putCashToServer(CashRequest cashRequest) {
        // The returned subscription is not kept, so nothing disposes it when the view model is
        // cleared.
        cashDataSource.putCash(cashRequest).subscribe(result -> {
            // Success needs both an HTTP success and a body code of 200; the coin amount comes
            // from the request's own product ID, not from the response.
            if (result.isSuccessful() && result.body().getCode() == 200) {
                chargedCashEvent.postValue(cashRequest.productIdToCoin());
            } else {
                chargedCashEvent.postValue(null);
            }
        }, error -> {
            // A network error is only logged and posts no event, so observers hear nothing in that
            // case.
            Log.e("TIVI", "InAppViewModel::putCashToServer::ERROR::" + Throwables.getStackTraceAsString(error));
        });
    }

    public SingleLiveEvent<Integer> getChargedCashEvent() {
        return chargedCashEvent;
    }
}
