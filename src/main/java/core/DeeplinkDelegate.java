package core;

import app.core.DeepLink;

/**
 * Holds the deep link the activity received last; consumeDeepLink hands it out once.
 */
public interface DeeplinkDelegate {
    DeepLink getDeepLink();

    DeepLink consumeDeepLink();
}
