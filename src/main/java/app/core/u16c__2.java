package app.core;

import java.util.Collection;

public class u16c__2 {

    // the collection, as one whose elements may be changed
    public static Collection ũ(Object collection) {
        return (Collection) collection;
    }
}
