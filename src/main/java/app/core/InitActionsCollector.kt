package app.core

import cab.snapp.driver.support.units.supportSubmitTicket.api.SupportSubmitTicketActions

suspend fun SupportSubcategoryDetailInteractor.InitActionsCollector() {
        // Only NAVIGATION_BACK acts, and the cast throws unless router is SubcategoryDetailRouter.
        supportSubmitTicketActions.collect {
            if (it == SupportSubmitTicketActions.NAVIGATION_BACK) {
                (router as SubcategoryDetailRouter).detachSupportSubmitTicket()
            }
        }
    }
