/*
 * Describes one regular-expression match: its text, range, group values and groups, a way to reach
 * the next match, and a Destructured view for reading groups by position.
 */
package app.core;

import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface RegexMatchResult {
    RegexMatchResult.Destructured getDestructured();

    List<String> getGroupValues();

    ItemCollection getGroups();

    IntRange getRange();

    String getValue();

    RegexMatchResult next();

    public static final class Destructured {
        public final RegexMatchResult match;

        public Destructured(RegexMatchResult match) {
            Intrinsics.checkNotNullParameter(match, "match");
            this.match = match;
        }

        public final RegexMatchResult getMatch() {
            return this.match;
        }

        /** Returns the group values without the whole match at index 0. */
        public final List<String> toList() {
            // For group values ["ab", "a", "b"], toList gives ["a", "b"]; the result is a subList
            // view backed by the group value list.
            return this.match.getGroupValues().subList(1, this.match.getGroupValues().size());
        }
    }

    public final class Defaults {
        /**
         * Default body for getDestructured that takes the match as an explicit parameter and wraps
         * it in a new Destructured on each call.
         */
        public static Destructured getDestructured(RegexMatchResult $this) {
            return new Destructured($this);
        }
    }
}
