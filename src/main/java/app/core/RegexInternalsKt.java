/*
 * Helpers that wrap java.util.regex matching in the app's match and range types. Each helper
 * returns null when there is no match and otherwise wraps the matcher together with its input. A
 * range runs from start, inclusive, to end, exclusive.
 */
package app.core;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

public final class RegexInternalsKt {
    public static final RegexMatch _access$findNext(final Matcher matcher, final int from, final CharSequence input) {
        // Matcher.find(int) resets the matcher before searching from index from.
        return !matcher.find(from) ? null : new MatcherMatch(matcher, input);
    }

    public static final RegexMatch _access$matchEntire(final Matcher matcher, final CharSequence input) {
        // Succeeds only if the whole region matches.
        return !matcher.matches() ? null : new MatcherMatch(matcher, input);
    }

    public static final IntInterval _access$range(final MatchResult result) {
        // A match covering indices 2 to 4 has end 5, giving 2 until 5.
        return IntRangeFactory.until(result.start(), result.end());
    }

    // Combines the values of all given flags into one bit mask
    public static final int _access$toInt(final Iterable iterable) {
        int mask = 0;
        for (final RegexFlag flag : (Iterable<RegexFlag>) iterable) {
            // For example, flag values 2 and 8 give 10, and an empty iterable gives 0.
            mask |= flag.getValue();
        }
        return mask;
    }

    public static final IntInterval _access$range(final MatchResult result, final int group) {
        // For a group that took no part in the match, Java returns -1 for both ends.
        return IntRangeFactory.until(result.start(group), result.end(group));
    }
}
