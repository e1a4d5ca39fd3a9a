/*
 * Holds an intent, an activity and a request code, and when the inherited zaa hook runs it
 * launches that intent from the activity for a result; with a null intent the hook does nothing.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.internal.zag;

public final class ActivityResultStarter extends zag {
    public final Activity activity;
    public final int requestCode;
    public final Intent intent;

    public ActivityResultStarter(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void zaa() {
        if (this.intent != null) {
            this.activity.startActivityForResult(this.intent, this.requestCode);
        }
    }
}
