package app.core;

import cab.snapp.driver.webview.publics.InAppWebViewActions;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import kotlin.Pair;

/**
 * What the in-app web view unit takes from its parent: the (url, title) to open, the stream it
 * reports its page events on, and the locale sent with the page request.
 */
public interface InAppWebViewParentDependency {
    BehaviorRelay<Pair<String, String>> urlRelay();

    PublishRelay<InAppWebViewActions> webviewActions();

    LocaleProvider localeProvider();
}
