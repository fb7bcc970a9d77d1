package app.core;


public interface ResultData {
}
