/*
 * Static helpers shared by screens: one swaps the fragment shown in a container, the other asks
 * the system whether the first listed app process is in the foreground.
 */
package tivi.vina.thecomics.common;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import tivi.vina.thecomics.ApplicationClass;

public class ActivityUtils {
    public static void replaceFragmentInActivity(@NonNull FragmentManager fragmentManager,
                                                 @NonNull Fragment fragment, int frameId) {
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(frameId, fragment);
        // Commits even after the activity has saved its state, so the swap is not rejected then,
        // but it can be lost if that saved state is later restored.
        transaction.commitAllowingStateLoss();
    }

    public static boolean isRunningForegroundActivity() {
        ActivityManager am = (ActivityManager) ApplicationClass.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> l = am.getRunningAppProcesses();
        if (l == null || l.size() == 0) {
            return false;
        }
        // Only the first entry of the list is checked; a null or empty list counts as not
        // foreground.
        if (l.get(0).importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            return true;
        }

        return false;
    }
}
