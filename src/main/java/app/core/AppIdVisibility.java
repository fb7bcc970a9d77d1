package app.core;


public interface AppIdVisibility {
}
