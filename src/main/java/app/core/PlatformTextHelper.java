package app.core;

import android.media.session.MediaSessionManager;
import android.text.PrecomputedText;
import android.text.TextPaint;

/**
 * Wrappers for constructors of framework types that exist only on newer API levels.
 */
public final class PlatformTextHelper {
    /**
     * Executes an unchecked call to {@link MediaSessionManager.RemoteUserInfo#RemoteUserInfo(String, int, int)}.
     */
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(int pid, int uid, String packageName) {
        // The argument order differs from the framework constructor, which takes the package name
        // first.
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    /**
     * Executes an unchecked call to {@link PrecomputedText.Params.Builder#Builder(TextPaint)}.
     */
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
        // Like the method above, this needs API 28; callers must check the API level before
        // calling.
        return new PrecomputedText.Params.Builder(paint);
    }
}
