// Stand-in for androidx.coordinatorlayout's CoordinatorLayout (not on the class path): the inset fields the merged
// UPCAWriter reads and writes, and the child layout params with their behavior.
package androidx.coordinatorlayout.widget;

import android.content.Context;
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

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        /** The child's behavior; callers only test it for null. */
        public Object mBehavior;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
