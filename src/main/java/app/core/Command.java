/*
 * Contract for a command whose execute method is handed an RxJava Action.
 */
package app.core;


import io.reactivex.functions.Action;
public interface Command {

    void execute(Action action);
}
