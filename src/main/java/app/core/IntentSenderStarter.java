/*
 * Single-method contract for launching an IntentSender for a result. Implementations receive the
 * request code, an optional fill-in intent, flag values and options, and may throw
 * SendIntentException.
 */
package app.core;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IntentSenderStarter {
    void startIntentSenderForResult(
            @NonNull IntentSender intent, int requestCode, @Nullable Intent fillInIntent,
            int flagsMask, int flagsValues, int extraFlags, @Nullable Bundle options)
            throws IntentSender.SendIntentException;
}
