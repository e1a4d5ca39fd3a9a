/*
 * A one-argument callback bound to a CertificateInfoScreen and an event type. Each call unboxes
 * its argument as an Integer index and sends the screen's presenter handler an IndexVisibleError
 * when the type is 0, or an IndexClearError for any other type. It returns Unit, so it can stand
 * wherever a Kotlin (Int) -> Unit lambda is expected.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class EventForwarder implements Function1 {
    public final int getEventType;
    public final CertificateInfoScreen getOwner;

    public EventForwarder(CertificateInfoScreen certificateInfoScreen, int i) {
        this.getEventType = i;
        this.getOwner = certificateInfoScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Integer argument throws ClassCastException here, and a null one throws
        // NullPointerException on unboxing.
        int intValue = ((Integer) obj).intValue();
        // type 0 reports a visible error, any other type clears it
        if (this.getEventType != 0) {
            CertificateInfoScreen certificateInfoScreen = this.getOwner;
            SignupEvent.IndexClearError indexClearError = new SignupEvent.IndexClearError(intValue);
            Intrinsics.checkNotNullParameter(certificateInfoScreen, "this$0");
            certificateInfoScreen.presenterHandler.handleEvent(indexClearError);
        } else {
            CertificateInfoScreen certificateInfoScreen2 = this.getOwner;
            SignupEvent.IndexVisibleError indexVisibleError = new SignupEvent.IndexVisibleError(intValue);
            Intrinsics.checkNotNullParameter(certificateInfoScreen2, "this$0");
            certificateInfoScreen2.presenterHandler.handleEvent(indexVisibleError);
        }
        return Unit.INSTANCE;
    }
}
