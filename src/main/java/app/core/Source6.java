/*
 * Exposes a set of subscriber holders and a source value cell.
 */
package app.core;

import java.util.Set;

public interface Source6 {


    Object dispatch(int x, Object... y);


    Set<DelegatingHolder<?>> getSubscribers();

    ValueCell<?> getSource();
}
