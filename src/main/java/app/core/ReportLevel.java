package app.core;

public enum ReportLevel {
   ERROR;
}
