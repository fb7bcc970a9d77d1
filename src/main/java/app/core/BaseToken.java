package app.core;

public abstract class BaseToken {
}
