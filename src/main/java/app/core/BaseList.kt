/*
 * Declares an abstract mutable list that inherits read behavior from AbstractList and leaves
 * positional add, removal and replacement to subclasses.
 */
package app.core

import java.util.AbstractList

/**
 * The abstract base class of list implementations.
 */
@SinceKotlin("1.1")
public abstract class BaseList<E> public constructor() : MutableList<E>, AbstractList<E>() {
    public abstract override fun add(index: Int, element: E): Unit

    public abstract override fun removeAt(index: Int): E

    public abstract override operator fun set(index: Int, element: E): E
}
