package app.core;


public class FileSubscriber {
    public FileSubscriber(Object a0, Object a1) {
    }

}
