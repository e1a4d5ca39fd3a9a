/*
 * Applies the painter plugins of an image plugin list, in list order, to a Painter inside a
 * replaceable composition group, and returns the final painter.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import com.skydoves.landscapist.plugins.ImagePlugin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePluginComposer {
    @Composable
    public static final Painter composePainterPlugins(Painter painter, List<? extends ImagePlugin> list, ImageBitmap imageBitmap, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(painter, "<this>");
        Intrinsics.checkNotNullParameter(list, "imagePlugins");
        Intrinsics.checkNotNullParameter(imageBitmap, "imageBitmap");
        // The group opened here is closed by endReplaceableGroup just before the return; the trace
        // calls run only while a trace is in progress.
        composer.startReplaceableGroup(1134167668);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1134167668, i, -1, "com.skydoves.landscapist.plugins.composePainterPlugins (ImagePlugin.kt:87)");
        }
        ArrayList arrayList = new ArrayList();
        // Plugins that are not PainterPlugin are skipped.
        for (Object next : list) {
            if (next instanceof ImagePlugin.PainterPlugin) {
                arrayList.add(next);
            }
        }
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            // Each plugin gets the previous result: for [A, B, C] with only A and C painter
            // plugins, the return value is C.compose(bitmap, A.compose(bitmap, painter)); with
            // none, the input painter comes back unchanged.
            painter = ((ImagePlugin.PainterPlugin) iterator.next()).compose(imageBitmap, painter, composer, 72);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return painter;
    }
}
