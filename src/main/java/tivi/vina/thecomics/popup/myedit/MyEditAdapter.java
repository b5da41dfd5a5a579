/*
 * RecyclerView adapter that draws one row per item from whichever list was last accepted by its
 * three setters. All three kinds share a single row layout. Each setter ignores a null or empty
 * list; otherwise it records the matching type, keeps the list reference and redraws every row.
 * getItemCount and onBindViewHolder then read only the list for that type. Each row gets the
 * listener and its position so taps reach the activity, and it watches its item's selected flag to
 * switch between the selected and unselected images.
 */
package tivi.vina.thecomics.popup.myedit;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.common.base.Strings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.databinding.ItemMyEditListBinding;
import tivi.vina.thecomics.main.fragment.my.favorite.EpisodeFavoriteItem;
import tivi.vina.thecomics.main.fragment.my.recently.EpisodeRecentlyItem;
import tivi.vina.thecomics.main.fragment.my.time.MyTimelineEditItem;

public class MyEditAdapter extends RecyclerView.Adapter<MyEditAdapter.MyEditAdapterViewHolder> {

    private List<EpisodeFavoriteItem> favoriteitemList;
    private List<EpisodeRecentlyItem> recentlyItemList;
    private List<MyTimelineEditItem> myTimelineList;
    private MyEditUserActionListener listener;
    /**
     * Null until a setter accepts a non-empty list, so getItemCount returns 0 and no rows are
     * bound before then.
     */
    private MyEditType myEditType;

    private boolean isRecentlyItem = false;

