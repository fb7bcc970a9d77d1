package app.core;


public class FirstWindowJob {
}
