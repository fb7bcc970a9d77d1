package app.core;

/** The record {@link ObjectTypeHandler} makes of a request configuration: sent like the other JSON models, under its label. */
public class Snapshot extends JsonModel2 {
    public RequestConfig2 config;

    public Snapshot() {
        super(Item.DEFAULT);
    }

    public void copyFrom(RequestConfig2 config) {
        this.config = config;
        this.label = config.label;
    }
}
