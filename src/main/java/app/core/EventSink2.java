package app.core;

import android.os.Bundle;

// The lifecycle of a screen of the app (SignActivity).
public interface EventSink2 {
    void onBackPressed();

    void onCreate(Bundle savedInstanceState);

    void onDestroy();

    void onPause();

    void onPostCreate(Bundle savedInstanceState);

    void onResume();

    void onStart();

    void onStop();
}
