package params;

import java.util.LinkedHashSet;
import java.util.Set;

/** The entries of one group of a payload. */
public class EntryGroup {
    public final Set<Entry> entries = new LinkedHashSet<>();
}
