package app.core;

public enum SharedValueHolder {
   VALUE;
}
