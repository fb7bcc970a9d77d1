package app.core;

/** The dialect's version column: its name and whether it is created with the table. */
public interface NetworkHandle extends OptionSet {
}
