/*
 * Shows a list of strings as checkbox rows and keeps a multi-selection in two parallel lists: the
 * checked positions and their titles. Each row's checkbox listener updates both lists and reports
 * them to the MultipleSelectionListener. A row click flips the checkbox through ItemClickListener,
 * which goes down the same path. The row at selectedPosition is checked on bind, so if it is shown
 * unchecked it joins the selection and fires the listener. Every bound checkbox and row view is
 * remembered so onDetachedFromRecyclerView can remove their listeners and drop all selection
 * state.
 */
package app.core;

import cab.snapp.snappdialog.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CheckboxListAdapter extends RecyclerView.Adapter<CheckboxListAdapter.ItemViewHolder> {
    public final Context context;
    public final List<String> items;
    public MultipleSelectionListener listener;
    /**
     * Titles of checked rows, matched by text, so two rows with equal text share one entry and
     * unchecking either one removes it.
     */
    public ArrayList selectedItems;
    /**
     * Boxed Integer positions of checked rows; when a recycled view is rebound, this list, not the
     * checkbox view, decides whether it shows as checked.
     */
    public ArrayList selectedPositions;
    /**
     * Row that is forced to checked on every bind of that position; a value that matches no
     * position, such as -1, preselects nothing.
     */
    public final int selectedPosition;
    public ArrayList checkBoxes;
    public ArrayList itemViews;

    public CheckboxListAdapter(Context context, List<String> items, int selectedPosition, MultipleSelectionListener multipleSelectionListener) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.listener = multipleSelectionListener;
        this.selectedPositions = new ArrayList();
        this.selectedItems = new ArrayList();
        this.checkBoxes = new ArrayList();
        this.itemViews = new ArrayList();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown instead of failing.
        List<String> list = this.items;
        if (list == null || list.isEmpty()) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        List<String> list = this.items;
        // Skips positions past the end; for example, with 3 items, position 3 gives 3 < 4 and
        // binds nothing.
        if (list == null || list.isEmpty() || this.items.size() < position + 1) {
            return;
        }
        holder.titleView.setText(list.get(position));
        holder.itemView.setOnClickListener(new ItemClickListener(holder));
        this.itemViews.add(holder.itemView);
        // Clearing the old listener first keeps setChecked from firing a listener left by the row
        // this recycled view showed before, which would change that other row's selection.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(this.selectedPositions.contains(position));
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                int itemPosition = position;
                CheckboxListAdapter.ItemViewHolder boundHolder = holder;
                CheckboxListAdapter adapter = CheckboxListAdapter.this;
                if (!isChecked) {
                    if (adapter.selectedItems.contains(boundHolder.titleView.getText().toString())) {
                        adapter.selectedItems.remove(boundHolder.titleView.getText().toString());
                    }
                    if (adapter.selectedPositions.contains(itemPosition)) {
                        // Removes by the index of the boxed value; passing the int itself would
                        // pick remove(int) and drop whatever sits at that index.
                        adapter.selectedPositions.remove(adapter.selectedPositions.indexOf(Integer.valueOf(itemPosition)));
                    }
                } else {
                    // Titles and positions that are already present are overwritten with an equal
                    // value, so each appears at most once in its list.
                    if (adapter.selectedItems.contains(boundHolder.titleView.getText().toString())) {
                        List titles = adapter.selectedItems;
                        titles.set(titles.indexOf(boundHolder.titleView.getText().toString()), boundHolder.titleView.getText().toString());
                    } else {
                        adapter.selectedItems.add(boundHolder.titleView.getText().toString());
                    }
                    if (adapter.selectedPositions.contains(itemPosition)) {
                        List<Integer> positions = adapter.selectedPositions;
                        positions.set(positions.indexOf(Integer.valueOf(itemPosition)), Integer.valueOf(itemPosition));
                    } else {
                        adapter.selectedPositions.add(Integer.valueOf(itemPosition));
                    }
                }
                MultipleSelectionListener multipleSelectionListener = adapter.listener;
                // The listener is null after the adapter has been detached from its list.
                if (multipleSelectionListener != null) {
                    // The adapter's own lists are passed, not copies, so the listener sees any
                    // later changes made to them.
                    multipleSelectionListener.onMultipleItemsSelected(adapter.selectedPositions, adapter.selectedItems);
                }
            }
        });
        this.checkBoxes.add(holder.checkBox);
        // Only the selectedPosition row is checked here; other rows keep the state restored from
        // selectedPositions above.
        if (this.selectedPosition == position) {
            // With the listener already attached, this fires onCheckedChanged only when the box
            // was unchecked, adding the row to the selection; a box already restored as checked
            // triggers nothing.
            holder.checkBox.setChecked(true);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.list_item_checkbox, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        // Sets the holder's own itemView field, which hides RecyclerView.ViewHolder's field of the
        // same name; both end up referring to the inflated row.
        itemViewHolder.itemView = view;
        itemViewHolder.titleView = (AppCompatTextView) view.findViewById(R.id.title_item);
        itemViewHolder.checkBox = (CheckBox) view.findViewById(R.id.checkbox_item);
        return itemViewHolder;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Detaching the adapter from its list tears down state for the whole adapter: both
        // selection lists, the listener and all tracked listeners are cleared and set to null.
        super.onDetachedFromRecyclerView(recyclerView);
        ArrayList positions = this.selectedPositions;
        if (positions != null) {
            positions.clear();
            this.selectedPositions = null;
        }
        ArrayList titles = this.selectedItems;
        if (titles != null) {
            titles.clear();
            this.selectedItems = null;
        }
        this.listener = null;
        ArrayList boxes = this.checkBoxes;
        if (boxes != null) {
            Iterator boxIterator = boxes.iterator();
            while (boxIterator.hasNext()) {
                ((CheckBox) boxIterator.next()).setOnCheckedChangeListener(null);
            }
            this.checkBoxes.clear();
            this.checkBoxes = null;
        }
        ArrayList views = this.itemViews;
        if (views != null) {
            Iterator viewIterator = views.iterator();
            while (viewIterator.hasNext()) {
                ((View) viewIterator.next()).setOnClickListener(null);
            }
            this.itemViews.clear();
            this.itemViews = null;
        }
    }

    /**
     * Inner class whose view fields are filled in by onCreateViewHolder, not by its constructor.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public AppCompatTextView titleView;
        public CheckBox checkBox;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
