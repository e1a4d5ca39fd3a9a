/*
 * Shows autocomplete suggestions as a Compose LazyColumn, in two overloads: one driven by a
 * caller-supplied DefaultAutoCompleteAdapter, and one that builds and remembers its own adapter
 * from a fixed string list. Each composition first pushes the current text into the adapter with
 * onTextFiledChanged. It then lays out one row per entry of the adapter's getList(), and each row
 * goes through ItemContent or ItemContentB to the caller's itemComposable. Parameters whose bit is
 * set in flags2 fall back to defaults, and a restart lambda re-enters the same overload with the
 * resolved values when the scope is invalidated.
 */
package app.core;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollableDefaults;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Unit;

public final class AutoCompleteTextFieldKt
{
    /**
     * Adapter-driven overload. In flags, each parameter has a 3-bit changed slot starting at bit
     * 1. In flags2, bit 1<<n is set when parameter n was omitted. The last six parameters are
     * resolved from flags2 before use.
     */
    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public static final void AutoCompleteTextFiled(
        MutableState<String> textFiledValue,
        TripleArgFunction<? super String, ? super Composer, ? super Integer, Unit> itemComposable,
        DefaultAutoCompleteAdapter autoCompleteAdapter,
        Modifier modifier,
        PaddingValues values,
        boolean reverseLayout,
        Arrangement.Vertical verticalArrangement,
        Alignment.Horizontal horizontalAlignment,
        FlingBehavior flingBehavior,
        Composer composer,
        int flags,
        int flags2)
    {
        Intrinsics.checkNotNullParameter(textFiledValue, "textFiledValue");
        Intrinsics.checkNotNullParameter(itemComposable, "itemComposable");
        Intrinsics.checkNotNullParameter(autoCompleteAdapter, "autoCompleteAdapter");
        Composer composer2 = composer.startRestartGroup(874095383);
        // Parameter 3 maps to bit 8, parameter 4 to 16 and parameter 5 to 32. For example, flags2
        // = 24 gives Modifier.Companion and zero padding but keeps the caller's reverseLayout.
        Modifier modifier2 = (flags2 & 8) != 0 ? Modifier.Companion : modifier;
        PaddingValues OdiCompatPaddingValues = (flags2 & 16) != 0 ? PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(0)) : values;
        boolean reverse = (flags2 & 32) != 0 ? false : reverseLayout;
        int i = flags2 & 64;
        // Default arrangement follows the layout direction
        Arrangement.Vertical start = i != 0 ? (!reverse ? Arrangement.INSTANCE.getTop() : Arrangement.INSTANCE.getBottom()) : verticalArrangement;
        // When the arrangement is defaulted, its changed slot (bits 19-21, cleared by mask
        // -3670017) no longer describes the value in use, so it is wiped. The fling default below
        // does the same for bits 25-27.
        int i2 = i != 0 ? flags & -3670017 : flags;
        Alignment.Horizontal start2 = (flags2 & 128) != 0 ? Alignment.Companion.getStart() : horizontalAlignment;
        // The default fling behavior is itself a composable call, so it is read through composer2
        // inside this restart group.
        FlingBehavior behavior = (flags2 & 256) != 0 ? ScrollableDefaults.INSTANCE.flingBehavior(composer2, ScrollableDefaults.$stable) : flingBehavior;
        int result_gt = (flags2 & 256) != 0 ? i2 & -234881025 : i2;
        if (ComposerKt.isTraceInProgress())
        {
            ComposerKt.traceEventStart(874095383, result_gt, -1, "app.example.compose_uikit.components.form.AutoCompleteTextFiled (AutoCompleteTextFiled.kt:26)");
        }
        // Runs on every composition, before the list lambda reads getList(), so the rows match the
        // current text. Reading the MutableState here also ties recomposition of this group to
        // text changes.
        autoCompleteAdapter.onTextFiledChanged(textFiledValue.getValue());
        // i3 keeps the full flags for the row lambda. i5 shifts them by six so that this
        // function's slots for parameters 4-8 line up with LazyColumn's slots 2-6.
        int i3 = result_gt;
        int i5 = result_gt >> 6;

