package app.core;

// Namespaces the caption parser reads attributes in.
public final class XmlNamespace {
    // attributes without a namespace
    public static final String nullValue = null;

    private XmlNamespace() {
    }
}
