/*
 * Static wrappers that each forward to a single Android framework call. Together they cover
 * per-technology cell signal readings, media session creation, inspector property mapping, an
 * inspector exception and status bar contrast.
 */
package app.core;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.view.Window;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.util.List;

public final class PlatformCompat {
    public static List getCdmaSignalStrengths(SignalStrength signalStrength) {
        // Filters the reported cell signals down to the CDMA entries.
        return signalStrength.getCellSignalStrengths(CellSignalStrengthCdma.class);
    }

    public static List getWcdmaSignalStrengths(SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthWcdma.class);
    }

    public static int mapIconPadding(PropertyMapper propertyMapper, int i) {
        // Registers an int property named iconPadding with the inspector and returns the id used
        // later to write its value.
        return propertyMapper.mapInt("iconPadding", i);
    }

    public static MediaSession createMediaSession(Context context, String str, Bundle bundle) {
        return new MediaSession(context, str, bundle);
    }

    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static List getLteSignalStrengths(SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthLte.class);
    }

    public static void disableStatusBarContrast(Window window) {
        // Passing false stops the system from drawing its contrast scrim behind the status bar.
        window.setStatusBarContrastEnforced(false);
    }
}
