package app.core;


public class LocalServerProbe<T> {
}
