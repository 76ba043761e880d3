/*
 * Feeds ViewPager2 pages from a list that callers fill, whose items are either Fragment objects or
 * Function0 factories that build them; the page count follows the list size.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class FragmentListAdapter extends FragmentStateAdapter {

    public final ArrayList fragments;

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // A stored Fragment is returned as the same object every time, while a factory yields a
        // new one per call; any other item type fails the cast.
        Object item = this.fragments.get(position);
        // A page may be given as a factory (a Function0), invoked here for a fresh fragment.
        return (Fragment) (item instanceof kotlin.jvm.functions.Function0 ? ((kotlin.jvm.functions.Function0) item).invoke() : item);
    }

    public FragmentListAdapter(Fragment fragment) {
        // When nested in a fragment, pages use its child fragment manager and follow its
        // lifecycle.
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        fragments = new ArrayList();
    }

    public FragmentListAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
        fragments = new ArrayList();
    }
}
