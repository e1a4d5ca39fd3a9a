/*
 * Static pass-throughs to android.graphics.RenderNode setters, each applying one property to the
 * given node. RenderNode is a public class only from API level 29, so these calls need that level.
 */
package app.core;

import android.graphics.Outline;
import android.graphics.RenderNode;

public final class RenderNodeCompat {

    public static void applyAlpha(RenderNode renderNode, float f) {
        // The alpha value goes to the node unchanged.
        renderNode.setAlpha(f);
    }

    public static void enableCompositingLayer(RenderNode renderNode) {
        // Passing a null paint asks for a compositing layer with default paint.
        // disableCompositingLayer below is the matching off switch.
        renderNode.setUseCompositingLayer(true, null);
    }

    public static void offsetHorizontally(RenderNode renderNode, int i) {
        // Moves both the left and right edges by i pixels, so the width stays the same; a negative
        // i shifts left.
        renderNode.offsetLeftAndRight(i);
    }

    public static void applyTranslationX(RenderNode renderNode, float f) {
        renderNode.setTranslationX(f);
    }

    public static void applyScaleX(RenderNode renderNode, float f) {
        renderNode.setScaleX(f);
    }

    public static void applyScaleY(RenderNode renderNode, float f) {
        renderNode.setScaleY(f);
    }

    public static void applyRotationX(RenderNode renderNode, float f) {
        renderNode.setRotationX(f);
    }

    public static void applyRotationZ(RenderNode renderNode, float f) {
        renderNode.setRotationZ(f);
    }

    public static void applyPivotX(RenderNode renderNode, float f) {
        renderNode.setPivotX(f);
    }

    /**
     * Clips drawing to the outline set through applyOutline. applyClipToBounds below clips to the
     * node's rectangle instead.
     */
    public static void applyClipToOutline(RenderNode renderNode, boolean z) {
        renderNode.setClipToOutline(z);
    }

    public static void applyOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    public static void applyAmbientShadowColor(RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }

    public static void applySpotShadowColor(RenderNode renderNode, int i) {
        renderNode.setSpotShadowColor(i);
    }

    public static void applyClipToBounds(RenderNode renderNode, boolean z) {
        renderNode.setClipToBounds(z);
    }

    /**
     * This pair and the compositing-layer pair fix the boolean, so callers choose on or off by the
     * method they call.
     */
    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    public static void disableCompositingLayer(RenderNode renderNode) {
        renderNode.setUseCompositingLayer(false, null);
    }

}
