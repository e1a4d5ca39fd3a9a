package app.core;

/** Tagged holder that PlayCoreVersions creates for its "PlayCoreVersion" tag. */
public final class PlayCoreVersionInfo {
    public final String tag;

    public PlayCoreVersionInfo(String tag) {
        this.tag = tag;
    }
}
