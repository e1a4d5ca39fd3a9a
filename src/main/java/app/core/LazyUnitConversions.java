/*
 * Unit helpers on LazyLayoutMeasureScope that convert among px, dp and sp using only the scope's
 * density and font scale. Sizes and text units travel as packed long values. The Unspecified
 * sentinels pass through the size converters unchanged.
 */
package app.core;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.runtime.Stable;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;

public final class LazyUnitConversions {
   @Stable
   public static final float spToPx(LazyLayoutMeasureScope $this$spToPx, long sp) {
      // Any text unit other than Sp, such as Em, throws IllegalStateException.
      if (!TextUnitType.equals_impl0(TextUnit.getType_UIouoOA(sp), TextUnitType.Companion.getSp_UIouoOA())) {
         throw new IllegalStateException("Only Sp can convert to Px".toString());
      } else {
         // The result is the value times the font scale only: 14sp at font scale 1.5 gives 21.
         float value = TextUnit.getValue_impl(sp);
         float fontScale = $this$spToPx.getFontScale();
         return Dp.constructor_impl(fontScale * value);
      }
   }

   @Stable
   public static final float pxToDp(LazyLayoutMeasureScope $this$pxToDp, float px) {
      // Example: 300 px at density 3 gives 100.
      return Dp.constructor_impl(px / $this$pxToDp.getDensity());
   }

   @Stable
   public static final float intPxToDp(LazyLayoutMeasureScope $this$intPxToDp, int px) {
      return Dp.constructor_impl((float)px / $this$intPxToDp.getDensity());
   }

   @Stable
   public static final long sizeToDpSize(LazyLayoutMeasureScope $this$sizeToDpSize, long size) {
      // Unspecified maps to DpSize.Unspecified. Otherwise width and height are converted
      // separately through the scope's toDp.
      return size != Size.Companion.getUnspecified_NH_jbRc()
         ? DpKt.DpSize_YgX7TsA($this$sizeToDpSize.toDp_u2uoSUM_2(Size.getWidth_impl(size)), $this$sizeToDpSize.toDp_u2uoSUM_2(Size.getHeight_impl(size)))
         : DpSize.Companion.getUnspecified_MYxV2XQ();
   }

   @Stable
   public static final long dpSizeToSize(LazyLayoutMeasureScope $this$dpSizeToSize, long dpSize) {
      // Mirrors sizeToDpSize: unspecified stays unspecified, and otherwise each dimension goes
      // through toPx.
      return dpSize != DpSize.Companion.getUnspecified_MYxV2XQ()
         ? SizeKt.Size(
            $this$dpSizeToSize.toPx_0680j_4(DpSize.getWidth_D9Ej5fM(dpSize)),
            $this$dpSizeToSize.toPx_0680j_4(DpSize.getHeight_D9Ej5fM(dpSize))
         )
         : Size.Companion.getUnspecified_NH_jbRc();
   }

   @Stable
   public static final long pxToSp(LazyLayoutMeasureScope $this$pxToSp, float px) {
      // Example: 30 px at font scale 1.5 gives 20 sp.
      return TextUnitKt.getSp(px / $this$pxToSp.getFontScale());
   }

   @Stable
   public static final long dpToSp(LazyLayoutMeasureScope $this$dpToSp, float dp) {
      float fontScale = $this$dpToSp.getFontScale();
      // Divides by both factors: 30 at font scale 1.5 and density 2 gives 10 sp.
      return TextUnitKt.getSp(dp / (fontScale * $this$dpToSp.getDensity()));
   }

   @Stable
   public static final long intDpToSp(LazyLayoutMeasureScope $this$intDpToSp, int dp) {
      float fontScale = $this$intDpToSp.getFontScale();
      return TextUnitKt.getSp((float)dp / (fontScale * $this$intDpToSp.getDensity()));
   }
}
