package cab.snapp.driver.financial.units.financial.publics

/**
 * Events the financial unit sends to its parent (dashboard) through a shared flow.
 */
enum class FinancialActions {
    /** The user asked to close the financial screen. */
    ACTION_CLOSE,

    /** The financial unit has been detached. */
    DETACHED,
}
