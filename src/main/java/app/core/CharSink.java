package app.core;

// Takes chars one at a time (a decoder writes its output to it).
public interface CharSink {
    CharSink append(char c);
}
