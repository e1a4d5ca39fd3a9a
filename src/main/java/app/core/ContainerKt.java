/*
 * Composable that fills in default arguments for a NavigatorContainer and forwards to its
 * ContainerComposable, or skips the call when no argument changed. A set bit in defaults marks an
 * omitted argument: bit 1 the modifier through bit 5 the second flag, and the sign bit the
 * receiver. Omitted arguments resolve to Modifier.Companion, SlideInFromBottom, top-start
 * alignment, false and true. Afterwards it registers a lambda so the runtime can rerun it with the
 * resolved values.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import cab.snapp.arch2.android.navigation.compose.AnimateType;

import kotlin.Unit;

public final class ContainerKt {
    @Composable
    public static final void Container(NavigatorContainer navigatorContainer, String name, Modifier modifier, AnimateType animateType, Alignment alignment, boolean flagDefaultFalse, boolean flagDefaultTrue, Composer composer, int changed, int defaults) {
        // Each argument owns three bits starting at bit 1: receiver 1-3, name 4-6, and so on up to
        // the second flag at 19-21. In each group 2 means unchanged, 4 changed and 6 defaulted;
        // bit 0 forces a rerun.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(navigatorContainer, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        Composer startRestartGroup = composer.startRestartGroup(1095148100);
        // Collect the "changed" bits of every parameter, three bits per parameter
        if ((defaults & Integer.MIN_VALUE) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(navigatorContainer) ? 4 : 2) | changed;
        }
        if ((defaults & 1) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(name) ? 32 : 16;
        }
        if ((defaults & 2) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 256 : 128;
        }
        AnimateType currentAnimateType;
        if ((defaults & 4) != 0) {
            dirty |= 3072;
            currentAnimateType = animateType;
        } else if ((changed & 7168) == 0) {
            currentAnimateType = animateType;
            dirty |= startRestartGroup.changed(animateType) ? 2048 : 1024;
        } else {
            currentAnimateType = animateType;
        }
        Alignment currentAlignment;
        if ((defaults & 8) != 0) {
            dirty |= 24576;
            currentAlignment = alignment;
        } else if ((changed & 57344) == 0) {
            currentAlignment = alignment;
            dirty |= startRestartGroup.changed(alignment) ? 16384 : 8192;
        } else {
            currentAlignment = alignment;
        }
        if ((defaults & 16) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= startRestartGroup.changed(flagDefaultFalse) ? 131072 : 65536;
        }
        if ((defaults & 32) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= startRestartGroup.changed(flagDefaultTrue) ? 1048576 : 524288;
        }
        Modifier currentModifier;
        // The mask keeps bit 0 and the lowest and highest bit of each group. Equality with 599186
        // requires the lowest bit set in every group and the rest clear, so every argument must be
        // unchanged or defaulted and no rerun forced. A changed name puts 4 into bits 4-6,
        // clearing bit 4, so the body runs.
        if ((dirty & 0x2db6db) == 599186 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            // While skipping, the passed values are kept so the restart lambda receives the same
            // arguments.
            currentModifier = modifier;
        } else {
            // Defaults are resolved only on the running path.
            if ((defaults & 2) != 0) {
                currentModifier = Modifier.Companion;
            } else {
                currentModifier = modifier;
            }
            if ((defaults & 4) != 0) {
                currentAnimateType = AnimateType.SlideInFromBottom;
            }
            if ((defaults & 8) != 0) {
                currentAlignment = Alignment.Companion.getTopStart();
            }
            if ((defaults & 16) != 0) {
                flagDefaultFalse = false;
            }
            if ((defaults & 32) != 0) {
                flagDefaultTrue = true;
            }
            // Shifting right by 3 drops the receiver's group, and 0x7fffe keeps the six argument
            // groups at bits 1-18. The receiver's bits 1-3 move up 18 places to 19-21, the slot
            // after them. For example, a changed name (32) becomes 4 in the callee's first group.
            navigatorContainer.ContainerComposable(name, currentModifier, currentAnimateType, currentAlignment, flagDefaultFalse, flagDefaultTrue, startRestartGroup, ((dirty >> 3) & 0x7fffe) | ((dirty << 18) & 3670016));
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier finalModifier = currentModifier;
            AnimateType finalAnimateType = currentAnimateType;
            Alignment finalAlignment = currentAlignment;
            // The flags were reassigned above, so they are copied into locals the lambda can
            // capture.
            boolean finalFlagDefaultFalse = flagDefaultFalse;
            boolean finalFlagDefaultTrue = flagDefaultTrue;
            // Restarts this composable with the same arguments on recomposition
            endRestartGroup.updateScope((nextComposer, force) -> {
                // changed | 1 sets the force bit, which makes the skip test fail so the body runs
                // again. Any defaults it reapplies equal the captured resolved values.
                Container(navigatorContainer, name, finalModifier, finalAnimateType, finalAlignment, finalFlagDefaultFalse, finalFlagDefaultTrue, nextComposer, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }
    
}
