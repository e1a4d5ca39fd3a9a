/*
 * Error printer that drops every message it receives.
 */
package app.core;

public final class NoOpErrorPrinter implements ErrorPrinterHolder.ErrorPrinter {
    @Override // app.core.ErrorPrinterHolder.ErrorPrinter
    public void printErrorMessage(String message) {
    }
}
