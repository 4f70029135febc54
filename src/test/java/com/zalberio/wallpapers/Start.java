/*
 * Launches the app under Robolectric and prints a plain-text view of MainActivity's screen. launch
 * is shared with other tests: it sets up SplashScreen, builds MainActivity from the intent the
 * splash started, then drains the main looper. The start test polls that screen until it settles.
 * main runs this class through JUnit, so it can be started as a program.
 */
package com.zalberio.wallpapers;

import android.app.Activity;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalberio.wallpapers.activities.SplashScreen;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher's part under Robolectric: the application is created, the manifest's launcher
 * activity SplashScreen starts and hands on to MainActivity, whose screen is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        // Exits with 0 when every test in this class passed and 1 otherwise, so a shell can check
        // the run.
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    /** Starts the app as the launcher does and returns the activity it reaches. */
    static MainActivity launch() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // MainActivity is built from the intent SplashScreen asked to start, so it gets whatever
        // the splash handed over.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        // Idling the main looper runs work posted to it during start-up before the activity is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Gives the app's background loading a bounded while to fill the screen, then prints it once. */
    @Test
    public void start() throws InterruptedException {
        Activity main = launch();
        String shown = screen(main);
        // Stops once the screen has stayed the same for 1.5 s, or after 5 s in all: changes at 0.3
        // s and 2.0 s end the loop near 3.5 s.
        long deadline = System.currentTimeMillis() + 5000, quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - quietSince < 1500) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            String now = screen(main);
            if (!now.equals(shown)) {
                shown = now;
                quietSince = System.currentTimeMillis();
            }
        }
        System.out.print(shown);
    }

    private static String screen(Activity main) {
        StringBuilder out = new StringBuilder("Screen: " + main.getTitle() + "\n");
        print(main.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void print(View view, StringBuilder out) {
        // Views that are not visible are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        // The bottom bar is printed from its menu, each item as [*] when checked or [ ] otherwise
        // followed by its title; its child views are not walked.
        if (view instanceof BottomNavigationView) {
            Menu menu = ((BottomNavigationView) view).getMenu();
            for (int i = 0; i < menu.size(); i++) {
                out.append(menu.getItem(i).isChecked() ? "[*] " : "[ ] ").append(menu.getItem(i).getTitle()).append('\n');
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
