/*
 * Wraps one of four SearchView actions in a Runnable so it can be posted or scheduled for later.
 * The mode given at construction picks the action when run is called, and both fields are fixed
 * once constructed.
 */
package app.core;

import com.google.android.material.search.SearchView;

public final class SearchViewTask implements Runnable {
    public final int mode;

    public final SearchView view;

    public SearchViewTask(SearchView searchView, int mode) {
        this.mode = mode;
        this.view = searchView;
    }

    // Any mode above 2 requests focus and shows the keyboard.
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SearchView.d(this.view);
                break;
            case 1:
                SearchView.e(this.view);
                break;
            case 2:
                this.view.show();
                break;
            default:
                this.view.requestFocusAndShowKeyboardIfNeeded();
                break;
        }
    }
}
