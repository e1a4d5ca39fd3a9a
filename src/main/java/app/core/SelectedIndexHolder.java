/*
 * Static selected index, -1 until set; the accessors only read and write the field.
 */
package app.core;

public final class SelectedIndexHolder {
    public static int selectedIndex = -1;

    public static final int getIndexSelected() {
        return selectedIndex;
    }

    public static final void setIndexSelected(int i) {
        selectedIndex = i;
    }
}
