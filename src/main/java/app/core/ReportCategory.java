package app.core;

/** The category a report is logged under. */
public enum ReportCategory {
   MAIN
}
