package app.core;


public class SourceConsumer2 {
}
