package app.core;

import java.util.Collection;

/**
 * Adds indexed access to a collection of MatchGroup elements.
 */
public interface ItemCollection extends Collection<MatchGroup>, ItemAccess {
    MatchGroup get(int index);
}
