package app.core;


public interface FlowableSource {
}
