package app.core;


public interface AppIdVisibility {
    void setVisibility(int visibility);
}