        // The packed int moves the modifier slot (bits 10-12) down to bits 1-3 with >> 9 & 14 and
        // copies the other shifted slots. The final 130 sets default bits 1 and 7, so the null
        // state and the false scroll flag passed here are replaced by LazyColumn's own defaults.
        LazyDslKt.LazyColumn(
            modifier2,
            null,
        OdiCompatPaddingValues,
            reverse,
            start,
            start2,
            behavior,
            false,
        new Function1() {
            @Override
            public Object invoke(Object p1)
            {
                this.invoke((LazyListScope) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(LazyListScope LazyColumn)
            {
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                List list = autoCompleteAdapter.getList();
                final ItemKeyNone itemKeyNone = ItemKeyNone.INSTANCE;
                // The row count comes from the list read at this point. The key is null, so
                // positions serve as keys. ItemKeyMapper looks up each item and passes it to
                // ItemKeyNone to get its content type.
                LazyColumn.items(list.size(), null, new ItemKeyMapper(itemKeyNone, list),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemContent(list, itemComposable, i3)));
            }
        },
        composer2,
            (result_gt >> 9) & 14 | i5 & 896 | i5 & 7168 | 57344 & i5 | 458752 & i5 | i5 & 3670016,
            130);
        if (ComposerKt.isTraceInProgress())
        {
            ComposerKt.traceEventEnd();
        }
        // When a scope comes back, the registered lambda re-calls this overload with the already
        // resolved arguments and the same flags2. It forces bit 0 of flags on, so the re-entry
        // does not skip.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null)
        {
            return;
        }
        endRestartGroup.updateScope(new Function2() {
            @Override
            public Object invoke(Object p1, Object p2)
            {
                this.invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer3, int i4) {
                AutoCompleteTextFieldKt.AutoCompleteTextFiled(textFiledValue, itemComposable, autoCompleteAdapter, modifier2, OdiCompatPaddingValues, reverse, start, start2, behavior, composer3, RecomposeScopeImplKt.updateChangedFlags(flags | 1), flags2);
            }
        });
    }

