/*
 * Creates a Glide Transition from a load's data source and first-resource flag.
 */
package app.core;
import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.load.DataSource;

public interface ResourceBuilder<R> {
    public Transition<R> build(DataSource dataSource, boolean isFirstResource);
}
