/*
 * Holder that pairs a matched flag with include and exclude name lists, storing the given list
 * references without copying them.
 */
package app.core;

import java.util.List;

public class FilterConfig {
    public final boolean matched;
    public final List<String> includes;
    public final List<String> excludes;

    public FilterConfig(boolean matched, List<String> includes, List<String> excludes) {
        this.matched = matched;
        this.includes = includes;
        this.excludes = excludes;
    }
}
