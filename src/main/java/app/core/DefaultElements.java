package app.core;

public enum DefaultElements {
   DEFAULT;
}
