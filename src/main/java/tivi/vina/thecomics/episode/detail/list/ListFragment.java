/*
 * Shows the chapter list inside the viewer screen and turns taps into reading or buying. The
 * webtoon id given to newInstance drives the list request; the adapter is built when the list
 * arrives, and purchased chapters are then marked in it. For a signed-in tap, an authority check
 * follows. A purchased chapter opens through DetailActivity, while a paid one asks to confirm its
 * price before a point purchase. A shortage popup sends the reader to InAppActivity, whose OK
 * result retries the purchase.
 */
package tivi.vina.thecomics.episode.detail.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.ViewModelFactory;
import tivi.vina.thecomics.common.episodelist.EpisodeListAdapter;
import tivi.vina.thecomics.databinding.FragmentListBinding;
import tivi.vina.thecomics.episode.detail.DetailActivity;
import tivi.vina.thecomics.episode.fragment.EpisodeItem;
import tivi.vina.thecomics.main.fragment.my.account.inapp.InAppActivity;
import tivi.vina.thecomics.network.api.model.purchase.PurchaseWebtoonChapter;
import tivi.vina.thecomics.popup.PopupDialog;

public class ListFragment extends Fragment {
    private FragmentListBinding binding;
    private EpisodeListAdapter episodeListAdapter;

    /**
     * Activity-scoped, so it is the same instance for every caller of obtainListFragmentViewModel
     * on the same DetailActivity.
     */
    ListFragmentViewModel viewModel;

