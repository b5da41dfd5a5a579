package tivi.vina.thecomics;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.ReplacementServer;

/**
 * The start: launches the manifest's launcher activity as the host would, lets the app settle,
 * prints the showing activity and its view tree, and writes target/screen.png.
 * Run: mvn -q test -Dtest=LaunchApp   (add -Dserver=off to start with no server reachable)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        if (!"off".equals(System.getProperty("server"))) {
            ReplacementServer.start();
        }
        AppHost host = new AppHost();
        Activity first = host.launchLauncher();
        System.out.println("Launched: " + first.getClass().getName());
        Activity showing = host.runUntil(activity -> activity != first, 15000);
        host.runFor(Long.getLong("settle", 3000));
        showing = host.current();
        System.out.println("Showing: " + showing.getClass().getName());
        System.out.println(AppHost.viewTree(showing.getWindow().getDecorView()));
        File png = new File("target/screen.png");
        AppHost.writeScreenshot(showing, png);
        System.out.println("Screen written to " + png.getAbsolutePath());
        // The activities below the showing one, each to its own picture
        java.util.List<Activity> stack = host.activities();
        for (int i = 1; i < stack.size(); i++) {
            File below = new File("target/screen-" + i + "-" + stack.get(i).getClass().getSimpleName() + ".png");
            AppHost.writeScreenshot(stack.get(i), below);
            System.out.println("Below it: " + stack.get(i).getClass().getName() + ", written to " + below.getAbsolutePath());
            System.out.println(AppHost.viewTree(stack.get(i).getWindow().getDecorView()));
        }
    }
}
