package app.core;

public final class StateRestorer2 {

}
