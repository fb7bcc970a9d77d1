package app.core;


public class LinkedQueue<T> {
}
