/*
 * Keeps the IndexedRecord items whose tags array contains one decoded marker string. filterItems
 * sends its list through the private filter switch with a fixed key. dispatch gives other callers
 * the same switch with their own key and arguments. The marker is rebuilt for every item from
 * fresh RandomSource values, so what matches depends on those sources.
 */
package com.dortevik.revelocksdklib.services;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.IntRangeIterator;
import app.core.RandomSeeds;
import app.core.RandomSource;

import com.dortevik.revelocksdklib.models.internal.IndexedRecord;
import com.dortevik.revelocksdklib.utils.injection.Component2;
import com.dortevik.revelocksdklib.utils.injection.Inject2;

@Component2
public class ListFilter {
    @Inject2
    public ListFilter() {}

    @SuppressWarnings("unchecked")
    public List<IndexedRecord> filterItems(List<IndexedRecord> list) {
        // Returns null when the reduced key does not pick the filtering case.
        return (List<IndexedRecord>) filter(540709, list);
    }

    private Object filter(int key, Object... args) {
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                List<IndexedRecord> list = (List<IndexedRecord>) args[0];
                List<IndexedRecord> filteredList = new ArrayList<>();
                for (IndexedRecord item : list) {
                    // Arrays.asList wraps the tags array so contains can test membership; a null
                    // tags array makes asList throw NullPointerException.
                    List<String> markers = Arrays.asList(item.tags);
                    short first = (short) (RandomSource.value() ^ 0xfffff9d6);
                    int seed = RandomSource.value();
                    if (markers.contains(IntRangeIterator.decode("", first,
                            (short) ((seed | 0xffff8ef3) & (~seed | ~-28941))))) {
                        // Matching items keep their input order, and an empty input list gives an
                        // empty result list.
                        filteredList.add(item);
                    }
                }
                return filteredList;
            }
        }
        return null;
    }

    public Object dispatch(int key, Object... args) {
        return filter(key, args);
    }
}
