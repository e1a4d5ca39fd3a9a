/*
 * Restyles tabs in a DetailView's TabLayout. A newly selected tab gets the rounded primary-shape
 * drawable as its background, a tab losing selection gets a transparent background, and
 * reselecting a tab changes nothing.
 */
package app.core;

import android.view.View;

import androidx.core.content.ContextCompat;

import cab.snapp.driver.performancereport.R;
import cab.snapp.driver.performancereport.units.detail.DetailView;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final DetailView detailView;

    public TabSelectionListener(DetailView detailView) {
        this.detailView = detailView;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A null tab, or a tab whose view is not yet set, is skipped without error.
        View view = tab != null ? tab.view : null;
        if (view != null) {
            // The drawable is loaded through the DetailView's context on every selection.
            view.setBackground(ContextCompat.getDrawable(this.detailView.getContext(), R.drawable.shape_round_rectangle_primary));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View view = tab != null ? tab.view : null;
        if (view != null) {
            view.setBackground(ContextCompat.getDrawable(this.detailView.getContext(), android.R.color.transparent));
        }
    }
}
