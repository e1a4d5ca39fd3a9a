/*
 * A picker entry with no content: type 303, direction 0, no default checked position, and null
 * message, message list and listener. Its constructor is private, so only this class can create
 * it.
 */
package app.core;

import core.PickerBase;
import java.util.List;

public final class EmptyPickerItem extends PickerBase {
    public final int defaultCheckedPosition;

    private EmptyPickerItem() {
        // -1 lies outside any list index, so no position matches it.
        defaultCheckedPosition = -1;
    }

    public int getDirection() {
        return 0;
    }

    @Override
    public int getType() {
        return 303;
    }

    public int getDefaultCheckedItemPosition() {
        return defaultCheckedPosition;
    }

    public String getMessage() {
        return null;
    }

    public List<String> getMessageList() {
        return null;
    }

    public SingleItemListener getSingleItemSelectedListener() {
        return null;
    }
}
