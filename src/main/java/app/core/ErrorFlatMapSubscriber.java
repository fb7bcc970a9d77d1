package app.core;


public class ErrorFlatMapSubscriber {
}
