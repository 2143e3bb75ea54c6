package com.valvatec.vpn.fast.universe;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvatec.vpn.fast.universe.viewpage.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as the manifest joins it (NuApp, the launcher, the splash over it) and runs the main looper on to
 * the home screen, printing each screen that comes to the front with its visible texts and saving a PNG of it under
 * target/screens (or -Dscreens.dir). Not part of the test suite: {@code mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    private int shown;

    @Test
    public void start() {
        ScreenStack screens = ScreenStack.launch(this::show);
        for (int second = 0; second < 30 && !(screens.top() instanceof MainActivity && screens.fronts.size() > 2); second++) {
            screens.run(1000);
        }
        screens.run(2000);
    }

    private void show(Activity activity) {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        String name = activity.getClass().getSimpleName();
        File png = new File(System.getProperty("screens.dir", "target/screens"), String.format("%02d-%s.png", ++shown, name));
        System.out.println("Screen " + shown + ": " + name + " " + texts + " -> " + png);
        // a screen that has just come to the front has had no frame yet: lay it out on the whole display
        DisplayMetrics display = activity.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, display.widthPixels, display.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
