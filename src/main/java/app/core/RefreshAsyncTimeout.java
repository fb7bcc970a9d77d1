package app.core;


public class RefreshAsyncTimeout {
}
