/*
 * Shows one chapter as a tap-driven image pager inside the host detail activity and handles moving
 * between chapters. On creation it reads the chapter id list and the current id from the host,
 * then creates the view model and asks it either to load the chapter (signed in) or to run the
 * read check (signed out). View model events drive the screen. A fetched chapter resets the pages
 * and the bottom-bar buttons, while unpaid, point-shortage and need-login events open popups or
 * other activities. Those activities report back through onActivityResult, which calls the view
 * model again.
 */
package tivi.vina.thecomics.episode.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.common.collect.Lists;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.ViewModelFactory;
import tivi.vina.thecomics.common.TiviAnimation;
import tivi.vina.thecomics.databinding.FragmentDetailBookBinding;
import tivi.vina.thecomics.etc.login.EtcLoginActivity;
import tivi.vina.thecomics.main.fragment.my.account.inapp.InAppActivity;
import tivi.vina.thecomics.network.api.model.advert.Advert;
import tivi.vina.thecomics.popup.PopupDialog;

/**
 * Acts as both listener types; most click handlers either forward to the host activity or ask the
 * view model to open another chapter.
 */
public class DetailBookFragment extends Fragment implements DetailFragmentUserActionListener, DetailUserActionListener {
  private FragmentDetailBookBinding binding;
  /**
   * Chapter ids from the host activity; the prev/next lookups find the neighbours of
   * currentWebtoonChapterInfoId in this order.
   */
  private ArrayList<Integer> webtoonChapterInfoIdList = Lists.newArrayList();
  /**
   * Overwritten on every fetched-chapter event, so after prev/next navigation it names the chapter
   * now on screen.
   */
  private int currentWebtoonChapterInfoId;
  /**
   * Replaced by the view model's list on each fetched chapter; currentIndex indexes into it.
   */
  private List<DetailItem> detailItems = new ArrayList<>();
  DetailFragmentViewModel detailFragmentViewModel;
  /**
   * Last advert pushed by the view model; onAdvertClicked compares clicked URLs against its URL.
   */
  private Advert currentShowingAdvert;
  private int currentIndex = 0;
  /**
   * Once true, onResume no longer shows the finger guide; set by the 3-second timer or by the
   * first tap in the content area.
   */
  private boolean isShownFingleGuide = false;

