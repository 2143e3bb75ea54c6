package com.valvatec.vpn.fast.universe;

import android.app.Application;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.valvatec.vpn.fast.universe.tools.ProgressLifeCycle;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Plays the system's part that Robolectric leaves out: it installs the manifest's androidx.startup provider, which
 * attaches the process lifecycle (ProcessLifecycleOwner) to the application. androidx keeps that owner and the
 * startup initializer in statics across the tests of one JVM, so each test gets them fresh, keeping only the
 * observers of its own application (NuApp.onCreate has added one already).
 */
final class StartProcessHost {
    private StartProcessHost() {
    }

    static void attach() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            Object owner = ProcessLifecycleOwner.get();
            LifecycleRegistry fresh = new LifecycleRegistry((androidx.lifecycle.LifecycleOwner) owner);
            List<LifecycleObserver> keep = new ArrayList<>();
            Object registry = field(owner.getClass(), "registry").get(owner);
            for (Object entry : (Iterable<?>) field(LifecycleRegistry.class, "observerMap").get(registry)) {
                Object observer = ((Map.Entry<?, ?>) entry).getKey();
                if (!(observer instanceof ProgressLifeCycle) || ((ProgressLifeCycle) observer).getContext() == app) {
                    keep.add((LifecycleObserver) observer);
                }
            }
            field(owner.getClass(), "registry").set(owner, fresh);
            field(owner.getClass(), "startedCounter").setInt(owner, 0);
            field(owner.getClass(), "resumedCounter").setInt(owner, 0);
            field(owner.getClass(), "pauseSent").setBoolean(owner, true);
            field(owner.getClass(), "stopSent").setBoolean(owner, true);
            keep.forEach(fresh::addObserver);
            field(AppInitializer.class, "sInstance").set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
