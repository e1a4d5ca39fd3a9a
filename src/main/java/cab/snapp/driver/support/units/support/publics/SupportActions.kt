package cab.snapp.driver.support.units.support.publics

/** Actions the support home unit sends to its host. */
enum class SupportActions {
    ACTION_CLOSE
}
