/*
 * Binds a layout's root CoordinatorLayout and its payload text, toolbar and toolbar title views
 * into one holder. The holder is built either from an existing view or by inflating the layout
 * first and then binding it.
 */
package app.core;

import com.chuckerteam.chucker.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class TransactionEventBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final TextView payloadText;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    public TransactionEventBinding(@NonNull CoordinatorLayout root, @NonNull TextView payloadText, @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
        this.root = root;
        this.payloadText = payloadText;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static TransactionEventBinding bind(@NonNull View view) {
        // Views are looked up in a fixed order and id always holds the last id tried. When a
        // lookup returns null, the exception therefore names the first absent view; for example, a
        // layout without the toolbar reports the toolbar id.
        int id = R.id.payloadText;
        TextView payloadText = (TextView) view.findViewById(id);
        if (payloadText != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(id);
            if (toolbar != null) {
                id = R.id.toolbarTitle;
                TextView toolbarTitle = (TextView) view.findViewById(id);
                if (toolbarTitle != null) {
                    // The passed view itself must be a CoordinatorLayout, or this cast throws
                    // ClassCastException even after all three children were found.
                    return new TransactionEventBinding((CoordinatorLayout) view,
                            payloadText, toolbar, toolbarTitle);
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TransactionEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind runs on the new root itself. When attachToParent is
        // true, parent must be non-null, since addView is called on it directly.
        View root = inflater.inflate(R.layout.chucker_fragment_transaction_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
