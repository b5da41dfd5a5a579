/*
 * Wraps one WebtoonChapterInfo as a list row, together with a visibility value, an observable
 * purchased flag that bound views follow, and four display strings read from app resources when
 * the item is built. Lombok's @Data supplies getters, setters, equals, hashCode and toString. Two
 * static helpers sort lists of items by chapter id.
 */
package tivi.vina.thecomics.episode.fragment;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nonnull;

import lombok.Data;
import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.network.api.model.contents.WebtoonChapterInfo;

@Data
public class EpisodeItem {
    @Nonnull private WebtoonChapterInfo webtoonChapterInfo;
    /**
     * Starts false in the short constructor; the view model sets it to true in place so bound
     * views update.
     */
    @Nullable private ObservableBoolean isPurchased = new ObservableBoolean(false);
    @Nonnull private int visibility;
    /**
     * These four strings are resolved on each construction, so ApplicationClass.getContext() has
     * to return a context before any item is created.
     */
    public String strFreeafter =  ApplicationClass.getContext().getString(R.string.episode_freeafter_text);
    public String strThin =  ApplicationClass.getContext().getString(R.string.episode_thin_text);
    public String strMoney =  ApplicationClass.getContext().getString(R.string.episode_money_text);
    public String strFree =  ApplicationClass.getContext().getString(R.string.episode_free_text);

    public EpisodeItem(@Nonnull WebtoonChapterInfo webtoonChapterInfo, @Nonnull int visibility) {
        // A null info is rejected at once rather than failing later in the comparators or id
        // lookups that read it.
        if (webtoonChapterInfo == null) {
            throw new NullPointerException("webtoonChapterInfo is marked non-null but is null");
        }
        this.webtoonChapterInfo = webtoonChapterInfo;
        this.visibility = visibility;
    }

    /**
     * Takes every field; isPurchased is stored as given, and the supplied strings replace the ones
     * resolved from resources.
     */
    public EpisodeItem(@Nonnull WebtoonChapterInfo webtoonChapterInfo, ObservableBoolean isPurchased, @Nonnull int visibility, String strFreeafter, String strThin, String strMoney, String strFree) {
        if (webtoonChapterInfo == null) {
            throw new NullPointerException("webtoonChapterInfo is marked non-null but is null");
        }
        this.webtoonChapterInfo = webtoonChapterInfo;
        this.isPurchased = isPurchased;
        this.visibility = visibility;
        this.strFreeafter = strFreeafter;
        this.strThin = strThin;
        this.strMoney = strMoney;
        this.strFree = strFree;
    }

    public static List<EpisodeItem> sortWebtoonChapterId(List<EpisodeItem> list) {
        // Sorts the given list in place in ascending chapter id order and returns that same list;
        // ids 7, 3, 5 become 3, 5, 7.
        Collections.sort(list, new Comparator<EpisodeItem>() {
            @Override
            public int compare(EpisodeItem o1, EpisodeItem o2) {
                if(o1.webtoonChapterInfo.getWebtoonChapterInfoId() < o2.webtoonChapterInfo.getWebtoonChapterInfoId()) return -1;
                else if(o1.webtoonChapterInfo.getWebtoonChapterInfoId() > o2.webtoonChapterInfo.getWebtoonChapterInfoId()) return 1;
                else return 0;
            }
        });
        return list;
    }

    public static List<EpisodeItem> reverseWebtoonChapterId(List<EpisodeItem> list) {
        // Wraps the same comparison in Collections.reverseOrder to sort in place in descending
        // order; ids 3, 7, 5 become 7, 5, 3, and equal ids keep their order because
        // Collections.sort is stable.
        Collections.sort(list, Collections.reverseOrder(new Comparator<EpisodeItem>() {
            @Override
            public int compare(EpisodeItem o1, EpisodeItem o2) {
                if(o1.webtoonChapterInfo.getWebtoonChapterInfoId() < o2.webtoonChapterInfo.getWebtoonChapterInfoId()) return -1;
                else if(o1.webtoonChapterInfo.getWebtoonChapterInfoId() > o2.webtoonChapterInfo.getWebtoonChapterInfoId()) return 1;
                else return 0;
            }
        }));
        return list;
    }
}
