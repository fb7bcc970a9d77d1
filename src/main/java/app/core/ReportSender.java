package app.core;


public class ReportSender {
}
