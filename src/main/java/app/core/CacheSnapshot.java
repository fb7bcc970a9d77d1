/*
 * Serializable holder pairing named slot panels with a list of chunked ranges.
 */
package app.core;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class CacheSnapshot
implements Serializable {
    public Map<String, SlotPanel> slotsByName;
    public List<ChunkedRange> items;
}
