package app.core;


public class MapOperator8<T> {
}
