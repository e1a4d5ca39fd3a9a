/*
 * Gives a SplittingIterator its separator positions by scanning the input forward for the first
 * character the strategy's matcher accepts. Each separator is exactly one character wide, so it
 * ends one past where it starts.
 */
package app.core;

import com.google.android.gms.internal.common.zzo;
import com.google.android.gms.internal.common.zzs;
import com.google.android.gms.internal.common.zzx;

public final class DelimiterSplitIterator extends SplittingIterator {
    public final MatcherSplitStrategy strategy;

    public DelimiterSplitIterator(MatcherSplitStrategy strategy, zzx splitter, CharSequence charSequence) {
        super(splitter, charSequence);
        this.strategy = strategy;
    }

    @Override
    public final int separatorEnd(int i) {
        return i + 1;
    }

    @Override
    public final int separatorStart(int i) {
        zzo matcher = this.strategy.matcher;
        CharSequence charSequence = this.input;
        int length = charSequence.length();
        zzs.zzb(i, length, "index");
        // Returns -1 when no character from i onward matches. For example, with a comma matcher on
        // "a,b" and i = 2, the loop checks only 'b' and returns -1.
        while (i < length) {
            if (matcher.zza(charSequence.charAt(i))) {
                return i;
            }
            i++;
        }
        return -1;
    }
}
