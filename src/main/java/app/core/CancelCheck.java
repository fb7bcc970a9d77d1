package app.core;


public interface CancelCheck {
}
