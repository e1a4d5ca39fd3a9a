/*
 * Compose draw modifier that paints an effect over one area of the window. Each layout pass
 * measures the node's unclipped bounds in window coordinates and stores them in the shared area
 * object. At draw time the effect receives that same area, so it draws against the most recently
 * measured position. The Modifier.Element methods (all, any, foldIn, foldOut, then) pass straight
 * to default helper implementations.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.OnGloballyPositionedModifier;

public final class AreaEffectModifier implements DrawModifier, OnGloballyPositionedModifier {

	 /**
	  * Written by onGloballyPositioned and read by the effect during draw, so both callbacks work
	  * on the same bounds object.
	  */
	 public final ShimmerBounds area;

	 public final ShimmerEffect effect;

	 @Override
	 public void onGloballyPositioned(LayoutCoordinates coordinates) {
		Intrinsics.checkNotNullParameter(coordinates, "coordinates");
		// The bounds are in window coordinates, not local ones, and replace the area's view bounds
		// on every positioning pass.
		Rect bounds = BoundsHelper.unClippedBoundsInWindow(coordinates);
		this.area.setViewBounds(bounds);
	 }

	 @Override
	 public final boolean all(Function1 function1) {
		 return ModifierElementDefaults.all(this, function1);
	 }

	 @Override
	 public final boolean any(Function1 function1) {
		 return ModifierElementDefaults.any(this, function1);
	 }

	 @Override
	 public final Object foldIn(Object obj, Function2 function2) {
		 return ModifierElementDefaults.foldIn(this, obj, function2);
	 }

	 @Override
	 public final Object foldOut(Object obj, Function2 function2) {
		 return ModifierElementDefaults.foldOut(this, obj, function2);
	 }

	 @Override
	 public final Modifier then(Modifier modifier) {
		 return ModifierThenDefaults.then(this, modifier);
	 }

	 @Override
	 public void draw(ContentDrawScope contentDrawScope) {
		 // The draw scope is the Kotlin receiver of this callback, which is why the null check
		 // labels it "<this>".
		 Intrinsics.checkNotNullParameter(contentDrawScope, "<this>");
		 this.effect.draw(contentDrawScope, this.area);
		 }

	 public AreaEffectModifier(ShimmerBounds area, ShimmerEffect effect) {
		Intrinsics.checkNotNullParameter(area, "area");
		Intrinsics.checkNotNullParameter(effect, "effect");
		this.area = area;
		this.effect = effect;
	 }

  }
