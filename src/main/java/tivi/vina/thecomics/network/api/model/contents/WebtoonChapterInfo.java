/*
 * Holds one chapter of a webtoon as Gson maps it from the API's snake_case JSON keys, with Lombok
 * generating the accessors and constructors. Helper methods turn the raw fields into display
 * values: the free-access state, image URLs, a relative update time, the days left until free
 * access and a short price label. Wait-free timing is read from freeDateTime, so isCurrentFree and
 * remainFreeDate both depend on that field's text format.
 */
package tivi.vina.thecomics.network.api.model.contents;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.RequiredArgsConstructor;
import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.common.TiviUtil;
import tivi.vina.thecomics.network.api.model.FreeType;

@AllArgsConstructor
@RequiredArgsConstructor
@Data
public class WebtoonChapterInfo
{
    @Nonnull @SerializedName("webtoon_chapter_info_id") private int webtoonChapterInfoId;
    @Nonnull @SerializedName("webtoon_info_id") private int webtoonInfoId;
    @Nonnull @SerializedName("sort") private int sort;
    @Nonnull @SerializedName("title") private String title;
    @Nonnull @SerializedName("descript") private String descript;
    @Nonnull @SerializedName("writer") private String writer;
    @Nonnull @SerializedName("genre") private int genre;
    /**
     * Numeric access code, compared against FreeType values rather than stored as the enum.
     */
    @Nonnull @SerializedName("free") private int free;
    @SerializedName("viewer") private int viewer;
    /**
     * Parsed as "yyyy-MM-dd HH:mm:ss" by isCurrentFree, while remainFreeDate reads only its
     * leading date part.
     */
    @SerializedName("free_datetime") private String freeDateTime;
    @Nonnull @SerializedName("purchase_price") private int purchasePrice;
    @Nonnull @SerializedName("image_type") private String imageType;
    @Nonnull @SerializedName("image_domain") private String imageDomain;
    @Nonnull @SerializedName("image_path") private String imagePath;
    @Nonnull @SerializedName("update_datetime") private String updateDatetime;
    @SerializedName("webtoon_type") private String webtoonType;
    /**
     * Comma-separated list whose entries pair by position with those in webtoonPath.
     */
    @SerializedName("webtoon_domain") private String webtoonDomain;
    @SerializedName("webtoon_path") private String webtoonPath;
    @SerializedName("timeline_id") private String timelineId;
    @SerializedName("timeline_type") private String timelineType;
    @SerializedName("timeline_domain") private String timelineDomain;
    @SerializedName("timeline_path") private String timelinePath;


    public static WebtoonChapterInfo dumyInstance()
    {
        // Arguments follow the declaration order of the thirteen @Nonnull fields, filled with
        // zeros and empty strings; the remaining fields stay null.
        return new WebtoonChapterInfo(0, 0, 0, "",
                "", "", 0, 0, 0, "",
                "", "", "");
    }

    public FreeType free()
    {
        if (free == FreeType.FREE.getValue())
        {
            return FreeType.FREE;
        }
        else if (free == FreeType.CHARGE.getValue())
        {
            return FreeType.CHARGE;
        }
        else if (free == FreeType.WAIT_FREE.getValue())
        {
            return FreeType.WAIT_FREE;
        }

        // Any code that matches no FreeType value yields null, so callers must check for it.
        return null;
    }

    public boolean isCurrentFree()
    {
        // A wait-free chapter counts as free once its free time has passed; before then it falls
        // through to the FREE comparison below, which is false for this code.
        if (free == FreeType.WAIT_FREE.getValue())
        {
            if (freeDateTime == null)
                return false;

            Date freeDate;
            SimpleDateFormat simpleDateFormat;
            try
            {
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                freeDate = simpleDateFormat.parse(freeDateTime);

                Date now = new Date();

                if (now.after(freeDate))
                {
                    return true;
                }
            }
            catch (ParseException e)
            {
                // An unparseable free time is treated as not yet free.
                return false;
            }
        }

        return free == FreeType.FREE.getValue();
    }

    public List<String> getChapterImagePaths()
    {
        List<String> chapterImagePaths = Lists.newArrayList();

        if (!Strings.isNullOrEmpty(webtoonDomain) && !Strings.isNullOrEmpty(webtoonPath))
        {
            String[] domains = webtoonDomain.split(",");
            String[] paths = webtoonPath.split(",");

            for (int i = 0; i < paths.length; i++)
            {
                chapterImagePaths.add("http://" + domains[i] + paths[i]);
            }
        }

        return chapterImagePaths;
    }

    public String updateDateTimeToString()
    {
        if (!Strings.isNullOrEmpty(updateDatetime))
        {
            Date date = TiviUtil.stringToDate(updateDatetime);
            Date now = new Date();

            long passTime = (now.getTime() - date.getTime()) / (60 * 1000);

            // Elapsed minutes are clamped to at least one, so a timestamp in the future also
            // reports the one-unit text.
            if (passTime < 1)
                passTime = 1;

            String inText = ApplicationClass.getInstance().getString(R.string.time_in_text);
            String timeText = ApplicationClass.getInstance().getString(R.string.time_time_text);

            if (passTime >= 0 && passTime <= 60)
                return inText + "1" + timeText;

            // Whole hours elapsed, e.g. 90 minutes gives 1 and 25 hours gives 25; from 24 hours
            // on, the text comes from TiviUtil instead.
            long hour = (now.getTime() - date.getTime()) / (60 * 60 * 1000);

            if (hour >= 0 && hour < 24)
                return inText + new Long(hour).intValue() + timeText;
        }

        return TiviUtil.updateDateTimeToString(getUpdateDatetime());
    }

    public Date updateDatetimeToDate()
    {
        return TiviUtil.stringToDate(getUpdateDatetime());
    }

    public long remainFreeDate() {

        if (Strings.isNullOrEmpty(freeDateTime))
            return 0;

        try {
            Date freeDate;

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            freeDate = simpleDateFormat.parse(freeDateTime);

            // Formatting then reparsing today's date drops the time of day, so both dates fall at
            // midnight and the difference is in whole days.
            Date now = simpleDateFormat.parse(simpleDateFormat.format(new Date()));

            long dif = (freeDate.getTime() - now.getTime());

            // Integer division truncates: a free date two days ahead gives 2, and a past date
            // gives a negative count.
            return (dif / (1000 * 60 * 60 * 24));
        } catch (ParseException e) {
        }
        return 0L;
    }

    public String getPrice()
    {
        // Prices of 1000 or more are shown in truncated thousands, e.g. 2500 gives "2K"; 999 and
        // below, including zero, print as plain numbers.
        if(purchasePrice > 0 && ((purchasePrice / 1000) > 0))
        {
            return (purchasePrice / 1000) + "K";
        }

        return String.valueOf(purchasePrice);
    }

    public String getGenreNameWithSeparator(String separator)
    {
        return TiviUtil.getGenreNameWithSeparator(getGenre(), separator);
    }
}
