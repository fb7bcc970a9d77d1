package app.core;


public class DrainSerializer {
}
