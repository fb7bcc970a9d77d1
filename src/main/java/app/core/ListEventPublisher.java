package app.core;


public class ListEventPublisher {
}
