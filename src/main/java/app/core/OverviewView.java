package app.core;

// The welcome pages (OverviewActivity) as StartupBean and the page listeners see them.
public interface OverviewView extends ConnectionListener {
    void onPluginStart();

    void openNextScreen();

    void completeOverview();
}
