/*
 * Orders items with w5.d_2.r on a single key: mode 0 compares FileItem objects by sortKey, and any
 * other mode compares DiscoveredDevice objects by name. Elements of the wrong type make the casts
 * throw ClassCastException.
 */
package app.transfer;

import app.transfer2.DiscoveredDevice;
import app.transfer2.FileItem;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    public final int mode;

    public ItemComparator(int i) {
        mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {

        switch (mode) {
            case 0:
                return kotlin.comparisons.ComparisonsKt.compareValues(((FileItem)obj).time, ((FileItem)obj2).time);

            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(((DiscoveredDevice)obj).name, ((DiscoveredDevice)obj2).name);
        }
    }
}
