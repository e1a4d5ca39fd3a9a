/*
 * Row click handler that CheckboxListAdapter sets on each bound row; changing the checkbox fires
 * the adapter's checked listener, which updates the selection and notifies the adapter's listener.
 */
package app.core;

import android.view.View;

// Toggles the holder's checkbox when its row is clicked.
public final class ItemClickListener implements View.OnClickListener {
    public final CheckboxListAdapter.ItemViewHolder holder;

    public ItemClickListener(CheckboxListAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        CheckboxListAdapter.ItemViewHolder holder = this.holder;
        if (holder.checkBox.isChecked()) {
            holder.checkBox.setChecked(false);
        } else {
            holder.checkBox.setChecked(true);
        }
    }
}
