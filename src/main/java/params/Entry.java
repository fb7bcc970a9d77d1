package params;

import java.util.HashMap;
import java.util.Map;

/** One entry of a payload: its address and the extra values stored with it. */
public class Entry {
    public final String url;
    public final Map<String, Object> extras = new HashMap<>();

    public Entry(String url) {
        this.url = url;
    }

    public String url() {
        return url;
    }

    public Map<String, Object> extras() {
        return extras;
    }
}
