package app.core;


public class DebouncedClickListener {
}
