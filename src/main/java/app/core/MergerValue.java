package app.core;

public final class MergerValue {

}
