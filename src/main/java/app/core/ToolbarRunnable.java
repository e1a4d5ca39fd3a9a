/*
 * Deferred toolbar action: code 0 collapses the expanded action view, and any other code
 * invalidates the menu.
 */
package app.core;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
    public final int action;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, int action) {
        this.action = action;
        this.toolbar = toolbar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                this.toolbar.collapseActionView();
                return;
            // Any non-zero code, negatives included, lands here.
            default:
                this.toolbar.invalidateMenu();
                return;
        }
    }
}
