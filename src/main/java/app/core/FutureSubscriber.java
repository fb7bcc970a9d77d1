package app.core;


public class FutureSubscriber {
}
