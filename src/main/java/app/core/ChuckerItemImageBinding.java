/*
 * View binding for the Chucker layout that holds one image view. inflate builds the view tree and
 * hands it to bind, which looks up the image by id and wraps both views. Callers then read
 * binaryData or getRoot from the returned object.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chuckerteam.chucker.R;

public final class ChuckerItemImageBinding implements ViewBinding {
    @NonNull
    public final ImageView binaryData;
    @NonNull
    public final FrameLayout rootView;

    public ChuckerItemImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView binaryData) {
        this.rootView = rootView;
        this.binaryData = binaryData;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChuckerItemImageBinding bind(@NonNull View rootView) {
        // bind needs a root that contains this id. If the view is missing it throws with the
        // resource name, not a bare null.
        int id = R.id.binaryData;
        ImageView imageView = (ImageView) rootView.findViewById(id);
        if (imageView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the root to be a FrameLayout, or it throws ClassCastException.
        return new ChuckerItemImageBinding((FrameLayout) rootView, imageView);
    }

    @NonNull
    public static ChuckerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChuckerItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the parent only supplies layout parameters. The
        // one-argument inflate passes no parent, so no parent layout parameters apply.
        View inflate = inflater.inflate(R.layout.chucker_transaction_item_image, parent, false);
        // When attachToParent is true the view is added by hand, so a parent must be given in that
        // case.
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
