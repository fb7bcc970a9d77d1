package app.core;

/** The boolean column type registered for SQL BOOLEAN columns. */
public class TypeHandler extends BooleanTypeHandler {
}
