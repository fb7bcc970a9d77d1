package app.core;

/** The owner a {@link FieldBinder} is made for; the binder only keeps a reference to it. */
public class CommandRegistry {
}
