package app.core;


public abstract class PaddedBase {
}
