package app.core;


public interface Selectable {
}
