package app.core;

/** The parts of a cookie being read: name, value, and the domain it belongs to. */
public final class CookieBuilder {

    public String name;
    public String value;
    public String domain;
    public boolean hostOnly;

    /** Sets the domain (only that host when hostOnly) and gives the builder back. */
    public static CookieBuilder parse(CookieBuilder builder, String domain, boolean hostOnly) {
        builder.domain = domain;
        builder.hostOnly = hostOnly;
        return builder;
    }
}
