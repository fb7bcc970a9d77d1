package app.core;

public final class CharCodecs {

}
