/*
 * View binding for the chucker_activity_transaction layout, whose root FrameLayout is also the
 * fragment container. Both inflate overloads inflate without attaching, add the view to the parent
 * when asked, then go through bind.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chuckerteam.chucker.R;

public final class ChuckerTransactionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout fragmentContainer;

    public ChuckerTransactionBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static ChuckerTransactionBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here with the parameter
        // name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the root is not a FrameLayout. Both fields hold
        // the same view, so getRoot and fragmentContainer return one object.
        return new ChuckerTransactionBinding((FrameLayout) rootView, (FrameLayout) rootView);
    }

    @NonNull
    public static ChuckerTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChuckerTransactionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated view itself as the return value; true would return the
        // parent. The view is then attached by hand.
        View inflate = layoutInflater.inflate(R.layout.chucker_activity_transaction, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
