package app.core;


public class CompositeDisposable {
}
