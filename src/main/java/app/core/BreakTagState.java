/*
 * Pairs a stack of open tags with a stack of child breaks; both references are set once in the
 * constructor and read back through getters.
 */
package app.core;

public final class BreakTagState {
    public final BreakStack childBreaks;
    public final TagStack openTags;

    public BreakTagState(TagStack openTags, BreakStack childBreaks) {
        this.openTags = openTags;
        this.childBreaks = childBreaks;
    }

    public BreakStack getChildBreaks() {
        return this.childBreaks;
    }

    public TagStack getOpenTags() {
        return this.openTags;
    }
}
