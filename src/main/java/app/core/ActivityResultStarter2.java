/*
 * Holds a fragment, intent and request code, and when zaa runs it starts the intent from that
 * fragment so the result returns under that request code.
 */
package app.core;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.zag;

public final class ActivityResultStarter2 extends zag {
    public final Intent intent;
    public final Fragment fragment;
    public final int requestCode;

    public ActivityResultStarter2(Fragment fragment, Intent intent, int requestCode) {
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override // com.google.android.gms.common.internal.zag
    public final void zaa() {
        Intent intent = this.intent;
        // A null intent makes zaa do nothing, so no activity starts and no result is delivered.
        if (intent != null) {
            this.fragment.startActivityForResult(intent, this.requestCode);
        }
    }
}
