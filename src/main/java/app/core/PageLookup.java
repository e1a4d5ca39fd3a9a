/*
 * Match groups that can also be looked up by group name.
 */
package app.core;

import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;

public interface PageLookup extends MatchGroupCollection {
    MatchGroup get(String name);

    @Override
    MatchGroup get(int index);
}
