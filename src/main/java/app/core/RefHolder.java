package app.core;

public enum RefHolder {
   CONSTANT;
}
