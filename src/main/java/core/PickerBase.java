package core;

/**
 * Base of the snappdialog content types (message, loading, radio list, checkbox list, input text,
 * item picker, date picker). A BaseContentTypeView receives one through setData and casts it to
 * the type it shows; getType tells the kinds apart.
 */
public abstract class PickerBase {
    public abstract int getType();
}
