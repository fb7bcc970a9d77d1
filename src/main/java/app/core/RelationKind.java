package app.core;

/** Cardinality of a relation between entities. */
public enum RelationKind {
    ONE_TO_ONE,
    ONE_TO_MANY
}
