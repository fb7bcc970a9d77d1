package app.core;


public interface Target2 {
}
