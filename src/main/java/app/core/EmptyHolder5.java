package app.core;

public class EmptyHolder5 {
}
