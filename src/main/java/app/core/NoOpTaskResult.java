/*
 * Final subclass of BaseTask that declares no members of its own.
 */
package app.core;

public final class NoOpTaskResult extends BaseTask {
}
