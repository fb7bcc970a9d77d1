package app.core;

public final class VarLongReader {

}
