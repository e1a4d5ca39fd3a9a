/*
 * Holds typed references to the views of the car box modal layout. inflate creates the layout and
 * passes its root to bind. bind looks up each required child by ID and builds the binding from
 * them. If any lookup returns null, it throws with the resource name of the missing view. getRoot
 * returns the LinearLayout root.
 */
package app.core;

import cab.snapp.driver.ride.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.google.android.material.textview.MaterialTextView;

public final class CarBoxModalBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts whatever root view it is given to this type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Shows the box description and sits inside the description container below.
   */
  @NonNull
  public final MaterialTextView carBoxDescriptionTextView;

  /**
   * Container around the description text, held as its own view separate from the text.
   */
  @NonNull
  public final LinearLayout carBoxDescriptionView;

  @NonNull
  public final MaterialTextView carBoxDestinationAddressTextView;

  /**
   * Button that dismisses the modal.
   */
  @NonNull
  public final AppCompatImageButton carBoxModalCloseButton;

  @NonNull
  public final MaterialTextView carBoxOriginAddressTextView;

  /**
   * Owner and recipient each have a pair of text views, one for the name and one for the phone.
   */
  @NonNull
  public final MaterialTextView carBoxOwnerNameTextView;

  @NonNull
  public final MaterialTextView carBoxOwnerPhoneTextView;

  @NonNull
  public final MaterialTextView carBoxRecipientNameTextView;

  @NonNull
  public final MaterialTextView carBoxRecipientPhoneTextView;

  /**
   * Only stores the references. bind normally supplies them after checking that each one was
   * found.
   */
  public CarBoxModalBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView carBoxDescriptionTextView,
      @NonNull LinearLayout carBoxDescriptionView,
      @NonNull MaterialTextView carBoxDestinationAddressTextView,
      @NonNull AppCompatImageButton carBoxModalCloseButton,
      @NonNull MaterialTextView carBoxOriginAddressTextView,
      @NonNull MaterialTextView carBoxOwnerNameTextView,
      @NonNull MaterialTextView carBoxOwnerPhoneTextView,
      @NonNull MaterialTextView carBoxRecipientNameTextView,
      @NonNull MaterialTextView carBoxRecipientPhoneTextView) {
    this.rootView = rootView;
    this.carBoxDescriptionTextView = carBoxDescriptionTextView;
    this.carBoxDescriptionView = carBoxDescriptionView;
    this.carBoxDestinationAddressTextView = carBoxDestinationAddressTextView;
    this.carBoxModalCloseButton = carBoxModalCloseButton;
    this.carBoxOriginAddressTextView = carBoxOriginAddressTextView;
    this.carBoxOwnerNameTextView = carBoxOwnerNameTextView;
    this.carBoxOwnerPhoneTextView = carBoxOwnerPhoneTextView;
    this.carBoxRecipientNameTextView = carBoxRecipientNameTextView;
    this.carBoxRecipientPhoneTextView = carBoxRecipientPhoneTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attach, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static CarBoxModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarBoxModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching. That way inflate returns the layout root
    // rather than the parent, and bind receives that root. When attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.compound_view_car_box_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarBoxModalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id on the first
    // view not found, and the order of the lookups decides which missing ID is reported.
    missingId: {
      id = R.id.carBoxDescriptionTextView;
      MaterialTextView carBoxDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (carBoxDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.carBoxDescriptionView;
      LinearLayout carBoxDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (carBoxDescriptionView == null) {
        break missingId;
      }

      id = R.id.carBoxDestinationAddressTextView;
      MaterialTextView carBoxDestinationAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (carBoxDestinationAddressTextView == null) {
        break missingId;
      }

      id = R.id.carBoxModalCloseButton;
      AppCompatImageButton carBoxModalCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (carBoxModalCloseButton == null) {
        break missingId;
      }

      id = R.id.carBoxOriginAddressTextView;
      MaterialTextView carBoxOriginAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (carBoxOriginAddressTextView == null) {
        break missingId;
      }

      id = R.id.carBoxOwnerNameTextView;
      MaterialTextView carBoxOwnerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (carBoxOwnerNameTextView == null) {
        break missingId;
      }

      id = R.id.carBoxOwnerPhoneTextView;
      MaterialTextView carBoxOwnerPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (carBoxOwnerPhoneTextView == null) {
        break missingId;
      }

      id = R.id.carBoxRecipientNameTextView;
      MaterialTextView carBoxRecipientNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (carBoxRecipientNameTextView == null) {
        break missingId;
      }

      id = R.id.carBoxRecipientPhoneTextView;
      MaterialTextView carBoxRecipientPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (carBoxRecipientPhoneTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new CarBoxModalBinding((LinearLayout) rootView, carBoxDescriptionTextView,
          carBoxDescriptionView, carBoxDestinationAddressTextView, carBoxModalCloseButton,
          carBoxOriginAddressTextView, carBoxOwnerNameTextView, carBoxOwnerPhoneTextView,
          carBoxRecipientNameTextView, carBoxRecipientPhoneTextView);
    }
    // getResourceName turns the numeric ID into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
