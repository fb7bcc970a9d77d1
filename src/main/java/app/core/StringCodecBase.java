package app.core;

/**
 * Base of a decoder host written in Kotlin; it adds nothing.
 */
public class StringCodecBase {
}
