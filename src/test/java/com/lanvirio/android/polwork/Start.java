package com.lanvirio.android.polwork;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;

/**
 * The start (README): runs the app from its launcher under Robolectric with the server stand-in,
 * printing the title of each screen it reaches and saving a screenshot of each under
 * target/screens/. Run it with: mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void run() throws IOException {
        final AppHost host = new AppHost();
        host.start();
        try {
            // Screens are numbered from 1 in the order reached; the third is saved as 3-<class
            // name>.png.
            host.listener = new AppHost.ScreenListener() {
                private int n;

                @Override
                public void onScreen(Activity screen) {
                    host.current = screen;
                    try {
                        File file = new File("target/screens/" + (++n) + "-" + screen.getClass().getSimpleName() + ".png");
                        host.screenshot(file);
                        System.out.println("screen " + n + ": " + host.title() + "  (" + file + ")");
                    } catch (IOException e) {
                        // Wrapped, because onScreen cannot throw a checked exception.
                        throw new RuntimeException(e);
                    }
                }
            };
            host.launch();
        } finally {
            // Runs even when launch fails, so the proxy properties are cleared and the server
            // stops.
            host.stop();
        }
    }
}
