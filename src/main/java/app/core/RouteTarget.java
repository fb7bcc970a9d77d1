package app.core;

/** Target of a routed result; value is the name handed to the event mapping. */
public enum RouteTarget {
    DEFAULT,
    route;

    public final String value = name();
}
