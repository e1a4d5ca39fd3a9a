/*
 * Static pass-throughs to Android RenderNode and ShortcutInfo.Builder setters. Each one forwards
 * its arguments unchanged, so calls to these platform APIs are gathered in one class.
 */
package app.core;

import android.app.Person;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;

public final class PlatformApiHelper {
    public static void setElevation(RenderNode node, float f) {
        node.setElevation(f);
    }

    public static void setPivotY(RenderNode node, float f) {
        node.setPivotY(f);
    }

    public static void setRotationY(RenderNode node, float f) {
        node.setRotationY(f);
    }

    public static RenderNode createRenderNode() {
        // Every node created here carries the debug name "Compose".
        return new RenderNode("Compose");
    }

    public static void setLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void setLongLived(ShortcutInfo.Builder builder, boolean z) {
        builder.setLongLived(z);
    }

    public static void setPersons(ShortcutInfo.Builder builder, Person[] persons) {
        builder.setPersons(persons);
    }

    public static void setTranslationY(RenderNode node, float f) {
        node.setTranslationY(f);
    }

    /**
     * Shifts the node's top and bottom by the same amount, which moves it vertically without
     * resizing it.
     */
    public static void offsetTopAndBottom(RenderNode node, int i) {
        node.offsetTopAndBottom(i);
    }
}
