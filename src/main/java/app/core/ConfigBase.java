package app.core;

/** Base of the configuration holders (SequenceConfig); it adds no state of its own. */
public class ConfigBase {
}
