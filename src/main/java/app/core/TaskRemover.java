package app.core;


public class TaskRemover {
}
