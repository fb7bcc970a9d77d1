package app.core;


public interface ElementCollector {
}
