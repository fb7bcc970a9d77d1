package app.core;


public class Writer2 {
}
