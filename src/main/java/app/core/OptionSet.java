package app.core;


public interface OptionSet {
}
