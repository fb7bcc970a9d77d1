package app.core;


public interface KeypadHost {
}
