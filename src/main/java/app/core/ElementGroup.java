package app.core;


public interface ElementGroup {
}
