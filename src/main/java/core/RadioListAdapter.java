package core;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.core.SingleItemListener;

/**
 * Rows of SnappRadioListDialogView: one radio button per item, at most one checked. The row at
 * the default position starts checked (-1 for none); a click checks that row, unchecks the
 * previous one and tells the listener the position and label. The rows are built in code (res
 * holds no list item layout for this content type).
 */
public final class RadioListAdapter extends RecyclerView.Adapter<RadioListAdapter.ItemViewHolder> {
    public final Context context;
    public final List<String> items;
    public final SingleItemListener listener;
    public int checkedPosition;

    public RadioListAdapter(Context context, List<String> items, int defaultCheckedPosition, SingleItemListener listener) {
        this.context = context;
        this.items = items;
        this.checkedPosition = defaultCheckedPosition;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppCompatRadioButton radioButton = new AppCompatRadioButton(context);
        radioButton.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(radioButton);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        if (items == null || position >= items.size()) {
            return;
        }
        holder.radioButton.setText(items.get(position));
        holder.radioButton.setChecked(position == checkedPosition);
        holder.radioButton.setOnClickListener(view -> {
            int clicked = holder.getBindingAdapterPosition();
            if (clicked == RecyclerView.NO_POSITION) {
                return;
            }
            int previous = checkedPosition;
            checkedPosition = clicked;
            if (previous >= 0) {
                notifyItemChanged(previous);
            }
            notifyItemChanged(clicked);
            if (listener != null) {
                listener.onSingleItemSelected(clicked, items.get(clicked));
            }
        });
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatRadioButton radioButton;

        public ItemViewHolder(AppCompatRadioButton radioButton) {
            super(radioButton);
            this.radioButton = radioButton;
        }
    }
}
