/*
 * Closed set of dashboard tabs with three singleton subtypes, Reserved, Available and Finished.
 * Each subtype passes its own string resource id up to the base class as the tab title. Because
 * every subtype is a singleton, tabs can be compared by identity.
 */
package app.core;

import cab.snapp.driver.shift.R;

import androidx.compose.runtime.internal.StabilityInferred;


import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 1)
public abstract class DashboardTab {
    public static final int $stable = 0;
    public final int title;

    @StabilityInferred(parameters = 1)
    public static final class Reserved extends DashboardTab {
        public static final int $stable = 0;
        public static final Reserved INSTANCE = new Reserved();

        private Reserved() {
            super(R.string.reserved_shift, null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Available extends DashboardTab {
        public static final int $stable = 0;
        public static final Available INSTANCE = new Available();

        private Available() {
            super(R.string.available_shift, null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Finished extends DashboardTab {
        public static final int $stable = 0;
        public static final Finished INSTANCE = new Finished();

        private Finished() {
            super(R.string.finished_shift, null);
        }
    }

    /**
     * The marker parameter is ignored; only the title resource id is stored.
     */
    public DashboardTab(int titleRes, DefaultConstructorMarker marker) {
        this.title = titleRes;
    }

    public final int getTitle() {
        return title;
    }
}
