package cab.snapp.driver.common.exceptions

/**
 * Signals a duplicate item.
 *
 * @param message
 */
class DuplicateItemException(message: String) : Throwable(message)
