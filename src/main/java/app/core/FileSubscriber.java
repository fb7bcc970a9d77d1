package app.core;


public class FileSubscriber {
}
