package app.core;

public interface Invocable {

    void invoke(int first, int second);
}
