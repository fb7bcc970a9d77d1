package app.core;


public enum ChangeMode {
    FULL;

}
