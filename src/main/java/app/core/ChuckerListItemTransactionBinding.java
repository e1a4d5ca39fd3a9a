/*
 * View binding for a transaction list-item layout: it holds typed references to the root
 * ConstraintLayout and the eight child views found by id. The inflate overloads inflate the layout
 * and hand the result to bind, which looks up each child in a fixed order and fails on the first
 * one that is missing. Callers then read the public fields or getRoot instead of calling
 * findViewById themselves.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.chuckerteam.chucker.R;

public final class ChuckerListItemTransactionBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final TextView code;
   @NonNull
   public final TextView duration;
   @NonNull
   public final Guideline guideline;
   @NonNull
   public final TextView host;
   @NonNull
   public final TextView path;
   @NonNull
   public final TextView size;
   @NonNull
   public final ImageView ssl;
   @NonNull
   public final TextView timeStart;

   /**
    * Only stores the references it is given; it does no lookups. Use bind or inflate to get an
    * instance from a real view.
    */
   public ChuckerListItemTransactionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView code, @NonNull TextView duration, @NonNull Guideline guideline, @NonNull TextView host, @NonNull TextView path, @NonNull TextView size, @NonNull ImageView ssl, @NonNull TextView timeStart) {
      this.rootView = rootView;
      this.code = code;
      this.duration = duration;
      this.guideline = guideline;
      this.host = host;
      this.path = path;
      this.size = size;
      this.ssl = ssl;
      this.timeStart = timeStart;
   }

   /**
    * Looks up each child in order: code, duration, guideline, host, path, size, ssl, timeStart.
    * The variable id always holds the id of the last lookup tried, so if ssl is not found, id is
    * still R.id.ssl when the chain falls through. The view itself must be a ConstraintLayout, or
    * the cast at the end throws ClassCastException.
    */
   @NonNull
   public static ChuckerListItemTransactionBinding bind(@NonNull View view) {
      int id = R.id.code;
      TextView code = (TextView)view.findViewById(id);
      String resourceName;
      if (code != null) {
         id = R.id.duration;
         TextView duration = (TextView)view.findViewById(id);
         if (duration != null) {
            id = R.id.guideline;
            Guideline guideline = (Guideline)view.findViewById(id);
            if (guideline != null) {
               id = R.id.host;
               TextView host = (TextView)view.findViewById(id);
               if (host != null) {
                  id = R.id.path;
                  TextView path = (TextView)view.findViewById(id);
                  if (path != null) {
                     id = R.id.size;
                     TextView size = (TextView)view.findViewById(id);
                     if (size != null) {
                        id = R.id.ssl;
                        ImageView ssl = (ImageView)view.findViewById(id);
                        if (ssl != null) {
                           id = R.id.timeStart;
                           TextView timeStart = (TextView)view.findViewById(id);
                           if (timeStart != null) {
                              return new ChuckerListItemTransactionBinding((ConstraintLayout)view, code, duration, guideline, host, path, size, ssl, timeStart);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Names the missing view by the resource name of that last id, so the exception shows which
      // child was absent rather than a bare number.
      resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ChuckerListItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ChuckerListItemTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflates with attachToParent false and adds the view by hand afterwards. When
      // attachToParent is true, parent must be non-null, because addView is called on it.
      View view = inflater.inflate(R.layout.chucker_list_item_transaction_http, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   /**
    * Returns the same root view that bind cast from the inflated or supplied view.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
