package app.core;


public class FlatMapInner {
}
