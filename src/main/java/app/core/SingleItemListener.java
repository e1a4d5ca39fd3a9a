package app.core;

/**
 * Listener of the radio-list dialog content (EmptyPickerItem): told of the one item chosen, by
 * position and label. The single-choice counterpart of MultipleSelectionListener.
 */
public interface SingleItemListener {
    void onSingleItemSelected(int position, String item);
}
