package app.core;

public class _u906_10 {

}
