package app.core;


public interface EntryTarget {
}
