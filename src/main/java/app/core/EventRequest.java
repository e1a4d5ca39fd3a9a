/*
 * Describes one scheduled task by backend name, optional extras bytes and priority, with equality
 * and hashing by value. equals accepts any ScheduledTask, so an EventRequest can equal another
 * ScheduledTask type with the same name, extras content and priority. The nested Builder collects
 * the three values. Its setters reject null for name and priority, and build reports every missing
 * required value in one exception.
 */
package app.core;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.android.datatransport.Priority;

import java.util.Arrays;

public final class EventRequest extends ScheduledTask {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public EventRequest(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ScheduledTask)) {
            return false;
        } else {
            // Compares through the ScheduledTask getters so that an object of another
            // ScheduledTask type is judged only by the values they return.
            ScheduledTask task = (ScheduledTask)other;
            if (this.backendName.equals(task.getBackendName())) {
                // Read the array directly when possible to avoid the getter
                byte[] otherExtras = task instanceof EventRequest ? ((EventRequest)task).extras : task.getExtras();
                // Arrays.equals compares contents, and it treats two null arrays as equal, so two
                // tasks without extras can still be equal.
                if (Arrays.equals(this.extras, otherExtras) && this.priority.equals(task.getPriority())) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public String getBackendName() {
        return this.backendName;
    }

    @Override
    @Nullable
    public byte[] getExtras() {
        return this.extras;
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public Priority getPriority() {
        return this.priority;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode gives 0 for a null array, so a task with no extras still hashes without
        // error.
        int backendHash = this.backendName.hashCode();
        int extrasHash = Arrays.hashCode(this.extras);
        int priorityHash = this.priority.hashCode();
        // Mixes the three hashes with XOR and the multiplier 1000003 in the same order as equals
        // checks them, so equal tasks get equal hashes.
        return ((backendHash ^ 1000003) * 1000003 ^ extrasHash) * 1000003 ^ priorityHash;
    }

    public static final class Builder extends ScheduledTask.Builder {
        public String backendName;
        public byte[] extras;
        public Priority priority;

        @Override
        public ScheduledTask build() {
            // Builds a list of missing names. With neither value set, the exception text is
            // "Missing required properties: backendName priority". With only priority missing, it
            // is "Missing required properties: priority".
            String missing = "";
            if (this.backendName == null) {
                missing = "" + " backendName";
            }

            String allMissing = missing;
            if (this.priority == null) {
                allMissing = missing + " priority";
            }

            if (allMissing.isEmpty()) {
                return new EventRequest(this.backendName, this.extras, this.priority);
            } else {
                throw new IllegalStateException("Missing required properties:" + allMissing);
            }
        }

        @Override
        public ScheduledTask.Builder setBackendName(String backendName) {
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            } else {
                this.backendName = backendName;
                return this;
            }
        }

        @Override
        public ScheduledTask.Builder setExtras(@Nullable byte[] extras) {
            // Extras are optional, so null is stored as is and not rejected.
            this.extras = extras;
            return this;
        }

        @Override
        public ScheduledTask.Builder setPriority(Priority priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            } else {
                this.priority = priority;
                return this;
            }
        }
    }
}
