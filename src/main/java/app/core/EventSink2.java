package app.core;

import android.os.Bundle;

// A screen of the app (SignActivity): its lifecycle, and the bottom tab bar's choice of a tab.
public interface EventSink2 {
    void onBackPressed();

    void onCreate(Bundle savedInstanceState);

    void onDestroy();

    void onPause();

    void onPostCreate(Bundle savedInstanceState);

    void onResume();

    void onStart();

    void onStop();

    void onEvent(Event2 event);
}
