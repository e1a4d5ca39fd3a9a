/*
 * Defers one call until run, when kind picks the target. Kinds 0 and 1 call two ProfileInstaller
 * static methods on a DiagnosticsCallback target. Any other kind calls DeviceProfileWriter.a on a
 * DeviceProfileWriter target. Every branch passes intArg and objectArg unchanged.
 */
package app.core;

import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;

public final class DiagnosticRunnable
        implements Runnable {

    public final int kind;

    public final Object target;

    public final int intArg;

    public final Object objectArg;

    /**
     * intArg comes before kind in the parameter list, although the fields are declared in the
     * other order.
     */
    public DiagnosticRunnable(final int intArg, final int kind, final Object target, final Object objectArg) {
        this.kind = kind;
        this.target = target;
        this.intArg = intArg;
        this.objectArg = objectArg;
    }

    @Override
    public final void run() {
        final int diagnosticCode = this.kind;
        final Object owner = this.target;
        final int resultCode = this.intArg;
        final Object payload = this.objectArg;
        switch (diagnosticCode) {
            case 0: {
                ProfileInstaller.a((ProfileInstaller.DiagnosticsCallback) owner, resultCode, payload);
                return;
            }
            case 1: {
                ProfileInstaller.b((ProfileInstaller.DiagnosticsCallback) owner, resultCode, payload);
                return;
            }
        }
        // Every kind other than 0 or 1 lands here, so target must then be a DeviceProfileWriter or
        // the cast throws ClassCastException.
        DeviceProfileWriter.a((DeviceProfileWriter) owner, resultCode, payload);
    }
}
