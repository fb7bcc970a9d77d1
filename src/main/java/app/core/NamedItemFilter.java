/*
 * Contract for a named filter over ViewState2 lists, with a generic dispatch entry.
 */
package app.core;

import java.util.List;

public interface NamedItemFilter {

    String getName();
    List<ViewState2> filterItems(List<ViewState2> items);

    Object dispatch(int i, Object... objs);
}
