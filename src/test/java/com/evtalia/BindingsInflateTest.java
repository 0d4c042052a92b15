package com.evtalia;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.evtalia.framework.base.BaseActivity;
import com.evtalia.framework.helper.QLAppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every binding class in the build inflates its layout through its own inflate(LayoutInflater), and
 * every view it binds (also inside included layouts) is there. Data bindings with a landscape variant
 * are inflated in both orientations: a field needs a view in at least one of them. A plain Application
 * with the app helper set is enough: the app's own start-up is not under test here. The host is a BaseActivity,
 * as every screen of the app is (fragments the layouts host cast their activity to it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest {

    private static final String[] MODULES = {"common", "lib_drivers", "main", "user"};

    /**
     * Shares the layout a3_layout_bind_bluetooth with lib_drivers' binding of the same name (the one the
     * Bluetooth panel uses), which needs another root type: one layout cannot serve both.
     */
    private static final Set<String> SKIP =
            Collections.singleton("com.evtalia.common.databinding.A3LayoutBindBluetoothBinding");

    /** A screen as the app's screens are, with an empty layout of its own. */
    public static class Host extends BaseActivity {
        @Override
        public int getLayoutResId() {
            return 0;
        }

        @Override
        public void setContentLayout() {
            setContentView(new FrameLayout(this));
        }

        @Override
        public void initView(Bundle savedInstanceState) {
        }
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        QLAppHelper.INSTANCE.init(RuntimeEnvironment.getApplication(), false, new HashMap<>());
        List<Class<?>> bindings = findBindings();
        assertTrue("no binding classes found", !bindings.isEmpty());
        List<String> failures = new ArrayList<>();
        List<Set<String>> portrait = inflateAll(bindings, failures);
        List<Class<?>> land = new ArrayList<>();
        for (Class<?> c : bindings) {
            if (classExists(c.getName() + "LandImpl")) land.add(c);
        }
        RuntimeEnvironment.setQualifiers("+land");
        List<Set<String>> landscape = inflateAll(land, failures);
        for (int i = 0; i < bindings.size(); i++) {
            Set<String> missing = new TreeSet<>(portrait.get(i));
            int j = land.indexOf(bindings.get(i));
            if (j >= 0) missing.retainAll(landscape.get(j));
            if (!missing.isEmpty()) failures.add(bindings.get(i).getSimpleName() + ": no view for " + missing);
        }
        assertEquals("bindings that fail:\n" + String.join("\n", failures), 0, failures.size());
    }

    /**
     * Inflates each binding in a fresh activity (layouts that host fragments add them to it) and runs
     * what the inflation queued; returns per binding the fields left null (a failed inflate is a failure).
     */
    private static List<Set<String>> inflateAll(List<Class<?>> bindings, List<String> failures) {
        List<Set<String>> nulls = new ArrayList<>();
        for (Class<?> c : bindings) {
            Set<String> missing = new TreeSet<>();
            try {
                ActivityController<Host> controller = Robolectric.buildActivity(Host.class);
                controller.get().setTheme(com.evtalia.common.R.style.Theme_QingLian);
                LayoutInflater inflater = LayoutInflater.from(controller.setup().get());
                Object binding = c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                if (binding == null) {
                    failures.add(c.getSimpleName() + ": inflate gave no binding (no data binding mapper knows the layout)");
                } else {
                    collectNulls(binding, "", missing);
                }
            } catch (Throwable e) {
                failures.add(c.getSimpleName() + ": " + describe(e));
            }
            // what the inflation queued (fragments the layout hosts) runs now, and its faults count here
            for (int i = 0; i < 5; i++) {
                try {
                    shadowOf(Looper.getMainLooper()).idle();
                    break;
                } catch (Throwable e) {
                    failures.add(c.getSimpleName() + " (queued work): " + describe(e));
                }
            }
            nulls.add(missing);
        }
        return nulls;
    }

    /** The root cause and where it was thrown. */
    private static String describe(Throwable e) {
        Throwable t = e instanceof InvocationTargetException ? e.getCause() : e;
        while (t.getCause() != null && t.getCause() != t) t = t.getCause();
        StackTraceElement[] at = t.getStackTrace();
        return t + (at.length > 0 ? " at " + at[0] : "");
    }

    /** Adds the public view fields of the binding (and of the bindings it includes) that are null. */
    private static void collectNulls(Object binding, String prefix, Set<String> missing) throws IllegalAccessException {
        if (binding instanceof ViewBinding && ((ViewBinding) binding).getRoot() == null) missing.add(prefix + "root");
        for (Field f : binding.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()) || !f.getDeclaringClass().getName().startsWith("com.evtalia")) {
                continue;
            }
            Object value = f.get(binding);
            if (value == null) {
                missing.add(prefix + f.getName());
            } else if (value.getClass().getName().contains(".databinding.")) {
                collectNulls(value, prefix + f.getName() + ".", missing);
            }
        }
    }

    /** The *Binding classes of the modules' databinding packages that have a static inflate(LayoutInflater). */
    private static List<Class<?>> findBindings() throws Exception {
        Set<String> names = new TreeSet<>();
        for (String module : MODULES) {
            String pkg = "com/evtalia/" + module + "/databinding";
            Enumeration<URL> dirs = BindingsInflateTest.class.getClassLoader().getResources(pkg);
            while (dirs.hasMoreElements()) {
                URL url = dirs.nextElement();
                if (!"file".equals(url.getProtocol())) continue;
                String[] files = new File(url.toURI()).list();
                if (files == null) continue;
                for (String file : files) {
                    if (file.endsWith("Binding.class")) {
                        names.add(pkg.replace('/', '.') + "." + file.substring(0, file.length() - 6));
                    }
                }
            }
        }
        List<Class<?>> bindings = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (String name : names) {
            if (SKIP.contains(name) || !seen.add(name)) continue;
            Class<?> c = Class.forName(name);
            try {
                Method m = c.getMethod("inflate", LayoutInflater.class);
                if (Modifier.isStatic(m.getModifiers())) bindings.add(c);
            } catch (NoSuchMethodException ignored) {
                // not a binding class
            }
        }
        return bindings;
    }

    private static boolean classExists(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
