/*
 * Holds a bit field, timestamp, value and zzjo. The one-argument constructor throws
 * NullPointerException on null through getClass().
 */
package app.core;

import com.google.android.gms.internal.measurement.zzjo;

public final class ProtoMessageBuilder {
    public int bitField;
    public final zzjo fields;
    public long timestamp;
    public Object value;

    public ProtoMessageBuilder() {
        this.fields = zzjo.zza();
    }

    public ProtoMessageBuilder(zzjo fields) {
        fields.getClass();
        this.fields = fields;
    }
}
