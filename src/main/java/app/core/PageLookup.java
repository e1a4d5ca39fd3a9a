package app.core;

public interface PageLookup extends MatchGroupCollection {
    /**
     * Lookup by group name, alongside the inherited lookup by index.
     */
    MatchGroup get(String name);

    @Override
    MatchGroup get(int index);
}
