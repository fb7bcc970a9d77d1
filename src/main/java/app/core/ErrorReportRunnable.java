package app.core;


public class ErrorReportRunnable {
}