    /**
     * Preview body. With no incoming flags and a skipping composer it keeps the previous output;
     * otherwise it renders the stored singleton lambda inside VionaTheme.
     */
    public static final void access$AutoCompleteTextFieldPreview(Composer composer, int flags)
    {
        Composer composer2 = composer.startRestartGroup(764169486);
        if (flags == 0 && composer2.getSkipping())
        {
            composer2.skipToGroupEnd();
        }
        else
        {
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventStart(764169486, flags, -1, "app.example.compose_uikit.components.form.AutoCompleteTextFieldPreview (AutoCompleteTextFiled.kt:85)");
            }
            ThemeKt.VionaTheme(false, AutoCompleteTextFieldSingletons.INSTANCE.getLambda_1$compose_uikit_release(), composer2, 48, 1);
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null)
        {
            endRestartGroup.updateScope(new AutoCompleteTextFieldPreviewRestart(flags));
        }
    }

    /**
     * List-driven overload. It has the same default, flag and row handling as the adapter
     * overload, but it owns a DefaultAutoCompleteAdapter built from itemList instead of taking
     * one.
     */
    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public static final void AutoCompleteTextFiled(
        MutableState<String> textFiledValue,
        TripleArgFunction<? super String, ? super Composer, ? super Integer, Unit> itemComposable,
        List<String> itemList,
        Modifier modifier,
        PaddingValues values,
        boolean reverseLayout,
        Arrangement.Vertical verticalArrangement,
        Alignment.Horizontal horizontalAlignment,
        FlingBehavior flingBehavior,
        Composer composer,
        int flags,
        int flags2)
    {
        Intrinsics.checkNotNullParameter(textFiledValue, "textFiledValue");
        Intrinsics.checkNotNullParameter(itemComposable, "itemComposable");
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        Composer composer2 = composer.startRestartGroup(1798241726);
        Modifier modifier2 = (flags2 & 8) != 0 ? Modifier.Companion : modifier;
        PaddingValues OdiCompatPaddingValues = (flags2 & 16) != 0 ? PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(0)) : values;
        boolean reverse = (flags2 & 32) != 0 ? false : reverseLayout;
        int i = flags2 & 64;
        // Default arrangement follows the layout direction
        Arrangement.Vertical start = i != 0 ? (!reverse ? Arrangement.INSTANCE.getTop() : Arrangement.INSTANCE.getBottom()) : verticalArrangement;
        int i2 = i != 0 ? flags & -3670017 : flags;
        Alignment.Horizontal start2 = (flags2 & 128) != 0 ? Alignment.Companion.getStart() : horizontalAlignment;
        FlingBehavior behavior = (flags2 & 256) != 0 ? ScrollableDefaults.INSTANCE.flingBehavior(composer2, ScrollableDefaults.$stable) : flingBehavior;
        int result_gt = (flags2 & 256) != 0 ? i2 & -234881025 : i2;
        if (ComposerKt.isTraceInProgress())
        {
            ComposerKt.traceEventStart(1798241726, result_gt, -1, "app.example.compose_uikit.components.form.AutoCompleteTextFiled (AutoCompleteTextFiled.kt:53)");
        }
        // The adapter is created once and kept across recompositions
        composer2.startReplaceableGroup(-492369756);
        Object rememberedValue = composer2.rememberedValue();
        // The empty marker means the slot was never written, so the adapter is built only on this
        // group's first composition. An itemList passed on later calls is not read here.
        if (rememberedValue == Composer.Companion.getEmpty())
        {
            rememberedValue = new DefaultAutoCompleteAdapter(itemList);
            composer2.updateRememberedValue(rememberedValue);
        }
        composer2.endReplaceableGroup();
        DefaultAutoCompleteAdapter defaultAutoCompleteAdapter = (DefaultAutoCompleteAdapter) rememberedValue;
        // The filter input is refreshed on every pass, even though the adapter object itself
        // persists.
        defaultAutoCompleteAdapter.onTextFiledChanged(textFiledValue.getValue());
        int i3 = result_gt;
        int i5 = result_gt >> 6;

        LazyDslKt.LazyColumn(
            modifier2,
            null,
        OdiCompatPaddingValues,
            reverse,
            start,
            start2,
            behavior,
            false,
        new Function1() {
            @Override
            public Object invoke(Object p1)
            {
                this.invoke((LazyListScope) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(LazyListScope LazyColumn)
            {
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                List list = defaultAutoCompleteAdapter.getList();
                final ItemKeyNoneB itemKeyNone = ItemKeyNoneB.INSTANCE;
                // ItemKeyMapperB, ItemKeyNoneB and ItemContentB play the same roles as the
                // unsuffixed classes in the adapter overload.
                LazyColumn.items(list.size(), null, new ItemKeyMapperB(itemKeyNone, list),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemContentB(list, itemComposable, i3)));
            }
        },
        composer2,
            (result_gt >> 9) & 14 | i5 & 896 | i5 & 7168 | 57344 & i5 | 458752 & i5 | i5 & 3670016,
            130);
        if (ComposerKt.isTraceInProgress())
        {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null)
        {
            return;
        }
        endRestartGroup.updateScope(new Function2() {
            @Override
            public Object invoke(Object p1, Object p2)
            {
                this.invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer3, int i4) {
                // The restart passes itemList again, but the remembered adapter keeps the list it
                // was first built with.
                AutoCompleteTextFieldKt.AutoCompleteTextFiled(textFiledValue, itemComposable, itemList, modifier2, OdiCompatPaddingValues, reverse, start, start2, behavior, composer3, RecomposeScopeImplKt.updateChangedFlags(flags | 1), flags2);
            }
        });
    }
}
