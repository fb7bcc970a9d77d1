package app.core;


public class WrapperImpl {
}
