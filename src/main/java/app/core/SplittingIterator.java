/*
 * Splits a CharSequence lazily: subclasses locate separators, and computeNext cuts the text
 * between them, skips empty pieces when omitEmptyStrings is set and honours a piece limit.
 * searchPosition holds where the next search starts, and -1 means the input is used up, which
 * computeNext reports by setting state to 3.
 */
package app.core;

import com.google.android.gms.internal.common.zzo;
import com.google.android.gms.internal.common.zzx;

import javax.annotation.CheckForNull;

public abstract class SplittingIterator extends ComputingIterator {
    public final CharSequence input;
    public final boolean omitEmptyStrings;
    public int limit;
    public int searchPosition = 0;

    public SplittingIterator(zzx splitter, CharSequence input) {
        zzo trimmer = splitter.a;
        this.omitEmptyStrings = splitter.b;
        this.limit = Integer.MAX_VALUE;
        this.input = input;
    }

    /**
     * The code treats -1 as no further separator and uses separatorEnd's result as the next search
     * start.
     */
    public abstract int separatorStart(int i);

    public abstract int separatorEnd(int i);

    @Override
    @CheckForNull
    public final String computeNext() {
        int start = this.searchPosition;
        int end;
        while (true) {
            int position = this.searchPosition;
            if (position == -1) {
                this.state = 3;
                return null;
            }
            end = separatorStart(position);
            int nextPosition;
            if (end == -1) {
                end = this.input.length();
                this.searchPosition = -1;
                nextPosition = -1;
            } else {
                nextPosition = separatorEnd(end);
                this.searchPosition = nextPosition;
            }
            // an empty separator match skips one character ahead
            if (nextPosition == start) {
                // Example: if the separator matches empty at index 0, start stays 0 and the search
                // resumes at 1, so the piece grows past that point instead of coming out empty.
                nextPosition++;
                this.searchPosition = nextPosition;
                if (nextPosition > this.input.length()) {
                    this.searchPosition = -1;
                }
                continue;
            }
            // characters at both ends are read but not trimmed
            if (start < end) {
                this.input.charAt(start);
            }
            if (start < end) {
                this.input.charAt(end - 1);
            }
            // With omitEmptyStrings set, a piece where start equals end is dropped and the loop
            // starts the next piece at searchPosition.
            if (!this.omitEmptyStrings || start != end) {
                break;
            }
            start = this.searchPosition;
        }
        int i = this.limit;
        // On the last allowed piece the rest of the input is returned whole, separators included,
        // and searching stops; otherwise one piece is taken off the limit.
        if (i == 1) {
            end = this.input.length();
            this.searchPosition = -1;
            if (end > start) {
                this.input.charAt(end - 1);
            }
        } else {
            this.limit = i - 1;
        }
        CharSequence charSequence = this.input;
        return charSequence.subSequence(start, end).toString();
    }
}
