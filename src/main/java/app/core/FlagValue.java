package app.core;


public interface FlagValue {
}
