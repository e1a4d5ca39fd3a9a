/*
 * Captures every argument of one LinkifyText call, plus its change and default flags, so the
 * composition runtime can run that call again when its scope is recomposed. Construction only
 * stores values. Invoke casts the composer, checks the text, adjusts the change flags and calls
 * LinkifyText with the stored values in constructor order. The integer passed to invoke is unboxed
 * but not used.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LinkifyTextLambda implements Function2 {
  public final String text;

  public final Modifier modifier;

  public final long color;

  public final boolean enabled;

  public final long fontSize;

  public final long backgroundColor;

  public final FontStyle fontStyle;

  public final FontWeight fontWeight;

  public final FontFamily fontFamily;

  public final long letterSpacing;

  public final TextDecoration textDecoration;

  public final TextAlign textAlign;

  public final long lineHeight;

  public final int overflow;

  public final boolean softWrap;

  public final int maxLines;

  public final TextStyle style;

  public final boolean clickable;

  public final Function1 onTextLayout;

  public final Function1 onLinkClick;

  /**
   * Change bits from the original call for its first group of parameters; invoke sets bit 0 before
   * forwarding them.
   */
  public final int changedFlags;

  /**
   * Change bits for the remaining parameters, forwarded through updateChangedFlags without
   * forcing.
   */
  public final int changedFlags2;

  /**
   * Marks which optional parameters were left at their defaults in the original call. It is passed
   * on unchanged, so the screen applies the same defaults again.
   */
  public final int defaultFlags;

  public LinkifyTextLambda(String text, Modifier modifier, long color, boolean enabled, long fontSize, long backgroundColor, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, TextStyle style, boolean clickable, Function1 onTextLayout, Function1 onLinkClick, int changedFlags, int changedFlags2, int defaultFlags) {
    this.text = text;
    this.modifier = modifier;
    this.color = color;
    this.enabled = enabled;
    this.fontSize = fontSize;
    this.backgroundColor = backgroundColor;
    this.fontStyle = fontStyle;
    this.fontWeight = fontWeight;
    this.fontFamily = fontFamily;
    this.letterSpacing = letterSpacing;
    this.textDecoration = textDecoration;
    this.textAlign = textAlign;
    this.lineHeight = lineHeight;
    this.overflow = overflow;
    this.softWrap = softWrap;
    this.maxLines = maxLines;
    this.style = style;
    this.clickable = clickable;
    this.onTextLayout = onTextLayout;
    this.onLinkClick = onLinkClick;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer $composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    String text = this.text;
    // Only text is null-checked; the modifier, the style objects and both callbacks go through
    // exactly as stored, null included.
    Intrinsics.checkNotNullParameter(text, "$text");
    // Setting bit 0 forces this call to recompose instead of skipping, so stored flags 0 become 1
    // before updateChangedFlags adjusts them.
    int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
    int updatedChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
    // Arguments follow the constructor order, with the composer and the three flag words appended
    // last.
    LinkifyTextScreens.LinkifyText_PVVhBYY(
      text,
      this.modifier,
      this.color,
      this.enabled,
      this.fontSize,
      this.backgroundColor,
      this.fontStyle,
      this.fontWeight,
      this.fontFamily,
      this.letterSpacing,
      this.textDecoration,
      this.textAlign,
      this.lineHeight,
      this.overflow,
      this.softWrap,
      this.maxLines,
      this.style,
      this.clickable,
      this.onTextLayout,
      this.onLinkClick,
      $composer,
      updatedChangedFlags,
      updatedChangedFlags2,
      this.defaultFlags
    );
    return Unit.INSTANCE;
  }
}
