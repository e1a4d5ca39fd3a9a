/*
 * Builds a path that starts with "$" from the first depth entries of three parallel arrays, adding
 * one segment per entry.
 */
package app.core;

public final class PathFormatter {

    private PathFormatter() {
    }

    public static String format(int depth, String[] fields, int[] types, int[] indices) {
        StringBuilder path = new StringBuilder("$");
        for (int i = 0; i < depth; i++) {
            int type = types[i];
            // For example, with types {1,3}, indices {0,_} and fields {_,"a"}, the result is
            // "$[0].a"; any other type adds nothing.
            if (type == 1 || type == 2) {
                path.append('[');
                path.append(indices[i]);
                path.append(']');
            } else if (type == 3 || type == 4 || type == 5) {
                path.append('.');
                String field = fields[i];
                if (field != null) {
                    path.append(field);
                }
            }
        }
        String sb = path.toString();
        return sb;
    }
}
