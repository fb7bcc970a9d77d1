package app.core;


public class LinkedQueue<T> implements Queue2<T> {
}
