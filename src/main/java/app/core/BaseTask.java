package app.core;

/** Plain base class of NoOpTaskResult; it adds no members of its own. */
public class BaseTask {
}
