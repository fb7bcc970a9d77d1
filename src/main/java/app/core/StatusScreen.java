package app.core;

// Event posted by MotpAuthManager's handlers: the MOTP start was refused by the status the backend gave: the screen leaves log-in mode.
public class StatusScreen {
}
