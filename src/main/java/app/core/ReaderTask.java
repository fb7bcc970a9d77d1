package app.core;


public class ReaderTask {
}
