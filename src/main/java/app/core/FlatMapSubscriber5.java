package app.core;


public class FlatMapSubscriber5 {
}
