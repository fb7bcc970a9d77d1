package app.core;

public final class AbstractListIterator3 {

}
