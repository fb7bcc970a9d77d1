package app.core;

public class Pascal {

}
