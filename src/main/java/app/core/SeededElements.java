package app.core;

public class SeededElements {

}
