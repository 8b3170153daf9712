/*
 * Turns the test runner into an interactive console for the game. main runs the run test through
 * JUnit so that Robolectric builds the Android environment. run plays the splash screen, opens
 * MainActivity with the intent the splash screen started, and then treats each line of standard
 * input as a JSBridge call. After each call it lets the main looper run for two seconds and prints
 * the vibrator, the activity's views and any dialog on screen, so the output shows what each call
 * did.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.Duration;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The start: launches MainActivity under Robolectric, then reads JS calls from standard input, one a line. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameApplication.class)
public class Launcher {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launcher.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit code tells a calling script whether run failed: 1 when any failure was
        // reported, else 0.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        PackageInfo info = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(org.robolectric.RuntimeEnvironment.getApplication().getPackageName());
        // The package's signatures are set before any activity starts, so code that reads the
        // app's signing certificate finds one.
        info.signatures = new Signature[] {new Signature("30820122300d06092a864886f70d01010105000382010f00")};
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash ad done, next activity " + next.getComponent().getClassName());
        // MainActivity is built from the intent that the splash screen started, so any extras it
        // set reach the activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        printState(controller.get());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            // The name ends at the first run of whitespace and the rest is one argument: "loading
            // 42.5" calls loading with "42.5", and "hideSplash" gets an empty one.
            String[] parts = line.split("\\s+", 2);
            try {
                call(parts[0], parts.length > 1 ? parts[1] : "");
            } catch (InvocationTargetException e) {
                System.out.println("error " + e.getCause());
            } catch (Exception e) {
                System.out.println("error " + e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            printState(controller.get());
        }
        controller.pause().stop().destroy();
    }

    private static void call(String name, String arg) throws Exception {
        // The first public method with the name is taken; with overloads, which one that is
        // depends on the order getMethods returns.
        for (Method m : JSBridge.class.getMethods()) {
            if (!m.getName().equals(name)) {
                continue;
            }
            Class<?>[] types = m.getParameterTypes();
            // Only the first parameter's type decides the conversion: JSONArray and double are
            // parsed, boolean is true only for "true" in any case, and any other type gets the raw
            // text. invoke is given null as the target and at most one argument.
            Object value = types.length == 0 ? null
                    : types[0] == JSONArray.class ? new JSONArray(arg)
                    : types[0] == double.class ? Double.parseDouble(arg)
                    : types[0] == boolean.class ? Boolean.parseBoolean(arg) : arg;
            System.out.println("call JSBridge." + name + (types.length == 0 ? "()" : "(" + arg + ")"));
            m.invoke(null, types.length == 0 ? new Object[0] : new Object[] {value});
            return;
        }
        System.out.println("no such JSBridge call: " + name);
    }

    /**
     * The vibration length printed last; the vibrator line appears only when the shadow reports a
     * different length, so two vibrations of the same length in a row print once.
     */
    private static long vibrated;

    private static void printState(MainActivity activity) {
        long ms = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
        if (ms != vibrated) {
            System.out.println("  vibrator " + ms + " ms");
            vibrated = ms;
        }
        System.out.println("  activity " + activity.getClass().getSimpleName());
        printViews(activity.findViewById(android.R.id.content), "    ");
        // getShownDialogs also lists dialogs already dismissed, so only those still showing are
        // printed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("  dialog " + dialog.getClass().getSimpleName());
                printViews(dialog.findViewById(android.R.id.content), "    ");
            }
        }
    }

    private static void printViews(View view, String indent) {
        // Any view that is not VISIBLE, whether invisible or gone, is marked hidden; colours print
        // as ARGB hex, so red text shows as ffff0000.
        String state = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        if (view instanceof TextView) {
            state += " \"" + ((TextView) view).getText() + "\" color #" + Integer.toHexString(((TextView) view).getCurrentTextColor());
        } else if (view instanceof ProgressBar) {
            state += " " + ((ProgressBar) view).getProgress() + "%";
        }
        if (view.getBackground() instanceof ColorDrawable) {
            state += " background #" + Integer.toHexString(((ColorDrawable) view.getBackground()).getColor());
        }
        System.out.println(indent + view.getClass().getSimpleName() + state);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printViews(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