  public static DetailBookFragment newInstance() {
    return new DetailBookFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_detail_book, container, false);
    // The binding must exist before the view model is set up, because initDetailViewModel stores
    // the view model on the binding and its observers touch binding views.
    initBinding(view);
    webtoonChapterInfoIdList = getDetailActivity().getWebtoonChapterinfoIdList();
    currentWebtoonChapterInfoId = getDetailActivity().getWebtoonChapterInfoId();
    initDetailViewModel(currentWebtoonChapterInfoId);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // The guide fades in over 500 ms and fades out 3 seconds later on the main thread; the flag is
    // set then so later resumes skip it.
    if (!isShownFingleGuide) {
      TiviAnimation.appearAnimation(binding.fingerLayout, 500);
      AndroidSchedulers.mainThread().scheduleDirect(() -> {
        isShownFingleGuide = true;
        TiviAnimation.disappearAnimation(binding.fingerLayout, 500);
      }, 3, TimeUnit.SECONDS);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // Only OK results are handled here; every result still reaches super at the end.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == InAppActivity.ACTIVITY_REQUEST_CODE_FROM_SHORTAGE_POINT_POPUP) {
        // The chapter id the shortage popup put into the charge screen's intent; 0 means no id
        // came back, so no purchase is retried.
        int extraPurchaseChapterId = data.getIntExtra("extra.webtoon.chapter.info.id", 0);
        if (extraPurchaseChapterId != 0) {
          detailFragmentViewModel.requestPurchaseWebtoon(getDetailActivity().getWebtoonInfoId(), extraPurchaseChapterId);
        }
      } else if (requestCode == EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_DETAIL_PREV_NEXT_CLICKED) {
        // The login screen returned OK but no session exists, so only the spinner is hidden.
        if (!ApplicationClass.getInstance().isLogin()) {
          binding.loading.setVisibility(View.GONE);
          return;
        }

        // On a first sign-in the push-consent popup records the choice from either button, then
        // opens the chapter that asked for login.
        if (data.getBooleanExtra(EtcLoginActivity.EXTRA_FIRST_SIGN_IN, false)) {
          // 첫 로그인시 푸시정책동의 팝업을 보여준다.
          new PopupDialog(getActivity())
            .setCallback(new PopupDialog.OnPopupDialogCallback() {
              @Override
              public void onOkClicked(PopupDialog popupDialog) {
                popupDialog.dismiss();
                detailFragmentViewModel.postPushReceiveSetting(true);
                startReadChapterAction(data.getIntExtra(EtcLoginActivity.EXTRA_WEBTOON_CHAPTERINFO_ID, 0));
              }

              @Override
              public void onCancelClicked(PopupDialog popupDialog) {
                popupDialog.dismiss();
                detailFragmentViewModel.postPushReceiveSetting(false);
                startReadChapterAction(data.getIntExtra(EtcLoginActivity.EXTRA_WEBTOON_CHAPTERINFO_ID, 0));
              }
            })
            .invisibleTitle()
            .setMessage(ApplicationClass.getInstance().getString(R.string.popup_notification_message))
            .show();
        } else {
          startReadChapterAction(data.getIntExtra(EtcLoginActivity.EXTRA_WEBTOON_CHAPTERINFO_ID, 0));
        }
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  private void startReadChapterAction(int webtoonChapterInfoId) {
    // 0 is the default used when the extra is missing and is treated as no chapter.
    if (webtoonChapterInfoId != 0) {
      detailFragmentViewModel.startReadChapterAction(webtoonChapterInfoId);
    }
  }

  // bind view and initialize
  private void initBinding(View v) {
    binding = FragmentDetailBookBinding.bind(v);
  }

  /**
   * 뷰모델 초기화
   *
   * @param webtoonChapterInfoId 웹툰 에피소드 아이디
   */
  private void initDetailViewModel(int webtoonChapterInfoId) {
    // Creating the view model, the first load, the binding hookup and the need-login observer
    // happen only while the field is null; the chapter-event observers below are registered on
    // every call.
    if (detailFragmentViewModel == null) {
      detailFragmentViewModel = ViewModelProviders.of(this,
        ViewModelFactory.getInstance(ApplicationClass.getInstance())).get(DetailFragmentViewModel.class);
      // Signed out, the chapter goes through the prev/next check, so a paid one (picked in the
      // list) asks for login first.
      if (ApplicationClass.getInstance().isLogin()) {
        detailFragmentViewModel.getWebtoonChapterInfo(webtoonChapterInfoId);
      } else {
        detailFragmentViewModel.startReadChapterAction(webtoonChapterInfoId);
      }
      binding.setDetailFragmentViewModel(detailFragmentViewModel);

      // The event carries the chapter id, which goes to the login screen and comes back in its
      // result so reading can resume.
      detailFragmentViewModel.getNeedLoginEvent().observe(this, integer -> {
        // 로그인 페이지 이동
        Intent intent = new Intent(getContext(), EtcLoginActivity.class);
        intent.putExtra(EtcLoginActivity.EXTRA_WEBTOON_CHAPTERINFO_ID, integer);
        startActivityForResult(intent, EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_DETAIL_PREV_NEXT_CLICKED);
      });
    }

    initDetailFragmentViewModelEvent();
  }

  /**
   * 이미지 터치 이벤트 처리
   */
  @SuppressLint("ClickableViewAccessibility")
  private void initImageView() {
    // Shows page 0 before the touch handling starts; detailItems must hold at least one item here.
    setImageView(0);

    binding.imageView.setOnTouchListener((v, event) -> {
      // Converts 46.7 dp to pixels, e.g. 93 px at density 2.0; taps within that band at the top or
      // bottom return early and are not treated as page taps.
      int topBottomPanelHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46.7f, getResources().getDisplayMetrics());
      if (event.getY() < topBottomPanelHeight || event.getY() > v.getHeight() - topBottomPanelHeight) {
        return false;
      }
      // Any tap in the content area hides the finger guide at once and marks it as shown.
      if (binding.fingerLayout.getVisibility() == View.VISIBLE) {
        isShownFingleGuide = true;
        binding.fingerLayout.setVisibility(View.GONE);
      }
      // The left 30% pages back, the right 30% pages forward and the middle toggles the toolbar;
      // on a 1000 px wide view, x=250 goes back, x=800 goes forward and x=500 toggles.
      if (event.getX() < v.getWidth() * 0.3) { // prev
        if (currentIndex > 0) {
          setImageView(--currentIndex);
          binding.nextImage.setVisibility(View.GONE);
        } else if (currentIndex == 0 && binding.toastPageLayout.getVisibility() != View.VISIBLE) {
          binding.setIsFirstPage(true);
          TiviAnimation.appearAnimation(binding.toastPageLayout, 500);
          AndroidSchedulers.mainThread().scheduleDirect(() -> {
            TiviAnimation.disappearAnimation(binding.toastPageLayout, 500);
          }, 3500, TimeUnit.MILLISECONDS);
        }
      } else if (event.getX() > v.getWidth() * 0.7) { // next
        if (currentIndex < detailItems.size() - 1) {
          binding.nextImage.setVisibility(View.VISIBLE);
          setImageView(++currentIndex);
        } else if (currentIndex == detailItems.size() - 1 && binding.toastPageLayout.getVisibility() != View.VISIBLE) {
          binding.setIsFirstPage(false);
          TiviAnimation.appearAnimation(binding.toastPageLayout, 500);
          AndroidSchedulers.mainThread().scheduleDirect(() -> {
            TiviAnimation.disappearAnimation(binding.toastPageLayout, 500);
          }, 3500, TimeUnit.MILLISECONDS);
        }
      } else { // show or hide tool bar
        ((DetailActivity) Objects.requireNonNull(getActivity())).onRecyclerViewTouched();
      }

      // Returns false so the touch is never consumed.
      return false;
    });
  }

