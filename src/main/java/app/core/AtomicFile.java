package app.core;


public class AtomicFile {
}