    public MyEditAdapter(MyEditUserActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyEditAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemMyEditListBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_my_edit_list, parent, false);
        return new MyEditAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyEditAdapterViewHolder holder, int position) {

        // The list for a type becomes non-null only in the setter that also sets myEditType, so
        // the list read here is always present.
        if (myEditType == MyEditType.RECENTLY) {
            EpisodeRecentlyItem item = this.recentlyItemList.get(position);
            ItemMyEditListBinding binding = holder.binding;
            binding.setListener(listener);
            String url = item.getPurchaseWebtoon().getImageUrl();

            // Loading is skipped for a null or empty URL. The Glide request bypasses both the
            // memory cache and the disk cache, so each bind fetches the image again.
            if (!Strings.isNullOrEmpty(url)) {
                Glide.with(ApplicationClass.getContext()).load(item.getPurchaseWebtoon().getImageUrl()).centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.imageView);
            }

            binding.title.setText(item.getPurchaseWebtoon().getTitle());
            String datetime = item.getPurchaseWebtoon().getLastViewDate();
            // A leading yyyy-MM-dd value is shown as dd/MM/yyyy, and text that does not parse is
            // shown as an empty string.
            binding.date.setText(updateDateTimeToString(datetime));
            binding.setPosition(position);


            // Each bind adds a callback to the item's flag. It reacts only to later changes,
            // showing selectImage when the flag is true and notSelectImage when it is false, on
            // the views of this holder's binding.
            item.getSelected().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (sender instanceof ObservableBoolean) {
                        ObservableBoolean observableBoolean = (ObservableBoolean) sender;
                        if (observableBoolean.get()) {
                            binding.selectImage.setVisibility(View.VISIBLE);
                            binding.notSelectImage.setVisibility(View.GONE);
                        } else {
                            binding.selectImage.setVisibility(View.GONE);
                            binding.notSelectImage.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
        else if (myEditType == MyEditType.FAVORITE) {
            EpisodeFavoriteItem item = this.favoriteitemList.get(position);
            ItemMyEditListBinding binding = holder.binding;
            binding.setListener(listener);
            if (!Strings.isNullOrEmpty(item.getWebtoon().getImageUrl())) {
                Glide.with(ApplicationClass.getContext()).load(item.getWebtoon().getImageUrl()).centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.imageView);
            }

            binding.title.setText(item.getWebtoon().getTitle());
            // Favorite rows have no date to show, so the date view is hidden.
            binding.date.setVisibility(View.GONE);
            item.getSelected().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (sender instanceof ObservableBoolean) {
                        ObservableBoolean observableBoolean = (ObservableBoolean) sender;
                        if (observableBoolean.get()) {
                            binding.selectImage.setVisibility(View.VISIBLE);
                            binding.notSelectImage.setVisibility(View.GONE);
                        } else {
                            binding.selectImage.setVisibility(View.GONE);
                            binding.notSelectImage.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            binding.setPosition(position);
        }
        else if (myEditType == MyEditType.MY_TIME) {
            MyTimelineEditItem item = this.myTimelineList.get(position);
            ItemMyEditListBinding binding = holder.binding;
            binding.setListener(listener);
            binding.setPosition(position);
            String url = item.getTimeline().getUrl();
            // Timeline rows set the image to 102.7 by 76.7 dp converted to pixels for this
            // display. At density 2.0, for example, that is 205.4 and 153.4, which truncate to 205
            // by 153 px.
            binding.imageView.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 102.7f, ApplicationClass.getInstance().getResources().getDisplayMetrics());
            binding.imageView.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 76.7f, ApplicationClass.getInstance().getResources().getDisplayMetrics());
            // Tags can run longer, so timeline rows give the title two lines.
            binding.title.setLines(2);

            if (!Strings.isNullOrEmpty(url)) {
                Glide.with(ApplicationClass.getContext()).load(item.getTimeline().getUrl()).centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.imageView);
            }

            binding.title.setText(item.getTimeline().getTag());
            binding.date.setVisibility(View.GONE);
            item.getSelected().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (sender instanceof ObservableBoolean) {
                        ObservableBoolean observableBoolean = (ObservableBoolean) sender;
                        if (observableBoolean.get()) {
                            binding.selectImage.setVisibility(View.VISIBLE);
                            binding.notSelectImage.setVisibility(View.GONE);
                        } else {
                            binding.selectImage.setVisibility(View.GONE);
                            binding.notSelectImage.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // No list has been accepted yet, so the list fields are still null and must not be read.
        if (myEditType == null) {
            return 0;
        }
        if (myEditType == MyEditType.RECENTLY) {
            return this.recentlyItemList.size();
        } else if (myEditType == MyEditType.FAVORITE) {
            return this.favoriteitemList.size();
        } else if (myEditType == MyEditType.MY_TIME) {
            return this.myTimelineList.size();
        } else {
            return 0;
        }

    }

    /**
     * Builds a new pair of formatters on every call, reads the text as yyyy-MM-dd and writes it
     * out as dd/MM/yyyy. Both formatters use the default time zone, so the day shown is the day
     * that was parsed.
     */
    public static String updateDateTimeToString(String datetime) {
        try {
            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = originalFormat.parse(datetime);

            SimpleDateFormat targetFromat = new SimpleDateFormat("dd/MM/yyyy");
            String targetDatetime = targetFromat.format(date);
            return targetDatetime;
        } catch (ParseException e) {

            // A ParseException turns into an empty string, which the row shows as a blank date.
            return "";
        }
    }


    public void setRecentlyList(List<EpisodeRecentlyItem> episodeRecentlyItems) {
        // condition_two already implies condition_one, so the test reduces to non-null and
        // non-empty. The empty list sent by a clear's removal notice is ignored, which leaves the
        // previous list and type showing. An accepted list is kept by reference, so later
        // additions to it are seen on the next notify.
        boolean condition_one = episodeRecentlyItems != null;
        boolean condition_two = condition_one && !episodeRecentlyItems.isEmpty();
        if (condition_two & condition_one) {
            this.myEditType = MyEditType.RECENTLY;
            this.recentlyItemList = episodeRecentlyItems;
            this.notifyDataSetChanged();
        }
    }

    public void setFavoriteList(List<EpisodeFavoriteItem> episodeFavoriteItems) {
        boolean condition_one = episodeFavoriteItems != null;
        boolean condition_two = condition_one && !episodeFavoriteItems.isEmpty();
        if (condition_two & condition_one) {
            this.myEditType = MyEditType.FAVORITE;
            this.favoriteitemList = episodeFavoriteItems;
            this.notifyDataSetChanged();
        }
    }

    public void setMyTimelineList(List<MyTimelineEditItem> myTimelineEditItems) {
        boolean condition_one = myTimelineEditItems != null;
        boolean condition_two = condition_one && !myTimelineEditItems.isEmpty();
        if (condition_two & condition_one) {
            this.myEditType = MyEditType.MY_TIME;
            this.myTimelineList = myTimelineEditItems;
            this.notifyDataSetChanged();
        }
    }

    /**
     * The holder is rooted on the binding's itemMyEditList view and keeps the binding, so binds
     * can set values on the row's views directly.
     */
    static class MyEditAdapterViewHolder extends RecyclerView.ViewHolder {

        ItemMyEditListBinding binding;

        MyEditAdapterViewHolder(ItemMyEditListBinding binding) {
            super(binding.itemMyEditList);
            this.binding = binding;
        }

    }
}
