package app.core;


public class FixedDirResolver {
}
