/*
 * Holds a configuration snapshot: slot panels by name, source records, a binding state and a list
 * of chunked ranges, all stored as given.
 */
package app.core;

import java.util.List;
import java.util.Map;

public class ConfigHolder3 extends CacheSnapshot {
    public Map<String, SourceRecord> entries;
    public BindingState bindingState;

    public ConfigHolder3(Map<String, SlotPanel> slots, Map<String, SourceRecord> entries,
                         BindingState bindingState, List<ChunkedRange> items) {
        // A null argument throws IllegalArgumentException before any field is assigned.
        if (slots == null || entries == null || bindingState == null || items == null)
            throw new IllegalArgumentException(StringDecoder5.decodeString("", (short)(OffsetSource.classSeed() ^ 0xffffa450)));
        this.slotsByName = slots;
        this.entries = entries;
        this.bindingState = bindingState;
        this.items = items;
    }
}
