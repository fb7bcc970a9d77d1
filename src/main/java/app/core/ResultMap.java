package app.core;

import java.util.Collections;
import java.util.Map;

// configuration read by ConfigLoader3: section name -> (key -> value)
public class ResultMap {
    public final Map<String, Map<String, String>> sections;

    public ResultMap(Map<String, Map<String, String>> sections) {
        this.sections = sections == null ? Collections.emptyMap() : sections;
    }

    public Map<String, String> get(String section) {
        return sections.get(section);
    }
}
