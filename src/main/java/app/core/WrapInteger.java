package app.core;


public enum WrapInteger {
    PRIMARY, SECONDARY;

}
