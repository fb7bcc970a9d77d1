package app.core;


public interface Publishers {
}
