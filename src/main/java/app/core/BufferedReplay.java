package app.core;


public interface BufferedReplay {
}
