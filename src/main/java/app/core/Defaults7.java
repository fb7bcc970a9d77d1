package app.core;

public enum Defaults7 {
   INSTANCE;
}
