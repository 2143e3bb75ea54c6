// Stand-in for androidx.coordinatorlayout's CoordinatorLayout (not on the class path): the inset fields
// UPCAWriter reads and writes, and the child layout params with their behavior, which gets the insets.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat;

public class CoordinatorLayout extends ViewGroup {
    public WindowInsetsCompat mLastInsets;
    public boolean mDrawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /** Handles a child's share of the window insets; by default it passes them on unchanged. */
    public static class Behavior {
        public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout coordinatorLayout, View child, WindowInsetsCompat insets) {
            return insets;
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        /** The child's behavior, or null. */
        public Behavior mBehavior;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
