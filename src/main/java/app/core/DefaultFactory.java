package app.core;

public enum DefaultFactory {
   INSTANCE;
}
