package app.core;


public interface ReplayNode {
}
