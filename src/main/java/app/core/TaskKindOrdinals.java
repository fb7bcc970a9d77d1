/*
 * Declares an empty public class with no fields, methods or constructors of its own.
 */
package app.core;

public class TaskKindOrdinals {
}
