/*
 * Routes view clicks to a presenter's refresh, and offers a static helper that flattens a map into
 * one list by passing each entry to a selector and appending every element of the iterable it
 * returns.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ClickRouter implements View.OnClickListener {
    public static long stamp = -1185974347409665484L;
    public final Presenter presenter;

    public ClickRouter(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.refresh();
    }

    public static final List toEntryList(Map map, KeyExtractor selector) {
        int key1 = StringKey1.value();
        MessageTask.checkNotNull(map, StringDecoder1.decode("", (short) (~-27677 & key1 | ~key1 & ~0x6c1c)));
        int key2 = StringKey2.value();
        int key3 = StringKey2.value();
        MessageTask.checkNotNull(selector,
                StringDecoder2.decode("", (short) (~-18910 & key2 | ~key2 & ~0x49dd),
                (short) (~-25647 & key3 | ~key3 & ~0x642e)));
        Collection arrayList = new ArrayList();
        // Entries are visited in the map's own iteration order, so the result follows it; the
        // selector's result is cast to ElementIterable and throws ClassCastException if it is
        // anything else.
        for (Map.Entry element : (Set<Map.Entry>) map.entrySet()) {
            SequenceEqualSource.addAll(arrayList, (ElementIterable) selector.extractKey(element));
        }
        return (List) arrayList;
    }
}
