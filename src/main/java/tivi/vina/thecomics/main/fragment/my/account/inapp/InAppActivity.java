/*
 * Runs the coin purchase screen on top of Play Billing. onCreate binds the layout and gets the
 * view model, which closes the screen if Play services are missing, then opens the billing
 * connection. Once setup succeeds, it lists three products sorted by price and consumes any
 * purchases already owned. A click on a product launches the billing flow. onPurchasesUpdated
 * consumes each completed purchase and reports it, or the failure code, to the server through
 * InAppViewModel. When the view model's charged-cash event fires, the coin count and any webtoon
 * ids go back to the caller as the result, and the activity finishes.
 */
package tivi.vina.thecomics.main.fragment.my.account.inapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.ViewModelFactory;
import tivi.vina.thecomics.common.TiviActivity;
import tivi.vina.thecomics.databinding.ActivityInAppBinding;
import tivi.vina.thecomics.network.IpAddressUtils;
import tivi.vina.thecomics.network.api.request.user.cash.CashRequest;

/**
 * The activity serves as its own listener for purchase updates, connection state, item clicks,
 * acknowledgements and consumption.
 */
public class InAppActivity extends TiviActivity implements PurchasesUpdatedListener, BillingClientStateListener, InAppUserActionListener, AcknowledgePurchaseResponseListener, ConsumeResponseListener {
  public static final int ACTIVITY_REQUEST_CODE_FROM_SHORTAGE_POINT_POPUP = 300;
  public static final int ACTIVITY_REQUEST_CODE_FROM_CHARGE = 301;
  public static final String ACTIVITY_RESULT_DATA_COIN = "activity.result.data.coin";
  public static final String ACTIVITY_EXTRA_WEBTOON_INFO_ID = "extra.webtoon.info.id";
  public static final String ACTIVITY_EXTRA_WEBTOON_CHAPTER_INFO_ID = "extra.webtoon.chapter.info.id";
  public static final String ACTIVITY_RESULT_PURCHASE_PROCEED = "activity.result.purchase.proceed";

