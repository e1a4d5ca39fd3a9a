package core;

/**
 * Content of SnappItemPickerDialogView: the item labels of the wheel, whether it wraps around,
 * and the listener told of the chosen item (0-based index and label).
 */
public final class ItemPickerData extends PickerBase {
    private final String[] items;
    private final boolean repeatingEnabled;
    private final ItemSelectedListener itemSelectedListener;

    public ItemPickerData(String[] items, boolean repeatingEnabled, ItemSelectedListener itemSelectedListener) {
        this.items = items;
        this.repeatingEnabled = repeatingEnabled;
        this.itemSelectedListener = itemSelectedListener;
    }

    public String[] getItems() {
        return items;
    }

    public boolean isRepeatingEnabled() {
        return repeatingEnabled;
    }

    public ItemSelectedListener getItemSelectedListener() {
        return itemSelectedListener;
    }

    @Override
    public int getType() {
        return 306;
    }

    public interface ItemSelectedListener {
        void onItemSelected(int position, String item);
    }
}
