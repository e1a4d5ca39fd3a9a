/*
 * Mutable state of a form field: id, error text, helper text, required flag, error visibility,
 * field visibility and an attached View. Getters and setters read and write these directly. The
 * second constructor fills defaults from a bit mask and then delegates to the first.
 */
package app.core;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class FieldBase {

    public static final int $stable = 8;

    private String id;

    private String error;

    private String helper;

    private boolean required;

    private boolean errorVisible;

    private boolean visibility;

    private View view;

    public final String getError() {
        return this.error;
    }

    public final boolean getErrorVisible() {
        return this.errorVisible;
    }

    public final String getHelper() {
        return this.helper;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean getRequire() {
        return this.required;
    }

    public final View getView() {
        return this.view;
    }

    public final boolean getVisibility() {
        return this.visibility;
    }

    public final void setError(final String s) {
        this.error = s;
    }

    public final void setErrorVisible(final boolean b) {
        this.errorVisible = b;
    }

    public final void setHelper(final String s) {
        this.helper = s;
    }

    public final void setId(final String id) {
        // A null id is rejected here, although the constructors can still store any value.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setRequire(final boolean b) {
        this.required = b;
    }

    public final void setView(final View view) {
        this.view = view;
    }

    public final void setVisibility(final boolean b) {
        this.visibility = b;
    }

    public FieldBase(String s, String s2, String s3, boolean b, boolean b2, boolean b3, View view, DefaultConstructorMarker defaultConstructorMarker) {
        super();
        this.id = s;
        this.error = s2;
        this.helper = s3;
        this.required = b;
        this.errorVisible = b2;
        this.visibility = b3;
        this.view = view;
    }

    public FieldBase(String s, String s2, String s3, boolean b, boolean b2, boolean b3, View view, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in n replaces one argument with a default: 0x1 id "", 0x2 error "", 0x4
        // helper "", 0x8 required true, 0x10 errorVisible false, 0x20 visibility true, 0x40 view
        // null. For example, n = 0x21 gives id "" and visibility true, with the other five values
        // taken from the arguments.
        this((n & 0x1) != 0x0 ? "" : s,
                (n & 0x2) != 0x0 ? "" : s2,
                (n & 0x4) != 0x0 ? "" : s3,
                (n & 0x8) != 0x0 ? true : b,
                (n & 0x10) != 0x0 ? false : b2,
                (n & 0x20) != 0x0 ? true : b3,
                (n & 0x40) != 0x0 ? null : view,
                null);
    }
}
