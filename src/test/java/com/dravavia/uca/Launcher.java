package com.dravavia.uca;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Does what Android's launcher and system do for the app under Robolectric: starts the activity
 * that the manifest declares for MAIN/LAUNCHER, starts the activities the app asks for, and lets a
 * test read and save what the screen shows.
 */
public final class Launcher {

    private Launcher() {
    }

    public static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        ResolveInfo info = found.get(0);
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return start(intent);
    }

    /** Starts the activity an intent names, as the system would. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            STARTED.add(controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final List<org.robolectric.android.controller.ActivityController<? extends Activity>> STARTED = new ArrayList<>();

    /**
     * Destroys every activity started since the last call, last first, as the system does when the
     * task ends: their screens stop observing the app's shared (static) live data, so a later test
     * does not drive screens left over from an earlier one.
     */
    public static void destroyAll() {
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            org.robolectric.android.controller.ActivityController<? extends Activity> controller = STARTED.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        STARTED.clear();
        idle();
    }

    /** Starts the activity that the given one asked for last, or returns null when it asked for none. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the stand-in server answers on its own threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting; screen shows " + texts(null));
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The texts shown in every window of the app, top window last; an empty field shows its hint in brackets. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root != null) {
            collect(root, out);
        } else {
            for (View window : windows()) {
                collect(window, out);
            }
        }
        return out;
    }

    public static List<View> windows() {
        List<View> roots = new ArrayList<>();
        android.view.WindowManagerGlobal global = android.view.WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            roots.add(global.getRootView(name));
        }
        return roots;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                out.add(text.getText().toString());
            } else if (view instanceof EditText && text.getHint() != null) {
                out.add("[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The shown view whose text is the given one, searching the top window first. */
    public static View find(String text) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no view shows '" + text + "'; screen shows " + texts(null));
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view under the root, depth first, that matches. */
    public static View first(View root, Predicate<View> match) {
        if (!root.isShown()) {
            return null;
        }
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = first(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view that shows the text (or its nearest clickable parent). */
    public static void tap(String text) {
        View view = find(text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    public static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.requestFocus();
        field.setText(text);
        idle();
    }

    /** Waits until a drop-down field offers the item, then picks it as a tap on it would. */
    public static void pick(Activity activity, int id, String item) {
        android.widget.AutoCompleteTextView field = activity.findViewById(id);
        waitUntil(() -> position(field.getAdapter(), item) >= 0);
        int i = position(field.getAdapter(), item);
        field.setText(item, false);
        field.getOnItemClickListener().onItemClick(null, field, i, i);
        idle();
    }

    private static int position(android.widget.ListAdapter adapter, String item) {
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (item.equals(String.valueOf(adapter.getItem(i)))) {
                return i;
            }
        }
        return -1;
    }

    /** Picks an item of a spinner, as a tap on the item would. */
    public static void select(android.widget.Spinner spinner, String item) {
        for (int p = 0; p < spinner.getCount(); p++) {
            if (item.equals(String.valueOf(spinner.getItemAtPosition(p)))) {
                spinner.setSelection(p, false);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    /** Saves the activity's window as a PNG. */
    public static File screenshot(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }
}
