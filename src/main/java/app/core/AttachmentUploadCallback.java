/*
 * Relays the outcome of an OkHttp call to each AttachmentListener in a shared set, passing the
 * same attachment list every time. A transport failure becomes onAttachmentFailure with the
 * exception message, and any HTTP response becomes onAttachmentResponse with its status message
 * and code.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import com.mapbox.android.telemetry.AttachmentListener;

/**
 * Forwards the result of an attachment upload to every registered listener.
 */
public final class AttachmentUploadCallback implements Callback {
    public final List attachments;
    public final CopyOnWriteArraySet<AttachmentListener> listeners;

    public AttachmentUploadCallback(CopyOnWriteArraySet<AttachmentListener> listeners, ArrayList attachments) {
        this.listeners = listeners;
        this.attachments = attachments;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The set iterates over a snapshot, so listeners added or removed during a callback do not
        // disturb this loop.
        for (AttachmentListener listener : this.listeners) {
            listener.onAttachmentFailure(e.getMessage(), this.attachments);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            for (AttachmentListener listener : this.listeners) {
                listener.onAttachmentResponse(response.message(), response.code(), this.attachments);
            }
        } finally {
            // Closing in finally releases the response even if a listener throws.
            response.close();
        }
    }
}
