package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ParentDataModifier;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Puts an alignment into a child's parent data so that the enclosing layout can read it.
 */
public final class AlignmentParentDataModifier2 implements ParentDataModifier {
  public final Alignment alignment;

  public AlignmentParentDataModifier2(Alignment alignment) {
    Intrinsics.checkNotNullParameter(alignment, "alignment");
    this.alignment = alignment;
  }

  @Override
  public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
    return ParentDataModifier.DefaultImpls.all(this, predicate);
  }

  @Override
  public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
    return ParentDataModifier.DefaultImpls.any(this, predicate);
  }

  @Override
  public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
    return ParentDataModifier.DefaultImpls.foldIn(this, initial, operation);
  }

  @Override
  public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
    return ParentDataModifier.DefaultImpls.foldOut(this, initial, operation);
  }

  /**
   * An existing ScaffoldParentData is returned untouched, so an alignment already present is kept
   * and this one is not applied. Data that is null or of another type is replaced by a new
   * ScaffoldParentData, and that other data is dropped.
   */
  @Override
  public Object modifyParentData(Density $this$modifyParentData, Object parentData) {
    Intrinsics.checkNotNullParameter($this$modifyParentData, "<this>");

    Object object = (Object) (parentData instanceof ScaffoldParentData ? (ScaffoldParentData) parentData : null);

    if (object == null) {
      object = new ScaffoldParentData(this.alignment);
    }

    return object;
  }

  @Override
  public Modifier then(Modifier other) {
    return ParentDataModifier.DefaultImpls.then(this, other);
  }

}
