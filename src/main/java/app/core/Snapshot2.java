/*
 * Holds a list of TaskSpec items together with a hidden flag, both fixed at construction.
 */
package app.core;

import java.util.List;

public class Snapshot2 {
    public final List<TaskSpec> items;
    public final boolean hidden;

    public Snapshot2(List<TaskSpec> items, boolean hidden) {
        this.items = items;
        this.hidden = hidden;
    }
}
