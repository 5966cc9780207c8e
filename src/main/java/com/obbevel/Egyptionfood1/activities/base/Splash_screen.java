/*
 * Splash page that waits three seconds on a background thread, then opens HomeActivity and
 * finishes itself.
 */
package com.obbevel.Egyptionfood1.activities.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obbevel.Egyptionfood1.R;

public class Splash_screen extends AppCompatActivity {

    private Thread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    // The wait runs off the main thread, so the layout stays responsive. An
                    // interrupt during the sleep skips the navigation and only prints the stack
                    // trace.
                    sleep(3000);

                    Intent intent = new Intent(getApplicationContext(), HomeActivity.class);

                    startActivity(intent);
                    // finish() removes the splash, so back from HomeActivity does not return to
                    // it.
                    finish();

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }


        };
        thread.start();

    }

    @Override
    protected void onDestroy() {
        // The splash recreated for a configuration change starts its own wait, so this one stops.
        if (isChangingConfigurations()) {
            thread.interrupt();
        }
        super.onDestroy();
    }


}
