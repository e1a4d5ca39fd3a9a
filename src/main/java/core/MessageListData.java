package core;

import java.util.List;

/** Content of SnappMessageListDialogView: an optional message above a list of text rows. */
public final class MessageListData extends PickerBase {
    private final String message;
    private final List<String> messageList;

    public MessageListData(String message, List<String> messageList) {
        this.message = message;
        this.messageList = messageList;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getMessageList() {
        return messageList;
    }

    @Override
    public int getType() {
        return 302;
    }
}
