package app.core;

public final class SeededElements {

}
