package app.core;

/** Unit a number is converted in. */
public enum ConversionUnit {
    BASE,
    DEFAULT
}
