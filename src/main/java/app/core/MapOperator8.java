package app.core;


public interface MapOperator8 {
}
