package cab.snapp.driver.common.exceptions

/**
 * Terminal data throwable
 */
class TerminalDataThrowable : Throwable()
