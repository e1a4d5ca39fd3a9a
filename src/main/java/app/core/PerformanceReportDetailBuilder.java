/*
 * Builds the performance report detail screen. Each build call assembles a fresh Dagger detail
 * component from this builder as view factory, a new interactor and the parent dependency, then
 * returns the component's router. The container variant also creates the router's view inside the
 * given container, while the no-argument variant leaves view creation to the caller.
 */
package app.core;

import cab.snapp.driver.performancereport.R;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.performancereport.units.detail.DetailInteractor;
import cab.snapp.driver.performancereport.units.detail.DetailView;

@StabilityInferred(parameters = 1)
public final class PerformanceReportDetailBuilder extends ViewChildBuilder<DetailView, DetailParentComponent> implements LayoutViewFactory<DetailView> {

    public PerformanceReportDetailBuilder(DetailParentComponent detailParentDependency) {
        super(detailParentDependency);
    }

    @Override
    public ViewRouter<?, ?, ?> build(ViewGroup container) {
        // No component is built for a null container; the caller gets null.
        if (container == null) {
            return null;
        }

        var component = DaggerDetailComponent.builder()
                .viewFactory(this)
                .interactor(new DetailInteractor())
                .parentComponent(getParentDependency())
                .build();
        var router = component.router();
        // The view can only be created after the component is built, because the router comes from
        // the component.
        router.createView(container);
        return router;
    }

    @Override
    public ViewRouter<?, ?, ?> build() {
        return DaggerDetailComponent.builder()
                .viewFactory(this)
                .interactor(new DetailInteractor())
                .parentComponent(getParentDependency())
                .build()
                .router();
    }


    @Override
    public int getViewId() {
        return R.layout.view_performance_report_detail;
    }

    @Override
    public DetailView createView(Context context, ViewGroup container) {
        return LayoutViewFactory.DefaultViewFactory.createView(this, context, container);

    }
}
