package app.core;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Method;

public final class ViewWindowAttach extends View {

    private ViewWindowAttach(Context context) {
        super(context);
    }

    public static int windowAttachCount(View view) {
        try {
            Method method = View.class.getDeclaredMethod("getWindowAttachCount");
            method.setAccessible(true);
            return (Integer) method.invoke(view);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
