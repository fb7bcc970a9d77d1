package app.core;


public interface ElementSource {
}
