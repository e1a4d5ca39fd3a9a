/*
 * Filter that drops items the wrapped matcher accepts and passes the rest through: filter returns
 * null for a match and the unchanged item otherwise. Two NegateFilters are equal when their
 * matchers are equal. The hash is the bitwise complement of the matcher's hash, so 5 becomes -6,
 * which keeps it distinct from the bare matcher's hash.
 */
package app.core;

public final class NegateFilter extends AbstractFilter<Object> {

    public final ItemMatcher<?> matcher;

    public NegateFilter(ItemMatcher<?> match) {
        this.matcher = match;
    }

    @Override
    public Object filter(Object item) {
        return matcher.matches(item) ? null : item;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o instanceof NegateFilter) {
            ItemMatcher<?> otherMatcher = ((NegateFilter) o).matcher;
            return matcher.equals(otherMatcher);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return ~matcher.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(64);
        sb.append("[NegateFilter: ");
        sb.append(matcher.toString());
        sb.append("]");
        return sb.toString();
    }
}