    /**
     * The id stored here is read back in getListFromServer; no other argument is set.
     */
    public static ListFragment newInstance(int webtoonInfoId) {
        ListFragment fragment = new ListFragment();
        Bundle args = new Bundle();
        args.putInt("webtoon_info_id", webtoonInfoId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding and event observers are set up before getListFromServer starts the request.
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        initBinding(view);
        initViewModel();
        getListFromServer();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only an OK result from InAppActivity opened by the shortage popup is handled; the ids
        // come back as extras, with 0 meaning absent.
        if ( resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case InAppActivity.ACTIVITY_REQUEST_CODE_FROM_SHORTAGE_POINT_POPUP:

                    int webtoonInfoId = data.getIntExtra("extra.webtoon.info.id",0);
                    int currentWebtoonChapterInfoId = data.getIntExtra("extra.webtoon.chapter.info.id",0);

                    // Both ids must be present, and the chapter must still be found in the current
                    // adapter; otherwise the retry ends quietly.
                    if (webtoonInfoId != 0 && currentWebtoonChapterInfoId != 0) {
                        EpisodeItem episodeItem = episodeListAdapter.getEpisodeItemByWebtoonChapterId(currentWebtoonChapterInfoId);
                        if (episodeItem != null) {
                            // Retries the point purchase, which again ends in a shortage or
                            // completion event.
                            viewModel.requestPurchaseWebtoon(episodeItem);
                        }

                    }

                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void initBinding(View view) {
        binding = FragmentListBinding.bind(view);
    }

    private void initViewModel() {
        // requireNonNull throws right here if the fragment has no activity.
        viewModel = obtainListFragmentViewModel(Objects.requireNonNull(getActivity()));
        setViewModelEvent();

    }

    /**
     * The shared ViewModelFactory supplies the data sources the view model's constructor needs;
     * scoping to the activity keeps one instance across recreated fragments.
     */
    public static ListFragmentViewModel obtainListFragmentViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity,factory).get(ListFragmentViewModel.class);
    }

    private void setViewModelEvent() {
        // PURCHASED authority: the chapter id goes to DetailActivity's
        // setWebtoonChapterInfoIdAndNewDetailFragment.
        viewModel.getValidateReadWebtoonChapterAction().observe(this, episodeItem -> {
            ((DetailActivity)getActivity()).setWebtoonChapterInfoIdAndNewDetailFragment(episodeItem.getWebtoonChapterInfo().getWebtoonChapterInfoId());
        });

        viewModel.getWebtoonChapterAuthorityNotPurchasedTypeEvent().observe(this, episodeItem -> {

            // A chapter that is currently free is bought at once without a popup; a paid one is
            // bought only when OK is pressed.
            if (!episodeItem.getWebtoonChapterInfo().isCurrentFree()) {

                PopupDialog.OnPopupDialogCallback callback = new PopupDialog.OnPopupDialogCallback() {
                    @Override
                    public void onOkClicked(PopupDialog dialog) {
                        viewModel.requestPurchaseWebtoon(episodeItem);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancelClicked(PopupDialog dialog) {
                        dialog.dismiss();
                    }
                };

                // Price is grouped in the default locale and commas become dots; e.g. 1500 formats
                // as 1,500 in an English locale and shows as 1.500.
                String message = String.format(
                        ApplicationClass.getInstance().getResources().getString(R.string.popup_payment_message),
                        NumberFormat.getInstance(Locale.getDefault()).format(episodeItem.getWebtoonChapterInfo().getPurchasePrice()).replace(',', '.')
                );

                new PopupDialog(getContext())
                        .setCallback(callback)
                        .setTitle(ApplicationClass.getInstance().getString(R.string.popup_payment_title))
                        .setMessage(message)
                        .show();

            } else {// 무료일경우
               viewModel.requestPurchaseWebtoon(episodeItem);
            }

        });

        // Carries the EpisodeItem whose purchase ran short; OK opens InAppActivity for a result,
        // passing the two ids onActivityResult reads back.
        viewModel.shortageMoneyEvent.observe(this, episodeItem -> {

            PopupDialog.OnPopupDialogCallback callback = new PopupDialog.OnPopupDialogCallback() {
                @Override
                public void onOkClicked(PopupDialog dialog) {

                    Intent intent = new Intent(getContext(), InAppActivity.class);
                    intent.putExtra("extra.webtoon.info.id",episodeItem.getWebtoonChapterInfo().getWebtoonInfoId());
                    intent.putExtra("extra.webtoon.chapter.info.id",episodeItem.getWebtoonChapterInfo().getWebtoonChapterInfoId());
                    startActivityForResult(intent, InAppActivity.ACTIVITY_REQUEST_CODE_FROM_SHORTAGE_POINT_POPUP);

                    dialog.dismiss();

                }

                @Override
                public void onCancelClicked(PopupDialog dialog) {
                    dialog.dismiss();

                }
            };


            new PopupDialog(getContext())
                    .setCallback(callback)
                    .setTitle(ApplicationClass.getInstance().getString(R.string.popup_shortagepoint_title))
                    .setMessage(ApplicationClass.getInstance().getString(R.string.popup_shortagepoint_message))
                    .show();
        });


        // A completed purchase opens the chapter the same way a PURCHASED tap does.
        viewModel.completePurchasedWebtoonEvent.observe(this, episodeItem -> {
            ((DetailActivity)getActivity()).setWebtoonChapterInfoIdAndNewDetailFragment(episodeItem.getWebtoonChapterInfo().getWebtoonChapterInfoId());
        });

    }


    /**
     * The purchase observer uses the adapter built by initRecyclerView; it depends on the view
     * model posting the list before it starts the purchased-chapter request.
     */
    private void getListFromServer() {
        int webtoonInfoId = getArguments().getInt("webtoon_info_id");
        viewModel.getWebtoonChapterList(webtoonInfoId);

        viewModel.getCompleteGetEpisodeListEvent().observe(this, episodeItems -> {
            initRecyclerView(episodeItems);
        });

        viewModel.getCompleteGetPurchaseWebtoonChapter().observe(this, webtoonChapters -> {
            for ( PurchaseWebtoonChapter webtoonChapter : webtoonChapters ) {
                episodeListAdapter.updatePurchaseItem(webtoonChapter.getWebtoonChapterInfoId());
            }
        });
    }

    private void initRecyclerView(ArrayList<EpisodeItem> items) {
        // A fresh adapter is made for every list delivered; onActivityResult and purchase marking
        // use the one built last.
        episodeListAdapter = new EpisodeListAdapter(Objects.requireNonNull(getContext()));
        episodeListAdapter.setList(items);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        binding.listRecyclerView.setAdapter(episodeListAdapter);
        binding.listRecyclerView.setLayoutManager(layoutManager);

        episodeListAdapter.getItemClickEvent().observe(this, episodeItem -> {
            // Signed out, the viewer opens the chapter as its prev/next do: a free one shows, a
            // paid one asks for login (109) and then resumes.
            if (ApplicationClass.getInstance().isLogin()) {
                // Through the observers above, the authority check decides whether to open the
                // chapter, confirm a purchase or buy it at once.
                viewModel.startReadWebtoonChapterAction(episodeItem);
            } else {
                ((DetailActivity) getActivity()).setWebtoonChapterInfoIdAndNewDetailFragment(episodeItem.getWebtoonChapterInfo().getWebtoonChapterInfoId());
            }
        });
    }


}
