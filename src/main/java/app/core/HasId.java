package app.core;

/** Something that carries a numeric id. */
public abstract class HasId {
    public long id;
}
