package tivi.vina.thecomics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.facebook.login.LoginManager;

import stubserver.ReplacementServer;
import tivi.vina.thecomics.network.JwtTokenUtils;

/**
 * Does the host's part for the launcher and the tests: starts activities the app asks for, keeps
 * their back stack, hands results back, and runs the main looper while network threads work.
 */
public class AppHost {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Intent> requests = new ArrayDeque<>();
    /** Intents the app sent that only other apps or the system handle. */
    public final java.util.List<Intent> external = new java.util.ArrayList<>();

    public AppHost() {
        // An installed package is signed; the app reads its signatures at start
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("0123456789abcdef")};
    }

    /** A fresh server and no session, as after the app's own sign-out: where each test begins. */
    public static void freshStart() {
        ReplacementServer.start();
        ReplacementServer.reset();
        LoginManager.getInstance().logOut();
        JwtTokenUtils.getInstance().clear();
    }

    public Activity launchLauncher() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        return start(main);
    }

    public Activity start(Intent intent) {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (intent.getComponent() == null && info == null) {
            // no activity of this app handles it (a chooser, e-mail, the store): the system's part
            external.add(intent);
            return current();
        }
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : info.activityInfo.name;
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.push(controller);
            requests.push(intent);
            controller.setup();
            // the window's enter animation ends
            controller.get().onEnterAnimationComplete();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return current();
    }

    /** The activities on the back stack, the showing one first. */
    public java.util.List<Activity> activities() {
        java.util.List<Activity> list = new java.util.ArrayList<>();
        stack.forEach(controller -> list.add(controller.get()));
        return list;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Destroys the showing activity and makes it anew from its saved state, as a rotation does. */
    public Activity recreate() {
        stack.peek().recreate();
        shadowOf(Looper.getMainLooper()).idle();
        return current();
    }

    /** The topmost activity of the type on the back stack, or null. */
    public <T extends Activity> T find(Class<T> type) {
        for (ActivityController<? extends Activity> controller : stack) {
            if (type.isInstance(controller.get())) {
                return type.cast(controller.get());
            }
        }
        return null;
    }

    /** Ends the run as the system would close the task: destroys every activity on the back stack, the showing one first. */
    public void closeAll() {
        boolean showing = true;
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> controller = stack.pop();
            requests.pop();
            // the ones below were stopped when the next one started
            (showing ? controller.pause().stop() : controller).destroy();
            showing = false;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the app until the condition holds on the showing activity, or the time is up. */
    public Activity runUntil(Predicate<Activity> condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            step();
            Activity showing = current();
            if (showing != null && condition.test(showing)) {
                return showing;
            }
            if (System.currentTimeMillis() > end) {
                return showing;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return showing;
            }
        }
    }

    public Activity runFor(long millis) {
        return runUntil(activity -> false, millis);
    }

    /** One round of the host's work: the looper, started activities, finished ones. */
    public void step() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            start(next);
            shadowOf(Looper.getMainLooper()).idle();
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            Intent request = requests.pop();
            Activity finished = done.get();
            done.pause().stop().destroy();
            if (!stack.isEmpty()) {
                Activity below = stack.peek().get();
                if (below.isFinishing()) {
                    continue;
                }
                try {
                    shadowOf(below).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started with plain startActivity: no result goes back
                }
                stack.peek().restart().resume();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static String viewTree(View view) {
        StringBuilder out = new StringBuilder();
        appendTree(view, "", out);
        return out.toString();
    }

    private static void appendTree(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        if (view instanceof android.widget.TextView) {
            out.append(" \"").append(((android.widget.TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) {
            out.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                appendTree(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    public static void writeScreenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
