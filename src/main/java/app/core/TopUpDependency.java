package app.core;

import cab.snapp.driver.financial.units.topup.api.TopUpActions;

/**
 * What the top-up unit (TopUpComponentFactory) takes from its parent, the financial unit: the
 * shared top-up action flow, the payment and credit repositories and the network service builder.
 */
public interface TopUpDependency {
    SharedEventFlow<TopUpActions> topUpActions();

    PaymentEntityHolder paymentRepository();

    CreditRepository creditRepository();

    ServiceBuilder networkServiceBuilder();
}
