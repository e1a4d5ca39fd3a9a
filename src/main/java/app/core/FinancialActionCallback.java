/*
 * Zero-argument callback that turns the stored date filter into a date range through the presenter
 * and starts a pager with that range. Mode 0 starts the biker salary pager, and every other mode
 * starts the biker cash pager; the presenter's result is returned.
 */
package app.core;

import cab.snapp.driver.financial.units.financial.contract.FinancialUiState;

public final class FinancialActionCallback implements ZeroArgFunction {
    public final FinancialUiState.DateFilter state;
    public final FinancialPresenter presenter;
    public final int mode;

    public FinancialActionCallback(FinancialPresenter presenter, FinancialUiState.DateFilter state, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return this.presenter.initComposeBikerSalaryPager(this.presenter.getDateRangeForFilter(this.state));
            default:
                return this.presenter.initComposeBikerCashPager(this.presenter.getDateRangeForFilter(this.state));
        }
    }
}
