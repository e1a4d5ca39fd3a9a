/*
 * Picker state with no selection and no content: both checked positions are -1, the text, list and
 * listener are null, and the direction is 0.
 */
package app.core;

import core.PickerBase;
import java.util.List;

public final class NullSelectionState extends PickerBase {
    public final int checkedPosition;

    /**
     * The only constructor is private, so no code outside this class can create an instance.
     */
    private NullSelectionState() {
        this.checkedPosition = -1;
    }

    @Override
    public final int getType() {
        return 304;
    }

    public final int getDefaultCheckedItemPosition() {
        return this.checkedPosition;
    }

    public final int getCheckedItemPosition() {
        return this.checkedPosition;
    }

    public final String getMessage() {
        return null;
    }

    public final List<String> getMessageList() {
        return null;
    }

    public final MultipleSelectionListener getMultipleItemsSelectedListener() {
        return null;
    }

    public final int getDirection() {
        return 0;
    }
}
