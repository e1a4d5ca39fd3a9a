package core;

/**
 * Content of SnappMessageDialogView: a message and its direction (1001 left-to-right, 1002
 * right-to-left, anything else keeps the layout's own).
 */
public final class MessageData extends PickerBase {
    private final String message;
    private final int direction;

    public MessageData(String message, int direction) {
        this.message = message;
        this.direction = direction;
    }

    public String getMessage() {
        return message;
    }

    public int getDirection() {
        return direction;
    }

    @Override
    public int getType() {
        return 301;
    }
}
