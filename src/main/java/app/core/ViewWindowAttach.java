package app.core;

import android.content.Context;
import android.view.View;

public final class ViewWindowAttach extends View {

    private ViewWindowAttach(Context context) {
        super(context);
    }

    public static int windowAttachCount(View view) {
        return view.getWindowAttachCount();
    }
}
