package app.core;

import java.util.Collection;

/** A holder of a collection of items; {@link FilterCallable} takes its argument out of it. */
public class u3beu13a1 {
    public Collection source;
}
