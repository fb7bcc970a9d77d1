package app.core;

public class CharCodecs {

}
