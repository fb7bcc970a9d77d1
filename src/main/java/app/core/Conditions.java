package app.core;

public final class Conditions {

}
