/*
 * Thin static wrappers over Android platform calls. They cover an unchecked cast to
 * OutcomeReceiver, a flag on a NetworkRequest builder, ContentInfo.Builder construction and
 * setters, and lookups of the top rounded corners in WindowInsets. Each method passes its
 * arguments straight to one platform call and adds no logic.
 */
package app.core;

import android.content.ClipData;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class AndroidApiCompat {

    public static OutcomeReceiver toOutcomeReceiver(Object receiverObject) {
        // This is an unchecked cast, so a non-OutcomeReceiver argument throws ClassCastException
        // and null passes through as null.
        return (OutcomeReceiver) receiverObject;
    }

    public static void enableOtherUidNetworks(NetworkRequest.Builder builder) {
        // The built request also matches networks that belong to other UIDs.
        builder.setIncludeOtherUidNetworks(true);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    /**
     * The builder starts from the fields of an existing ContentInfo instead of from a clip and
     * source.
     */
    public static ContentInfo.Builder newContentInfoBuilderFrom(ContentInfo from) {
        return new ContentInfo.Builder(from);
    }

    public static void setBuilderSource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }

    public static void setBuilderClip(ContentInfo.Builder builder, ClipData clip) {
        builder.setClip(clip);
    }

    public static void setBuilderLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void setBuilderExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void setBuilderFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    /**
     * Does nothing.
     */
    public static void noop() {}

    public static RoundedCorner getTopLeftRoundedCorner(WindowInsets windowInsets) {
        // The result can be null when the insets report no rounded corner at that position. The
        // top-right lookup below behaves the same way.
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static RoundedCorner getTopRightRoundedCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }
}
