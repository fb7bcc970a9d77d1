package app.core;


public interface NodeBase {
}
