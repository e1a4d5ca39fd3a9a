/*
 * Turns a list of strings into RecyclerView rows, one AppCompatTextView per string. RecyclerView
 * asks getItemCount for the row count, onCreateViewHolder for each new row, and onBindViewHolder
 * to put the string at a position into a row.
 */
package core;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Rows of SnappMessageListDialogView: one text view per message. The rows are built in code
 * (res holds no list item layout for this content type).
 */
public final class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ItemViewHolder> {
    public final Context context;
    public final List<String> items;

    public MessageListAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the dialog shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built from the adapter's context rather than the parent's; each fills the
        // list's width and grows to its text's height.
        AppCompatTextView textView = new AppCompatTextView(context);
        textView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // A null list or a position past the end returns early, leaving the recycled row's old
        // text in place.
        if (items == null || position >= items.size()) {
            return;
        }
        holder.textView.setText(items.get(position));
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView textView;

        public ItemViewHolder(AppCompatTextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
