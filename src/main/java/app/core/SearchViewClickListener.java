/*
 * Click listener bound to one SearchView that forwards each click, with the clicked view, to one
 * of three static SearchView handlers. The handler is chosen by the action code given at
 * construction.
 */
package app.core;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {

    public final SearchView searchView;
    public final int action;

    public SearchViewClickListener(SearchView searchView, int action) {

        this.action = action;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {

        switch (this.action) {
            case 0:
                SearchView.j(this.searchView, view);
                return;
            case 1:
                SearchView.f(this.searchView, view);
                return;
            // Any code other than 0 or 1 goes to this third handler.
            default:
                SearchView.a(this.searchView, view);
                return;
        }
    }
}
