package app.core;

public interface Options2 {
}
