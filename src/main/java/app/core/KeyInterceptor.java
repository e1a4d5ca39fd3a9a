/*
 * Maps a key event to a CurtainState, optionally delegating to next.
 */
package app.core;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

public interface KeyInterceptor {
    CurtainState intercept(KeyEvent event, Function1<? super KeyEvent, ? extends CurtainState> next);
}
