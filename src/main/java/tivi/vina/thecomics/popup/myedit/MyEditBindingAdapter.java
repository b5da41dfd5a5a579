/*
 * Sets a TextView's text from a MyEditType through the "myEditTypeText" layout attribute, picking
 * one of three title strings from the application context.
 */
package tivi.vina.thecomics.popup.myedit;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;

public class MyEditBindingAdapter {
    @BindingAdapter("myEditTypeText")
    public static void setMyEditTypeText(TextView textView, MyEditType myEditType) {
        // Each of the three enum values maps to its own title. A null myEditType throws when the
        // switch reads it.
        switch (myEditType) {
            case RECENTLY:
                textView.setText(ApplicationClass.getContext().getString(R.string.my_recently_edit_title));
                break;
            case FAVORITE:
                textView.setText(ApplicationClass.getContext().getString(R.string.my_favorite_edit_title));
                break;
            case MY_TIME:
                textView.setText(ApplicationClass.getContext().getString(R.string.my_mytime_edit_title));
                break;
        }
    }
}
