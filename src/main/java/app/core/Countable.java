package app.core;

public interface Countable {
    
    int count();
    
    default Object dispatch(int op, Object... args) {
    
        return null;
    
    }
}
