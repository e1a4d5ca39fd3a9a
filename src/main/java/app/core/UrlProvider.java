/*
 * Supplier that returns its stored UrlModel every time it is called.
 */
package app.core;

public final class UrlProvider implements NoArgFunction {
    public final int index;
    public final UrlModel url;

    public UrlProvider(UrlModel urlModel, int i) {
        this.index = i;
        this.url = urlModel;
    }

    @Override
    public final Object invoke() {
        // Every branch returns the same url and throws if it is null; the index only chooses the
        // name in the error message, $url for 0 and 1 and $it for any other value.
        switch (this.index) {
            case 0: {
                UrlModel url = this.url;
                RuntimeChecks.checkNotNullParameter(url, "$url");
                return url;
            }
            case 1: {
                UrlModel url = this.url;
                RuntimeChecks.checkNotNullParameter(url, "$url");
                return url;
            }
            default: {
                UrlModel url = this.url;
                RuntimeChecks.checkNotNullParameter(url, "$it");
                return url;
            }
        }
    }
}
