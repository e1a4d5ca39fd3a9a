package app.core;

import cab.snapp.driver.messages.units.fullScreen.image.api.FullScreenImageActions;
import javax.inject.Named;

/**
 * What the message detail component gives its full-screen image child: the flow the child reports
 * its actions on and the flow carrying the image URL to show.
 */
public interface FullScreenImageDependencies {
    SharedEventFlow<FullScreenImageActions> fullScreenImageActions();

    @Named("FullScreenImageUrl")
    SharedEventFlow<String> fullScreenImageUrlFlow();
}
