package app.core;


public class BackgroundSyncTask {
}
