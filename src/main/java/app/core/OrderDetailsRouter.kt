package app.core

import javax.inject.Inject

/**
 * Data provider of the order details unit (its interactor and members injector name it
 * OrderDetailsRouter): the orders come in the initial UI state, so it loads nothing.
 */
class OrderDetailsRouter @Inject constructor() : BaseDataProvider()
