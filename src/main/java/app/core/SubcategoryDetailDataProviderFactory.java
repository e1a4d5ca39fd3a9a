/*
 * Static-only factory: each newInstance() call returns a new data provider built with its
 * no-argument constructor.
 */
package app.core;

public final class SubcategoryDetailDataProviderFactory {
    private SubcategoryDetailDataProviderFactory() {
    }

    public static SupportSubcategoryDetailDataProvider newInstance() {
        return new SupportSubcategoryDetailDataProvider();
    }
}
