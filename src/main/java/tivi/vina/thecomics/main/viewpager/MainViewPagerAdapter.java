/*
 * An adapter that makes a fragment pager look endless. It reports LOOPS_COUNT times as many pages
 * as it holds fragments and maps every pager position back to a fragment with position modulo the
 * list size. Instantiated fragments are stored in a SparseArray keyed by that reduced index.
 * getRegistredFragment therefore takes a list index, not a pager position. After a list change,
 * getItemPosition returns POSITION_NONE, so existing pages are rebuilt.
 */
package tivi.vina.thecomics.main.viewpager;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import tivi.vina.thecomics.main.fragment.my.MyFragment;

public class MainViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Mutable and shared by every instance; with 3 fragments getCount reports 3000 pages.
     */
    public static int LOOPS_COUNT = 1000;

    private List<Fragment> childFragments = new ArrayList<>();
    private SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public MainViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
        childFragments.clear();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (childFragments != null && childFragments.size() > 0) {
            int actualPosition = position % childFragments.size();
            return childFragments.get(actualPosition);
        }
        // Used only when the list is empty, although getCount is then 0.
        return MyFragment.getInstance();
    }

    @Override
    public int getCount() {
        return childFragments.size() * LOOPS_COUNT;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int actualPosition = position % childFragments.size();
        // Passing the reduced index to super makes pages 1 and 1001 (with 4 fragments) resolve to
        // the same fragment instance.
        Fragment fragment = (Fragment) super.instantiateItem(container, actualPosition);
        registeredFragments.put(actualPosition, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // Searched by value, because the position here is the unreduced pager position while the
        // keys are reduced indexes.
        int index = registeredFragments.indexOfValue((Fragment) object);
        if (index >= 0) {
            registeredFragments.removeAt(index);
        }
    }

    public Fragment getRegistredFragment(int position) {
        return registeredFragments.get(position);
    }


    public void addFragmentItem(int position, Fragment fragment) {
        // Only fragments that are not yet added are inserted; removing first keeps a fragment from
        // being listed twice, and position must lie within 0..size after that removal.
        if (fragment.isAdded() == false) {
            childFragments.remove(fragment);
            childFragments.add(position, fragment);
            notifyDataSetChanged();
        }
    }

    public void clearFragment() {
        registeredFragments.clear();
        childFragments.clear();
        notifyDataSetChanged();
    }
}
