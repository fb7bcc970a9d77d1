package app.core;


public class CheckingDelegate {
}
