package app.core;

import android.view.KeyEvent;

public interface KeyInterceptor {
    CurtainState intercept(KeyEvent event, Function1<? super KeyEvent, ? extends CurtainState> next);
}
