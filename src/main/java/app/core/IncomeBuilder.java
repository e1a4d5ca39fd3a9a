package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cab.snapp.driver.performancereport.R;
import cab.snapp.driver.performancereport.units.income.IncomeInteractor;
import cab.snapp.driver.performancereport.units.income.IncomeView;

/**
 * Builds the income page that the performance report details open for one item.
 */
public final class IncomeBuilder extends ViewChildBuilder<IncomeView, IncomeParentComponent> implements ViewFactory<IncomeView> {

    public IncomeBuilder(IncomeParentComponent parentDependency) {
        super(parentDependency);
    }

    /**
     * A null container yields a null router; otherwise the router's view is created in it.
     */
    @Override
    public IncomeRouter build(ViewGroup container) {
        if (container == null) {
            return null;
        }
        IncomeRouter router = build();
        router.createView(container);
        return router;
    }

    @Override
    public IncomeRouter build() {
        return IncomeComponent.builder()
                .viewFactory(this)
                .interactor(new IncomeInteractor())
                .parentComponent(getParentDependency())
                .build()
                .router();
    }

    @Override
    public IncomeView createView(Context context, ViewGroup container) {
        return (IncomeView) LayoutInflater.from(context).inflate(R.layout.view_performance_report_income, container, false);
    }
}
