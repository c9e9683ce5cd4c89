/*
 * Holds a list of items; the String constructor argument is not stored.
 */
package app.transfer;

import java.util.List;

public final class FolderEntry {
    public final List items;

    public FolderEntry(String str, List list) {
        this.items = list;
    }
}
