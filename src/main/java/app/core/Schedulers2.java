package app.core;


public class Schedulers2 {
}
