package app.core;

import java.util.List;

// Told by CheckboxListAdapter whenever the set of checked rows changes.
public interface MultipleSelectionListener {
    void onMultipleItemsSelected(List<Integer> selectedPositions, List<String> selectedItems);
}
