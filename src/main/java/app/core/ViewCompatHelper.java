/*
 * Static one-call helpers that set rendering options on `ImageDecoder` instances, on
 * `BottomAppBar` shadows and on window layout params. Each helper writes a single property of the
 * object passed in.
 */
package app.core;

import android.graphics.ImageDecoder;
import android.view.WindowManager;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class ViewCompatHelper {
    public static void disableMemorySizePolicy(ImageDecoder decoder) {
        // Sets the decoder to the low-RAM memory policy, whatever the method name suggests.
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void resetOutlineAmbientShadowColor(BottomAppBar view) {
        // Sets the ambient shadow colour to 0, a fully transparent colour.
        view.setOutlineAmbientShadowColor(0);
    }

    public static void resetOutlineSpotShadowColor(BottomAppBar view) {
        // Sets the spot shadow colour to 0, fully transparent.
        view.setOutlineSpotShadowColor(0);
    }

    public static void setShortEdgesCutoutMode(WindowManager.LayoutParams layout) {
        layout.layoutInDisplayCutoutMode = 1;
    }

    public static void useHardwareAllocator(ImageDecoder decoder) {
        // Hardware allocation makes the decoded bitmap hardware-backed. Software allocation, set
        // below, keeps its pixels in ordinary memory.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void useSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
