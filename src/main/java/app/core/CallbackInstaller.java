package app.core;


public class CallbackInstaller {
}
