/*
 * Acts as a pass-through screen. On creation it starts the TaskExecutor activity and then calls
 * finish(), so it does not stay on the back stack. onCreate goes through an id-keyed dispatcher
 * whose remainder selects the case.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class LauncherActivity
    extends AppCompatActivity {

    private Object dispatchActivity(int id, Object... args) {
        int key = id % (0x7c9f1820 ^ KeyProvider2.nextInt3());
        switch (key) {
            case 38: {
                final Intent intent;
                Bundle savedInstanceState = (Bundle) args[0];

                // AppCompatActivity requires super.onCreate to run before the activity starts
                // another one or finishes.
                super.onCreate(savedInstanceState);
                intent = new Intent(this, TaskExecutor.class);
                startActivity(intent);
                finish();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchActivity(639656, savedInstanceState);
    }

    public Object dispatchEntry(int id, Object... args) { return dispatchActivity(id, args); }
}
