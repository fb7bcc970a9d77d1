package app.core;

/** An attribute that another attribute refers to or is mapped by (supplied through Provider3). */
public interface MetadataContext {
}
