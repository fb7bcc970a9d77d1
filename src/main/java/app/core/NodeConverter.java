package app.core;

/** The fold of a single context element: the operation applied to the initial value and the element. */
public final class NodeConverter {
    private NodeConverter() {
    }

    public static Object folder(NodeBase element, Object initial, Combiner operation) {
        return operation.invoke(initial, element);
    }
}
