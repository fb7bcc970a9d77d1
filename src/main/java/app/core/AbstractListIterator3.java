package app.core;

public class AbstractListIterator3 {

}
