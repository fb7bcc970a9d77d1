package app.core;

public enum DefaultValues {
   INSTANCE;
}
