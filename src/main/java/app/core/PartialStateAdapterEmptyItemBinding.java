/*
 * View binding for an empty-state item: an image, a message text and a try-again button under a
 * LinearLayoutCompat root. The inflate overloads inflate the layout and then call bind, which
 * looks up each child by ID and throws if any is absent.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.snapp.driver.common.R;
import cab.snapp.snappuikit.SnappButton;

import com.google.android.material.textview.MaterialTextView;

public final class PartialStateAdapterEmptyItemBinding implements ViewBinding {
  
  @NonNull
  public final AppCompatImageView stateAdapterImageView;
  
  @NonNull
  public final MaterialTextView stateAdapterMessageTextView;
  
  @NonNull
  public final SnappButton stateAdapterTryAgainButton;
  
  @NonNull
  public final LinearLayoutCompat rootView;
  
  public PartialStateAdapterEmptyItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView stateAdapterImageView, @NonNull MaterialTextView stateAdapterMessageTextView, @NonNull SnappButton stateAdapterTryAgainButton) {
    this.rootView = rootView;
    this.stateAdapterImageView = stateAdapterImageView;
    this.stateAdapterMessageTextView = stateAdapterMessageTextView;
    this.stateAdapterTryAgainButton = stateAdapterTryAgainButton;
  }
  
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static PartialStateAdapterEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static PartialStateAdapterEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view manually keeps the inflated root, not the
    // parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.partial_state_adapter_empty_item, parent, false);
    // The parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static PartialStateAdapterEmptyItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a failed lookup it names the view that was
    // missing.
    int id = R.id.stateAdapterImageView;
    AppCompatImageView stateAdapterImageView = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
    if (stateAdapterImageView != null) {
      id = R.id.stateAdapterMessageTextView;
      MaterialTextView stateAdapterMessageTextView = (MaterialTextView)ViewBindings.findChildViewById(rootView, id);
      if (stateAdapterMessageTextView != null) {
        id = R.id.stateAdapterTryAgainButton;
        SnappButton stateAdapterTryAgainButton = (SnappButton)ViewBindings.findChildViewById(rootView, id);
        // The cast requires the layout root to be a LinearLayoutCompat; any other root throws
        // ClassCastException.
        if (stateAdapterTryAgainButton != null)
          return new PartialStateAdapterEmptyItemBinding((LinearLayoutCompat)rootView, stateAdapterImageView, stateAdapterMessageTextView, 
              stateAdapterTryAgainButton); 
      } 
    } 
    // If the message view is absent, id still holds its ID, and the exception carries that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
