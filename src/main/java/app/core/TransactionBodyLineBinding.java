/*
 * View binding for the chucker_transaction_item_body_line layout, whose root view is itself the
 * TextView. rootView and bodyLine therefore reference the same view. Both inflate overloads end in
 * bind, which casts the root and builds the binding.
 */
package app.core;

import com.chuckerteam.chucker.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


public final class TransactionBodyLineBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView bodyLine;

    public TransactionBodyLineBinding(
            @NonNull TextView rootView,
            @NonNull TextView bodyLine
    ) {
        this.rootView = rootView;
        this.bodyLine = bodyLine;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return this.rootView;
    }


    @NonNull
    public static TransactionBodyLineBinding inflate(
            @NonNull LayoutInflater layoutInflater
    ) {
        // With no container, the root gets no layout parameters from a parent.
        return TransactionBodyLineBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TransactionBodyLineBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup container,
            boolean attachToParent
    ) {
        // The root is always inflated unattached, even when a container is given, and is attached
        // by hand below only when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.chucker_transaction_item_body_line, container, false);
        if (attachToParent) {
            // This branch needs a non-null container; with attachToParent true and a null
            // container it throws.
            container.addView(root);
        }

        return TransactionBodyLineBinding.bind(root);
    }

    @NonNull
    public static TransactionBodyLineBinding bind(
            @NonNull View rootView
    ) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The cast throws ClassCastException if the root view is not a TextView.
            TextView textView = (TextView) rootView;
            return new TransactionBodyLineBinding(textView, textView);
        }
    }
}
