package app.core;

/**
 * Single-method contract: implementations act on the action passed to execute.
 */
public interface Command {

    void execute(Action2 action);
}
