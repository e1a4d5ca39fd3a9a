/*
 * Describes a Compose color palette with five colors (background, content, border, disabled
 * background, disabled text), each read through a composable getter, plus a copy method that
 * returns a palette with some colors replaced. ColorPaletteDefaults holds the copy logic. For
 * every argument whose bit is set in i2, it reads the color currently held by the source palette;
 * otherwise it takes the value passed in. It then returns an anonymous palette that hands back
 * those captured values. Every getter and copy call opens and closes a replaceable group on the
 * composer and emits trace events only while tracing is in progress.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public interface ComponentPalette {

    /**
     * Keeps the body of copy in one static place so that any implementation, including the
     * anonymous copies built here, can forward to it.
     */
    final class ColorPaletteDefaults {

        @Composable
        public static ComponentPalette copy_zjMxDiM(ComponentPalette colorPalette, long background, long content, long border, long disabledBackground, long disabledText, Composer composer, int i, int i2) {
            // This group is closed just before the single return; an early exit added between the
            // two would leave the composer's group structure unbalanced.
            composer.startReplaceableGroup(948420184);
            // Bits of i2 mark arguments left at their default: those take this palette's current colors
            long backgroundColor = (i2 & 1) != 0 ? colorPalette.getBackgroundColor(composer, (i >> 15) & 14) : background;
            long contentColor = (i2 & 2) != 0 ? colorPalette.getContentColor(composer, (i >> 15) & 14) : content;


            // Example: with i2 = 5 (bits 1 and 4), background and border come from the source
            // palette, while content, disabled background and disabled text take the arguments.
            long borderColor = (i2 & 4) != 0 ? colorPalette.getBorderColor(composer, (i >> 15) & 14) : border;


            // All five colors are fixed here, before the copy exists, so the copy does not follow
            // later changes to the source palette.
            long disabledBackgroundColor = (i2 & 8) != 0 ? colorPalette.getDisabledBackgroundColor(composer, (i >> 15) & 14) : disabledBackground;
            long disabledTextColor = (i2 & 16) != 0 ? colorPalette.getDisabledTextColor(composer, (i >> 15) & 14) : disabledText;
            // The trace start is paired with the traceEventEnd after the anonymous palette is
            // built, and both depend on the same tracing check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(948420184, i, -1, "app.galdeto.compose_uikit.palette.Palette.copy (Palette.kt:23)");
            }
            // The anonymous palette captures the five local longs; its getters do no work beyond
            // opening and closing their group and passing i to the trace call.
            ComponentPalette tempColorPalette = new ComponentPalette() {

                @Override
                @Composable
                public ComponentPalette copy_zjMxDiM(long backgroundColor, long contentColor, long borderColor, long disabledBackgroundColor, long disabledTextColor, Composer composer, int i, int i2) {
                    // Passing this as the source means that a copy of a copy takes its defaulted
                    // colors from this copy, not from the original palette.
                    return ColorPaletteDefaults.copy_zjMxDiM(this, backgroundColor, contentColor, borderColor, disabledBackgroundColor, disabledTextColor, composer, i, i2);
                }

                @Composable
                @Override
                public long getBackgroundColor(Composer composer, int i) {
                    // The group is opened and closed even though nothing is emitted, so every
                    // getter call leaves the composer exactly as it found it.
                    composer.startReplaceableGroup(299388717);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(299388717, i, -1, "app.galdeto.compose_uikit.palette.Palette.copy.<no name provided>.<get-backgroundColor> (Palette.kt:31)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer.endReplaceableGroup();
                    return backgroundColor;
                }

                @Composable
                @Override
                public long getContentColor(Composer composer, int i) {
                    composer.startReplaceableGroup(-709903125);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-709903125, i, -1, "app.galdeto.compose_uikit.palette.Palette.copy.<no name provided>.<get-contentColor> (Palette.kt:34)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer.endReplaceableGroup();
                    return contentColor;
                }

                @Composable
                @Override
                public long getBorderColor(Composer composer, int i) {
                    composer.startReplaceableGroup(1359110313);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1359110313, i, -1, "app.galdeto.compose_uikit.palette.Palette.copy.<no name provided>.<get-borderColor> (Palette.kt:37)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer.endReplaceableGroup();
                    return borderColor;
                }

                @Composable
                @Override
                public long getDisabledBackgroundColor(Composer composer, int i) {
                    composer.startReplaceableGroup(-132412059);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-132412059, i, -1, "app.galdeto.compose_uikit.palette.Palette.copy.<no name provided>.<get-disabledBackgroundColor> (Palette.kt:39)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer.endReplaceableGroup();
                    return disabledBackgroundColor;
                }

                @Composable
                @Override
                public long getDisabledTextColor(Composer composer, int i) {
                    composer.startReplaceableGroup(-689416093);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-689416093, i, -1, "app.galdeto.compose_uikit.palette.Palette.copy.<no name provided>.<get-disabledTextColor> (Palette.kt:41)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer.endReplaceableGroup();
                    return disabledTextColor;
                }
            };
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return tempColorPalette;
        }
    }

    /**
     * Bits 1, 2, 4, 8 and 16 of i2 mark background, content, border, disabled background and
     * disabled text as defaulted; those take the current palette's color instead of the argument.
     */
    @Composable
    ComponentPalette copy_zjMxDiM(long backgroundColor, long contentColor, long borderColor, long disabledBackgroundColor, long disabledTextColor, Composer composer, int i, int i2);

    /**
     * Each getter takes the active composer and an int of flags, and it must be called from
     * composable code.
     */
    @Composable
    long getBackgroundColor(Composer composer, int i);

    @Composable
    long getBorderColor(Composer composer, int i);

    @Composable
    long getContentColor(Composer composer, int i);

    @Composable
    long getDisabledBackgroundColor(Composer composer, int i);

    @Composable
    long getDisabledTextColor(Composer composer, int i);
}
