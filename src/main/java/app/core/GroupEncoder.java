/*
 * Encoder variant whose kind selects how values are normalised and which parenthesised suffix is
 * written. Kind 0 leaves values unchanged and always writes (3103), while any other kind uses
 * 10000 as the threshold in both methods.
 */
package app.core;

public final class GroupEncoder extends AbstractEncoder
{
    public final int kind;
    
    public GroupEncoder(final int kind, final BitArray bitArray) {
        super(bitArray);
        this.kind = kind;
    }
    
    @Override
    public final int normalize(final int n) {
        switch (this.kind) {
            case 0: {
                return n;
            }
            default: {
                // Example: 12345 becomes 2345 and 9999 stays 9999; given those raw values,
                // appendSuffix writes (3203) for the first and (3202) for the second.
                int n2 = n;
                if (n >= 10000) {
                    n2 = n - 10000;
                }
                return n2;
            }
        }
    }
    
    @Override
    public final void appendSuffix(final int n, final StringBuilder sb) {
        switch (this.kind) {
            case 0: {
                sb.append("(3103)");
                return;
            }
            default: {
                if (n < 10000) {
                    sb.append("(3202)");
                }
                else {
                    sb.append("(3203)");
                }
                return;
            }
        }
    }
}
