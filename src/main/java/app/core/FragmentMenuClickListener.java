/*
 * One menu click listener serving three actions, chosen by the variant passed to the constructor.
 * It casts the held fragment to the type that action needs. It then either toggles a setting on
 * the detail fragment's TransactionViewModel or starts the list fragment's export launcher, and it
 * returns true from every branch. If the fragment is the wrong type for its variant, the click
 * fails with a ClassCastException.
 */
package app.core;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.chuckerteam.chucker.R$id;

/**
 * [MenuItem.OnMenuItemClickListener] shared by the transaction detail menu items and the list export item.
 */
public final class FragmentMenuClickListener implements MenuItem.OnMenuItemClickListener {

    // 0: decorator toggle, 1: url encoding toggle, 2: export
    public final int variant;
    public final Fragment fragment;

    public FragmentMenuClickListener(Fragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Fragment fragment = this.fragment;
        switch (variant) {
            case 0: {
                TransactionDetailFragment detailFragment = (TransactionDetailFragment) fragment;
                Intrinsics.checkNotNullParameter(detailFragment, "this$0");
                // Only the enable_decorator item toggles anything, but the click is reported as
                // handled for any item.
                if (item.getItemId() == R$id.enable_decorator) {
                    ((TransactionViewModel) detailFragment.viewModel.getValue()).switchDecoratorEnabling();
                }
                return true;
            }
            case 1: {
                TransactionDetailFragment detailFragment = (TransactionDetailFragment) fragment;
                Intrinsics.checkNotNullParameter(detailFragment, "this$0");
                ((TransactionViewModel) detailFragment.viewModel.getValue()).switchUrlEncoding();
                return true;
            }
            default: {
                TransactionListFragment listFragment = (TransactionListFragment) fragment;
                Intrinsics.checkNotNullParameter(listFragment, "this$0");
                // For example, this gives chucker-export-12345 when currentTimeMillis returns
                // 12345. The name is the launcher's input.
                String fileName = "chucker-export-" + System.currentTimeMillis();
                listFragment.exportLauncher.launch(fileName);
                return true;
            }
        }
    }
}