  private InAppViewModel viewModel;
  private BillingClient billingClient;
  private ActivityInAppBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    initBinding();
    initViewModel();
    initBilling();
  }

  private void initBinding() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_in_app);
    binding.setListener(this);
  }

  private void initViewModel() {
    viewModel = obtainInappViewModel(this);
    // The observer is registered before the Play services check. finish() does not return from
    // onCreate, so initBilling still runs afterwards.
    initViewModelEvent();

    if (!ApplicationClass.getInstance().isGooglePlayServicesAvailable()) {
      Log.e("TIVI", "false");
      finish();
    }
    else {
      Log.e("TIVI", "true");
    }
  }

  private void initViewModelEvent() {
    viewModel.getChargedCashEvent().observe(this, cash -> {
      // A null value is skipped, so only a real charged amount closes the screen.
      if(cash == null) return;
      ifNeedPutIntentAndFinish(cash);
    });
  }

  public static InAppViewModel obtainInappViewModel(FragmentActivity activity) {
    ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());

    return ViewModelProviders.of(activity, factory).get(InAppViewModel.class);
  }

  @Override
  public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
    // 이미 보유한 아이템은 소비 처리만 한다.
    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
      if (purchases != null) {
        for (Purchase purchase : purchases) {
          billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), this);
        }
      }
      return;
    }

    switch (billingResult.getResponseCode()) {
      case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE :
      case BillingClient.BillingResponseCode.DEVELOPER_ERROR :
      case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED :
      case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE :
      case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED :
      case BillingClient.BillingResponseCode.ERROR :
      case BillingClient.BillingResponseCode.USER_CANCELED :
      case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE :
      case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED :
      case BillingClient.BillingResponseCode.ITEM_NOT_OWNED :
        // Failures are still reported: the server gets the billing response code with empty order,
        // time, SKU and token fields, plus the device IP.
        CashRequest cashRequest = new CashRequest(0,
                billingResult.getResponseCode(),
                "",
                "",
                "",
                "",
                "",
                IpAddressUtils.getInstance().getIpAddress());

        viewModel.putCashToServer(cashRequest);
        break;
      // Each purchase in a successful update goes through handlePurchase, which ignores any that
      // are not yet PURCHASED.
      case BillingClient.BillingResponseCode.OK:
        for (Purchase purchase : purchases) {
          handlePurchase(purchase);
        }
        break;
      default:
        break;
    }
  }

  private void initBilling() {
    billingClient = BillingClient.newBuilder(this)
        .enablePendingPurchases()
        .setListener(this)
        .build();

    billingClient.startConnection(this);
  }

  void handlePurchase(Purchase purchase) {

    // Pending purchases fall through here untouched; only completed ones are consumed and
    // reported.
    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
      Log.e("TEST", "handlePurchase " + purchase.getSku());
      // Consuming lets the same coin product be bought again. The server report below is sent
      // without waiting for the consume result.
      billingClient.consumeAsync(ConsumeParams.newBuilder()
          .setPurchaseToken(purchase.getPurchaseToken())
          .setDeveloperPayload(purchase.getDeveloperPayload())
          .build(), this);

      // The SKU is passed in two fields, along with the order id, the purchase time formatted by
      // CashRequest and the purchase token.
      CashRequest cashRequest = new CashRequest(0,
          0,
          purchase.getOrderId(),
          CashRequest.parseDatelongToString(purchase.getPurchaseTime()),
          purchase.getSku(),
          purchase.getSku(),
          purchase.getPurchaseToken(),
          IpAddressUtils.getInstance().getIpAddress());

      viewModel.putCashToServer(cashRequest);
    }
  }

  /**
   * Builds the result for the caller: the coin count, plus the webtoon and chapter ids only when
   * both extras are non-zero, e.g. ids 12 and 0 add neither.
   */
  private void ifNeedPutIntentAndFinish(int needCash) {
    int webtoonInfoId = getIntent().getIntExtra(InAppActivity.ACTIVITY_EXTRA_WEBTOON_INFO_ID, 0);
    int chapterInfoId = getIntent().getIntExtra(InAppActivity.ACTIVITY_EXTRA_WEBTOON_CHAPTER_INFO_ID, 0);

    Intent intent = new Intent();
    intent.putExtra(InAppActivity.ACTIVITY_RESULT_DATA_COIN, needCash);

    if(webtoonInfoId != 0 && chapterInfoId != 0) {
      intent.putExtra(InAppActivity.ACTIVITY_EXTRA_WEBTOON_INFO_ID, webtoonInfoId);
      intent.putExtra(InAppActivity.ACTIVITY_EXTRA_WEBTOON_CHAPTER_INFO_ID, chapterInfoId);
    }

    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  @Override
  protected void onDestroy() {
    // Releases the billing connection opened in initBilling.
    billingClient.endConnection();
    super.onDestroy();
  }

  /**
   *
   * 구글 플레이 스토어와 연결이 끊겼을 때의 처리를 명시한다.<br>
   * 재 연결을 위해서 해당 메소드를 사용한다.
   *
   */
  @Override
  public void onBillingServiceDisconnected() {
    // Each successful reconnect calls onBillingSetupFinished again, which re-queries the products
    // and consumes owned purchases once more.
    this.billingClient.startConnection(this);
  }


  /**
   *
   * 구글 플레이 결제 초기화 작업이 종료된 후 호출한다.<br>
   * 구매 가능한 아이템 정보를 가져와 보여주고, 기존에 구매한 내역이 있으면 소비 처리한다.
   *
   * @param billingResult 로컬에서 구글 플레이 결제 초기화 작업을 실행한 결과를 담는다.
   *
   */
  @Override
  public void onBillingSetupFinished(BillingResult billingResult) {
    if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {

      // The only products offered are these three SKU ids, all queried as INAPP (one-time)
      // products.
      List<String> skuList = new ArrayList<>();
      skuList.add("tivi.vina.50000");
      skuList.add("tivi.vina.100000");
      skuList.add("tivi.vina.200000");

      SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
      params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

      this.billingClient.querySkuDetailsAsync(params.build(), (billingResult1, skuDetailsList) -> {

        if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {

          // Sorts by price in micros, lowest first, e.g. 1,000,000 before 2,000,000; equal prices
          // keep their query order because Collections.sort is stable.
          Collections.sort(skuDetailsList, new Comparator<SkuDetails>() {
            public int compare(SkuDetails object1, SkuDetails object2) {
              if(object1.getPriceAmountMicros() > object2.getPriceAmountMicros()) {
                return 1;
              } else if(object1.getPriceAmountMicros() < object2.getPriceAmountMicros()) {
                return -1;
              }

              return 0;
            }
          });

          List<CashItem> cashList = new ArrayList<>();

          for (SkuDetails skuDetails : skuDetailsList) {
            cashList.add(new CashItem(skuDetails));
          }

          // The adapter is built inside the async callback, so the list appears only after the
          // product query succeeds.
          InAppAdapter adapter = new InAppAdapter(this);
          adapter.setList(cashList);

          binding.inAppRecyclerView.setAdapter(adapter);
          binding.inAppRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        }
      });

      // queryPurchases answers from the local cache without a callback. Any owned purchase found
      // is consumed without a server report.
      Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
      List<Purchase> purchaseList = purchasesResult.getPurchasesList();

      if (purchaseList != null) {
        for (Purchase purchase : purchaseList) {
          billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), this);
        }
      }
    } else {
      Log.e("TIVI", billingResult.getResponseCode() + "::" + billingResult.getDebugMessage());

      // A failed setup shows a toast and closes the screen, so the user cannot start a purchase
      // without a connection.
      Toast.makeText(this, getString(R.string.account_inapp_text), Toast.LENGTH_SHORT).show();
      finish();
    }
  }

  /**
   *
   * 원하는 아이템을 클릭했을 때 실행되는 이벤트
   *
   * @param cashItem 구매하고자 하는 아이템
   *
   */
  @Override
  public void onItemClicked(CashItem cashItem) {
    // Needs the SkuDetails held by the CashItem, which the SkuDetails constructor always sets for
    // items listed on this screen.
    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
        .setSkuDetails(cashItem.getSkuDetails())
        .build();

    billingClient.launchBillingFlow(this, billingFlowParams);
  }

  /**
   *
   * 화면을 종료시킨다.
   *
   */
  @Override
  public void onCancelClicked() {
    finish();
  }

  @Override
  public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
    // Only logs; no acknowledgement request is sent from this class.
    Log.e("TEST", "onAcknowledgePurchaseResponse " + billingResult.getDebugMessage());
  }

  @Override
  public void onConsumeResponse(BillingResult billingResult, String s) {
    // Only logs the result; the balance change is driven by the server report, not by this
    // callback.
    Log.e("TEST", "onConsumeResponse" + billingResult.getDebugMessage());
  }
}
