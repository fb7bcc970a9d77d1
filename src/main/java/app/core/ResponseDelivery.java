package app.core;

// Posted by ResponseTask: the storage's mapper makes a record of the response's offsets, and its listener hears of it.
public class ResponseDelivery implements Runnable {
    public final ResponseTask task;
    public final ShortOps offsets;

    public ResponseDelivery(ResponseTask task, ShortOps offsets) {
        this.task = task;
        this.offsets = offsets;
    }

    @Override
    public void run() {
        ListenableMapper mapper = task.client.getValue();
        if (mapper != null) {
            mapper.create(offsets);
        }
    }
}
