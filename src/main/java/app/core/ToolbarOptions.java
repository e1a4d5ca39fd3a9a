package app.core;

import java.io.Serializable;

/**
 * Toolbar of the web view screen (WebViewLauncher.Builder.toolbarOptions): a title (none leaves the
 * toolbar as the layout has it) and whether the back and home buttons show.
 */
public final class ToolbarOptions implements Serializable {

    public String title;
    public boolean backButton;
    public boolean homeButton;

    public final String getTitle() {
        return title;
    }

    public final boolean getBackButton() {
        return backButton;
    }

    public final boolean getHomeButton() {
        return homeButton;
    }

    public final ToolbarOptions title(String title) {
        this.title = title;
        return this;
    }

    public final ToolbarOptions withBackButton() {
        this.backButton = true;
        return this;
    }

    public final ToolbarOptions withHomeButton() {
        this.homeButton = true;
        return this;
    }
}
