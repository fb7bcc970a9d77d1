package app.core;

/** Made when a CrashHandler2 is made; it holds nothing. */
public class HandlerInit {
}
