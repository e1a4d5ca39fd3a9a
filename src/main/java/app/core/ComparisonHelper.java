package app.core;

/** Plain base class of MinMaxUtils; it adds no members of its own. */
public class ComparisonHelper {
}
