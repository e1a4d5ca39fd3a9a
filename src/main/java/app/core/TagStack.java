/*
 * Keeps a list of tag entries used as a stack, along with a set of names and a current entry.
 * findEntry searches the list from the most recently added entry downward, using tag rules from
 * the injected TagInfoSource.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.ListIterator;

public final class TagStack {

    public final ArrayList entries = new ArrayList();
    public final HashSet names = new HashSet();
    public TagEntry current;
    public final TagInfoSource tagInfoSource;

    public TagStack(TagInfoSource tagInfoProvider) {
        this.tagInfoSource = tagInfoProvider;
    }

    // Searches from the top of the stack; stops at a tag that is fatal for the searched one.
    public final TagEntry findEntry(final String name, final ItemGraph localTagsInfo) {
        if (name == null) {
            return null;
        }
        final ListIterator iterator = this.entries.listIterator(this.entries.size());
        // The tag info is looked up once before the loop; when it is null, no tag blocks the
        // search and every entry is checked.
        final TagInfo currentTagInfo = tagInfoSource.getTagInfo(name, localTagsInfo);
        while (iterator.hasPrevious()) {
            // An interrupted thread ends the search early with null, the same result as not found.
            if (Thread.currentThread().isInterrupted()) {
                return null;
            }
            final TagEntry entry = (TagEntry) iterator.previous();
            if (name.equals(entry.name)) {
                return entry;
            } else if (currentTagInfo != null && currentTagInfo.isFatalTag(entry.name)) {
                return null;
            }
        }
        return null;
    }
}
