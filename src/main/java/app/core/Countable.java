package app.core;

public interface Countable {
    
    int count();
    
    Object dispatch(int op, Object... args);
}
