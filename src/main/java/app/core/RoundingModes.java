package app.core;

public enum RoundingModes {
   DEFAULT_MODE;
}
