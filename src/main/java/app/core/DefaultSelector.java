package app.core;

public enum DefaultSelector {
   INSTANCE;
}
