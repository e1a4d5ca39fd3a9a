/*
 * Subclass base that fixes the default margin at 9.
 */
package app.core;

public abstract class ListItemBase extends AbstractBarcodeWriter {

    @Override
    public int getDefaultMargin() {
        return 9;
    }
}
