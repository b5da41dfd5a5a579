/*
 * Inflates every data-binding layout and checks what the mapper returns. It walks the R.layout
 * fields and asks the generated DataBinderMapperImpl for the tag "layout/<name>_0". Each layout
 * the mapper knows is inflated through DataBindingUtil in the app theme, and its binding class
 * name must be the layout name in UpperCamel case plus "BindingImpl". The count of such layouts
 * must be exactly 74. A second test binds a webtoon to item_main and reads the card's title,
 * author and like-count text.
 */
package tivi.vina.thecomics.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.common.base.CaseFormat;
import com.google.gson.Gson;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tivi.vina.thecomics.DataBinderMapperImpl;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.fragment.MainItem;
import tivi.vina.thecomics.network.api.model.contents.Webtoon;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    /**
     * Both tests share one inflater wrapped in AppTheme, so themed attributes in the layouts
     * resolve.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyMappedLayoutInflatesToItsBinding() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        // Reflection over R.layout gives each layout's field name and, through getInt(null), its
        // resource id.
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // A 0 id means the mapper has no binding for this tag, so the layout is skipped and
            // not counted.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), null, false);
            assertNotNull(name, binding);
            // For example, item_main becomes ItemMainBindingImpl.
            String expected = CaseFormat.LOWER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, name) + "BindingImpl";
            assertEquals(name, expected, binding.getClass().getSimpleName());
            mapped++;
        }
        // Adding a binding layout or dropping one changes this count, so the number has to change
        // with it.
        assertEquals(74, mapped);
    }

    @Test
    public void boundWebtoonShowsOnItsCard() {
        ItemMainBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_main, null, false);
        // The writer and like_cnt values parsed here are the ones the author and like-count
        // assertions below expect.
        Webtoon webtoon = new Gson().fromJson("{\"webtoon_info_id\":1,\"title\":\"Moonlit Courier\",\"writer\":\"Han Lee\","
                + "\"like_cnt\":12,\"image_type\":\"880x660\",\"image_domain\":\"api.webtoon-service.example\","
                + "\"image_path\":\"/img/1_880x660.png\"}", Webtoon.class);
        MainItem item = new MainItem("", 0);
        item.setWebtoon(webtoon);

        binding.setMainItem(item);
        binding.executePendingBindings();

        assertEquals("Moonlit Courier", binding.itemTitle.getText().toString());
        assertEquals("Han Lee", binding.itemAuthor.getText().toString());
        // The test only checks that 12 appears somewhere in the like-count text, not what else the
        // text holds.
        assertTrue(binding.likeCountText.getText().toString().contains("12"));
    }
}
