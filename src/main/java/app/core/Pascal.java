package app.core;

public final class Pascal {

}
