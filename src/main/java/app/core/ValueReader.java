package app.core;

/** The settings source of a TypeMap under the name getReader gives it (what getSubscribable returns). */
public interface ValueReader extends Subscribable {
}
