package app.core;


public interface Instance {
}
