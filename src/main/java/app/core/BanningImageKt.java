/*
 * Picks the drawable resource id shown for a ban from its permanent flag and numeric code, for
 * reading inside a composable. A permanent ban always gets the permanent icon whatever its code.
 */
package app.core;

import cab.snapp.driver.banning.R;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ReadOnlyComposable;


import kotlin.jvm.internal.Intrinsics;

public final class BanningImageKt {
    @Composable
    @ReadOnlyComposable
    public static final int banningImageResource(Boolean permanent, Integer code, Composer composer, int changed) {
        int resource;
        // areEqual treats a null flag as not permanent, so null falls through to the code lookup.
        if (Intrinsics.areEqual(permanent, Boolean.TRUE)) {
            resource = R.drawable.ic_blocked_permanent;
        } else {
            // Codes are tested in order until one matches: for example 17 and 27 give the negative
            // account icon, 5, 11, 13 and 39 give the documents icon, and 8 takes its placeholder
            // from the common module. A null code or any unlisted value such as 12 or 14 falls
            // back to ic_banned_message.
            resource = (code != null && code.intValue() == 1) ? R.drawable.ic_banned_message : (code != null && code.intValue() == 2) ? R.drawable.ic_blocked_violate_laws : (code != null && code.intValue() == 3) ? R.drawable.ic_banned_message : (code != null && code.intValue() == 4) ? R.drawable.ic_blocked_violate_laws : (code != null && code.intValue() == 5) ? R.drawable.ic_banned_documents : (code != null && code.intValue() == 6) ? R.drawable.ic_blocked_update : (code != null && code.intValue() == 7) ? R.drawable.ic_banned_message : (code != null && code.intValue() == 8) ? cab.snapp.driver.common.R.drawable.ic_baly_placeholder : (code != null && code.intValue() == 9) ? R.drawable.ic_banned_message : (code != null && code.intValue() == 10) ? R.drawable.ic_banned_message : (code != null && code.intValue() == 11) ? R.drawable.ic_banned_documents : (code != null && code.intValue() == 13) ? R.drawable.ic_banned_documents : (code != null && code.intValue() == 15) ? R.drawable.ic_banned_message : (code != null && code.intValue() == 17) ? R.drawable.ic_banned_negative_account : (code != null && code.intValue() == 18) ? R.drawable.ic_banned_message : (code != null && code.intValue() == 27) ? R.drawable.ic_banned_negative_account : (code != null && code.intValue() == 30) ? R.drawable.ic_banned_message : (code != null && code.intValue() == 31) ? R.drawable.ic_banned_message : (code != null && code.intValue() == 32) ? R.drawable.ic_blocked_violate_laws : (code != null && code.intValue() == 33) ? R.drawable.ic_blocked_violate_laws : (code != null && code.intValue() == 34) ? R.drawable.ic_blocked_violate_laws : (code != null && code.intValue() == 36) ? R.drawable.ic_banned_message : (code != null && code.intValue() == 37) ? R.drawable.ic_blocked_violate_laws : (code != null && code.intValue() == 38) ? R.drawable.ic_banned_message : (code != null && code.intValue() == 39) ? R.drawable.ic_banned_documents : R.drawable.ic_banned_message;
        }
        return resource;
    }
}
