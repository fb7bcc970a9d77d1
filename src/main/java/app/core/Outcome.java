package app.core;

/** The two outcomes that EnumSwitchMaps maps for its switches. */
public enum Outcome {
    ALPHA,
    BETA
}
