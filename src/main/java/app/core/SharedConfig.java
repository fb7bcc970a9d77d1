package app.core;

// The shared settings IteratorUtil keeps a slot for; nothing reads them yet.
public class SharedConfig {
}
