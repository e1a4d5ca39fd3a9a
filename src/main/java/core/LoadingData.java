package core;

/** Content of SnappLoadingDialogView: the title shown beside the progress indicator. */
public final class LoadingData extends PickerBase {
    private final String title;

    public LoadingData(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getType() {
        return 308;
    }
}
