/*
 * Shows the user's coin balance and their cash history grouped by date, and lets them buy more
 * coins. The history comes from HistoryViewModel as a date-keyed map, which becomes a list of
 * HistorySection rows, each holding its own inner list. The balance lives in the view model's
 * cashPoint. A property callback turns every change of that value into formatted text. A
 * successful charge in InAppActivity adds the bought coins to that value. Closing the screen, or
 * pressing back, hands the final balance to the caller as the activity result.
 */
package tivi.vina.thecomics.main.fragment.my.account.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.collect.Lists;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.ViewModelFactory;
import tivi.vina.thecomics.common.TiviActivity;
import tivi.vina.thecomics.common.TopBarWithCloseUserActionListener;
import tivi.vina.thecomics.databinding.ActivityHistoryBinding;
import tivi.vina.thecomics.main.fragment.my.account.inapp.InAppActivity;

public class HistoryActivity extends TiviActivity implements TopBarWithCloseUserActionListener {
  private ActivityHistoryBinding binding;
  private HistoryViewModel viewModel;
  private Observable.OnPropertyChangedCallback cashPointCallback;

  /**
   * Same string as InAppActivity.ACTIVITY_RESULT_DATA_COIN, so onActivityResult can read the coin
   * count InAppActivity puts under its own constant.
   */
  public static final String ACTIVITY_RESULT_DATA_COIN = "activity.result.data.coin";
  public static final int ACTIVITY_REQUEST_CODE_FROM_ACCOUNT_FRAGMENT = 500;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    // Order matters: the binding must exist before the cashPoint callback writes to
    // binding.myCash, and the view model must exist before initRecylcerView uses it.
    initBinding();
    initViewModel();
    initRecylcerView();

    // This runs after the callback in initRecylcerView is registered, so the change reaches
    // myCash. ObservableInt only notifies when the value changes, so a missing extra (read as 0)
    // leaves the text as the layout set it.
    // On recreation the view model keeps the balance, so only the text is refreshed.
    if (savedInstanceState == null) {
      viewModel.cashPoint.set(getIntent().getIntExtra("coin", 0));
    } else {
      viewModel.cashPoint.notifyChange();
    }

    setTitle(binding.topBarWithClose.title);
  }

  private void initBinding() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_history);
    binding.topBarWithClose.setListener(this);

    // Uses request code ACTIVITY_REQUEST_CODE_FROM_CHARGE (301), the only code onActivityResult
    // reacts to.
    binding.chargeButton.setOnClickListener(l -> {
      startActivityForResult(new Intent(HistoryActivity.this, InAppActivity.class), InAppActivity.ACTIVITY_REQUEST_CODE_FROM_CHARGE);
    });
  }

  private void addPurchasedCoin(int addedCoin) {
    viewModel.addCashPoint(addedCoin);
  }


  @Override
  protected void onActivityResult (int requestCode, int resultCode, @Nullable Intent data) {
    // Only a successful charge started from this screen adds coins; if the result lacks the extra,
    // it reads as 0 and the balance is unchanged.
    if(resultCode == Activity.RESULT_OK && requestCode == InAppActivity.ACTIVITY_REQUEST_CODE_FROM_CHARGE) {
      addPurchasedCoin(data.getIntExtra(ACTIVITY_RESULT_DATA_COIN, 0));
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  private void initViewModel() {
    viewModel = obtainViewModel(this);
  }

  /**
   * ViewModelProviders keys the instance to the given activity, so a recreated activity gets back
   * the same view model and keeps its balance.
   */
  public static HistoryViewModel obtainViewModel(FragmentActivity activity) {
    return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication()))
        .get(HistoryViewModel.class);
  }

  private void initRecylcerView() {
    // Fires the server request; its grouped result comes back later through the event observed
    // below, not as a return value.
    viewModel.getCashHistoryListFromServer();

    cashPointCallback = new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        if (sender instanceof ObservableInt) {
          // Groups digits by the default locale and swaps commas for dots, e.g. 1234567 becomes
          // "1,234,567" in an English locale, then "1.234.567 ₫".
          binding.myCash.setText(NumberFormat.getInstance(Locale.getDefault())
              .format(((ObservableInt) sender).get()).replace(',', '.') + " ₫");
        }
      }
    };
    // The view model outlives the activity, so this callback, which holds the binding, is removed
    // in onDestroy.
    viewModel.cashPoint.addOnPropertyChangedCallback(cashPointCallback);

    viewModel.getCashHistoryGroupByCreateDateEvent().observe(this, map -> {
      // An empty map leaves the list as it was, with no new adapter set.
      if(map.size() > 0) {
        List<HistorySection> sectionList = Lists.newArrayList();

        // The map comes from a LinkedHashMap in the view model, so sections follow the order in
        // which each date first appeared in the server rows.
        for (String title : map.keySet()) {
          sectionList.add(new HistorySection(title, map.get(title)));
        }

        HistorySectionAdapter adapter = new HistorySectionAdapter(this, sectionList);
        binding.cashHistoryRecyclerView.setAdapter(adapter);
      }
    });

    viewModel.getCashHistoryList();

    LinearLayoutManager layoutManager = new LinearLayoutManager(HistoryActivity.this);
    binding.cashHistoryRecyclerView.setLayoutManager(layoutManager);
  }

  @Override
  protected void onDestroy() {
    // The null check covers the case where onCreate never reached initRecylcerView.
    if (cashPointCallback != null) {
      viewModel.cashPoint.removeOnPropertyChangedCallback(cashPointCallback);
    }
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    // Back is routed through close, so the balance is returned to the caller either way.
    this.onCloseClicked();
  }

  @Override
  public void onCloseClicked() {
    Intent intent = new Intent();
    // Sends back the current balance, including any coins added by charges on this screen.
    intent.putExtra(HistoryActivity.ACTIVITY_RESULT_DATA_COIN, viewModel.cashPoint.get());
    this.setResult(Activity.RESULT_OK, intent);
    finish();
  }
}