  /**
   * glide 설정
   *
   * @param position 현재 위치
   */
  private void setImageView(int position) {
    // position must be a valid index into detailItems.
    DetailItem detailItem = detailItems.get(position);
    Glide.with(this).load(detailItem.getImageUrl()).listener(new RequestListener<Drawable>() {
      @Override
      public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
      }

      @Override
      public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The spinner is hidden only once the page image is ready, not when it fails.
        binding.loading.setVisibility(View.GONE);
        // preload next image
        if (position == detailItems.size() - 1) {
          binding.nextImage.setVisibility(View.GONE);
          return false;
        }

        // Loads page position+1 into nextImage ahead of the forward tap that shows it.
        DetailItem nextDetailItem = detailItems.get(position + 1);
        if (nextDetailItem != null) {
          Glide.with(getContext())
            .load(nextDetailItem.getImageUrl())
            .listener(new RequestListener<Drawable>() {
              @Override
              public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
              }

              @Override
              public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
              }
            })
            .into(binding.nextImage);
        }

        // Returning false lets Glide put the drawable into imageView itself.
        return false;
      }
    }).into(binding.imageView);

  }

  /**
   * gets DetailActivity
   *
   * @return DetailActivity or null
   */
  @Nullable
  private DetailActivity getDetailActivity() {
    // Returns null when the host is not a DetailActivity.
    if (getActivity() instanceof DetailActivity) {
      return ((DetailActivity)getActivity());
    } else {
      return null;
    }
  }


  /**
   * 다음 에피소드 정보 아이디가져오기
   *
   * @return 다음 아이디
   */
  private Integer nextWebtoonCapterInfoId() {
    // Returns the id after the current one, e.g. list [11,12,13]: current 12 gives 13; current 13
    // or an id not in the list gives null.
    for (int i = 0; i < webtoonChapterInfoIdList.size(); i++) {
      if (!isLastChapterInfoId()) {
        if (currentWebtoonChapterInfoId == webtoonChapterInfoIdList.get(i)) {
          return webtoonChapterInfoIdList.get(i + 1);
        }
      }
    }

    return null;
  }

  /**
   * Mirror of the next lookup: with [11,12,13], current 12 gives 11; current 11 or an id not in
   * the list gives null.
   */
  private Integer prevWebtoonCapterInfoId() {
    for (int i = 0; i < webtoonChapterInfoIdList.size(); i++) {
      if (!isFirstChapterInfoId()) {
        if (currentWebtoonChapterInfoId == webtoonChapterInfoIdList.get(i)) {
          return webtoonChapterInfoIdList.get(i - 1);
        }
      }
    }

    return null;
  }

  private boolean isLastChapterInfoId() {
    // On an empty list, get throws IndexOutOfBoundsException, as does the first-id check below.
    return currentWebtoonChapterInfoId == webtoonChapterInfoIdList.get(webtoonChapterInfoIdList.size() - 1);
  }

  private boolean isFirstChapterInfoId() {
    return currentWebtoonChapterInfoId == webtoonChapterInfoIdList.get(0);
  }

  /**
   * ViewModel 변화 이벤트 받기
   */
  private void initDetailFragmentViewModelEvent() {
    // Each fetched chapter updates the current id and the host's chapter, id and title, sets the
    // bar buttons, swaps in the new pages and restarts at page 0.
    detailFragmentViewModel.isFetchedWebtoonChapterInfoEvent.observe(this, localWebtoonChapterInfo -> {
      currentWebtoonChapterInfoId = localWebtoonChapterInfo.getWebtoonChapterInfoId();
      getDetailActivity().setCurrentWebtoonChapterInfo(localWebtoonChapterInfo);
      getDetailActivity().setWebtoonChapterInfoId(localWebtoonChapterInfo.getWebtoonChapterInfoId());
      getDetailActivity().changeTitle(localWebtoonChapterInfo.getTitle());
      Log.e("TIVI", "initDetailBookFragmentViewModelEvent::::" + currentWebtoonChapterInfoId + "::::" + webtoonChapterInfoIdList.get(0));

      // With [11,12,13]: on 12 both buttons are on, on 11 only next is on, and on 13 only prev is
      // on; a one-chapter list [11] reaches the else branch with both buttons off.
      if (!isFirstChapterInfoId() && !isLastChapterInfoId()) {
        // 첫번째 에피소드도 아니고
        // 마지막 에피소드도 아닌 경우
        getDetailActivity().setBottomBarPrevButton(true);
        getDetailActivity().setBottomBarNextButton(true);
      } else if (isFirstChapterInfoId() && !isLastChapterInfoId()) {
        // 첫번째 에피소드인 경우이면서
        // 마지막 에피소드는 아닌 경우
        getDetailActivity().setBottomBarPrevButton(false);
        getDetailActivity().setBottomBarNextButton(true);
      } else {
        getDetailActivity().setBottomBarPrevButton(!isFirstChapterInfoId());
        getDetailActivity().setBottomBarNextButton(false);
      }

      // The assignment shares the view model's list object rather than copying it.
      detailItems = detailFragmentViewModel.detailItems;
      currentIndex = 0;
      initImageView();
    });
    detailFragmentViewModel.isShowingAdvertEvent.observe(this, advert -> currentShowingAdvert = advert);

    // Paid chapters ask the user to confirm the price before purchase is requested; free ones
    // request it straight away.
    detailFragmentViewModel.getWebtoonChapterAuthorityNotPurchasedTypeEvent().observe(this, info -> {
      binding.loading.setVisibility(View.GONE);
      if (!info.isCurrentFree()) {
        // The price uses default-locale grouping with commas turned into dots, so 1500 printed as
        // 1,500 is shown as 1.500.
        String message = String.format(
          ApplicationClass.getInstance().getResources().getString(R.string.popup_payment_message),
          NumberFormat.getInstance(Locale.getDefault()).format(info.getPurchasePrice()).replace(',', '.'));

        new PopupDialog(getContext())
          .setCallback(new PopupDialog.OnPopupDialogCallback() {
            @Override
            public void onOkClicked(PopupDialog popupDialog) {
              detailFragmentViewModel.requestPurchaseWebtoon(info.getWebtoonInfoId(), info.getWebtoonChapterInfoId());
              popupDialog.dismiss();
            }

            @Override
            public void onCancelClicked(PopupDialog popupDialog) {
              popupDialog.dismiss();
            }
          })
          .setTitle(ApplicationClass.getInstance().getString(R.string.popup_payment_title))
          .setMessage(message)
          .show();
      } else {
        detailFragmentViewModel.requestPurchaseWebtoon(info.getWebtoonInfoId(), info.getWebtoonChapterInfoId());
      }
    });

    // A null id only hides the spinner; otherwise a popup offers the charge screen, passing the id
    // so onActivityResult can retry the purchase.
    detailFragmentViewModel.shortageMoneyEvent.observe(this, webtoonChapterInfoId -> {
      binding.loading.setVisibility(View.GONE);
      if (webtoonChapterInfoId == null) {
        return;
      }

      // 포인트 부족 팝업: 확인 시 충전 화면으로 이동
      new PopupDialog(getContext())
        .setCallback(new PopupDialog.OnPopupDialogCallback() {
          @Override
          public void onOkClicked(PopupDialog popupDialog) {
            Intent intent = new Intent(getContext(), InAppActivity.class);
            intent.putExtra("extra.webtoon.chapter.info.id", webtoonChapterInfoId);
            startActivityForResult(intent, InAppActivity.ACTIVITY_REQUEST_CODE_FROM_SHORTAGE_POINT_POPUP);
            popupDialog.dismiss();
          }

          @Override
          public void onCancelClicked(PopupDialog popupDialog) {
            popupDialog.dismiss();
          }
        })
        .setTitle(ApplicationClass.getInstance().getString(R.string.popup_shortagepoint_title))
        .setMessage(ApplicationClass.getInstance().getString(R.string.popup_shortagepoint_message))
        .show();
    });
  }

  @Override
  public void onAdvertClicked(String url) {
    // A click on the advert now shown opens it; any other URL toggles the toolbar like a plain
    // tap.
    if (url.equals(currentShowingAdvert.getUrl())) {
      if (currentShowingAdvert.adType() == null) {
        return;
      }

      // 광고(공지) 클릭 처리
      switch (currentShowingAdvert.adType()) {
        case NOTICE:
        case FAQ:
        case PRIVATE_WEBTOON:
          final String SCHEME_NOTICE = "tivi-notice";
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SCHEME_NOTICE + "://"));
          startActivity(intent);
          break;
        case EXTERNAL_LINK:
          getDetailActivity().goToWebView(currentShowingAdvert.getTitle(), currentShowingAdvert.getAdIndent());
          break;
        default:
      }
    } else {
      ((DetailActivity) Objects.requireNonNull(getActivity())).onRecyclerViewTouched();
    }
  }

  @Override
  public void onListClicked() {
    // Forwarded to the host activity.
    getDetailActivity().onListClicked();
  }

  @Override
  public void onBrightnessClicked() {
    // Forwarded to the host activity.
    getDetailActivity().onBrightnessClicked();
  }

  @Override
  public void onPrevClicked() {
    // 이전 에피소드로 가기
    if (prevWebtoonCapterInfoId() != null) {
      binding.loading.setVisibility(View.VISIBLE);
      detailFragmentViewModel.startReadChapterAction(prevWebtoonCapterInfoId());
    }
  }

  @Override
  public void onNextClicked() {
    // 다음 에피소드로 가기
    if (nextWebtoonCapterInfoId() != null) {
      binding.loading.setVisibility(View.VISIBLE);
      detailFragmentViewModel.startReadChapterAction(nextWebtoonCapterInfoId());
    }
  }
}
