package app.core;

public interface ReadableList<E>  extends TypedOperator<ReadableList<E>>,CompositeModel<E>   {

}
