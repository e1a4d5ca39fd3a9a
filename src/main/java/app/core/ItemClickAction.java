/*
 * Packs a click callback, an index and a payload into a no-argument function for later use. invoke
 * uses kind to choose how the callback is cast and which arguments it receives. Kind 0 passes an
 * index-and-message pair to a one-argument callback. Kind 1 passes the index and the message as
 * two arguments. Any other kind passes the index together with the state of a ReasonPageType
 * payload.
 */
package app.core;

import cab.snapp.driver.ride.rating.models.entities.ReasonPageType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickAction implements Function0 {

    /**
     * The callback and the payload are stored untyped; the kind given here has to match their real
     * types, or invoke fails with a ClassCastException.
     */
    public ItemClickAction(Marker2 marker2, int i, Object obj, int j) {
        kind = j;
        callback = marker2;
        index = i;
        payload = obj;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
        case 0:
            Function1 function11 = (Function1)callback;
            Intrinsics.checkNotNullParameter(function11, "$messageItemClick");
            String s = (String)payload;
            Intrinsics.checkNotNullParameter(s, "$message");
            // Because this callback takes one argument, the index and the message are wrapped
            // together, for example index 2 with a message becomes one Pair2 of 2 and that
            // message.
            function11.invoke(new Pair2<Integer, String>(Integer.valueOf(index), s));
            return Unit.INSTANCE;

        case 1:
            Function2 function22 = (Function2)callback;
            Intrinsics.checkNotNullParameter(function22, "$messagePredefineItemClick");
            String s1 = (String)payload;
            Intrinsics.checkNotNullParameter(s1, "$message");
            function22.invoke(Integer.valueOf(index), s1);
            return Unit.INSTANCE;

        default:
            Function2 function23 = (Function2)callback;
            Object obj1 = payload;
            Intrinsics.checkNotNullParameter(function23, "$updateSelectedTabIndex");
            // The payload must be a ReasonPageType here; only its state reaches the callback, not
            // the item itself.
            ReasonPageType reasonpagetype = (ReasonPageType)obj1;
            Intrinsics.checkNotNullParameter(reasonpagetype, "$item");
            function23.invoke(Integer.valueOf(index), reasonpagetype.getState());
            return Unit.INSTANCE;
        }
    }

    public final int kind;
    public final Marker2 callback;
    public final int index;
    public final Object payload;
}
