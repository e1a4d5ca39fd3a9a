/*
 * Picks the call notification's title and body text from string resources, based on the call state
 * and on whether this side placed the call. Both public methods resolve text through
 * loadStringOrEmpty, so a missing resource becomes an empty string instead of null. A state with
 * no matching case also yields "".
 */
package app.core;

import androidx.annotation.StringRes;

import cab.snapp.call.R;
import core.ResourceProvider;
import kotlin.jvm.internal.Intrinsics;

public final class CallNotificationTexts {
    /**
     * Turns a null lookup into "" so callers can put the result straight into notification text
     * without a null check.
     */
    public static final String loadStringOrEmpty(ResourceProvider resourceProvider, @StringRes int i) {
        String loadString = resourceProvider.loadString(i);
        return loadString == null ? "" : loadString;
    }

    public static final String getContent(ResourceProvider resourceProvider, DakalCallState dakalCallState) {
        Intrinsics.checkNotNullParameter(resourceProvider, "<this>");
        Intrinsics.checkNotNullParameter(dakalCallState, "state");
        // Idle and the other singleton states are matched by equality with their INSTANCE. InCall
        // and Rejected are matched by type, so any instance of those classes qualifies.
        if (Intrinsics.areEqual((Object) dakalCallState, (Object) DakalCallState.Idle.INSTANCE)) {
            return loadStringOrEmpty(resourceProvider, R.string.call_notification_content_out_going_calling);
        }
        if (dakalCallState instanceof DakalCallState.InCall) {
            // The caller gets the outgoing in-call text, and the other side gets the text it
            // shares with incoming ringing.
            return CallStateExtensions.iAmCaller(dakalCallState) ? loadStringOrEmpty(resourceProvider, R.string.call_notification_content_out_going_in_call) : loadStringOrEmpty(resourceProvider, R.string.call_notification_content_in_coming_ringing_or_in_call);
        }
        if (dakalCallState instanceof DakalCallState.Rejected) {
            return loadStringOrEmpty(resourceProvider, R.string.call_notification_content_rejected_or_timeout_ringing);
        }
        // Dialing reuses the incoming ringing text and Busy reuses the rejected text; any other
        // state returns "".
        return Intrinsics.areEqual((Object) dakalCallState, (Object) DakalCallState.Dialing.INSTANCE) ? loadStringOrEmpty(resourceProvider, R.string.call_notification_content_in_coming_ringing_or_in_call) : Intrinsics.areEqual((Object) dakalCallState, (Object) DakalCallState.Busy.INSTANCE) ? loadStringOrEmpty(resourceProvider, R.string.call_notification_content_rejected_or_timeout_ringing) : "";
    }

    public static final String getTitle(ResourceProvider resourceProvider, DakalCallState dakalCallState) {
        Intrinsics.checkNotNullParameter(resourceProvider, "<this>");
        Intrinsics.checkNotNullParameter(dakalCallState, "state");
        // The title depends only on who placed the call, not on which kind of state this is.
        if (CallStateExtensions.iAmCaller(dakalCallState)) {
            return loadStringOrEmpty(resourceProvider, R.string.call_notification_title_out_going);
        }
        return loadStringOrEmpty(resourceProvider, R.string.call_notification_title_in_coming);
    }
}
