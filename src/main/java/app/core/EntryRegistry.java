package app.core;


public interface EntryRegistry {
}
