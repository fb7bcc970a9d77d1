package app.core;


public class LambdaObserver2 {
}
