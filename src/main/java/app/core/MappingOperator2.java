package app.core;


public interface MappingOperator2 {
}
