package app.core;


public interface CompoundContainer5 {
}
