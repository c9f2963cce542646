/*
 * Binds the main screen layout, whose three slots hold the root, the pager and the tab layout.
 * Construction maps the views, hands the pager and tab layout to MainBinding, then invalidates. No
 * data is bound, so each binding pass only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.hkyl.xfjsqrj.R;

@SuppressWarnings("unchecked")
public class MainBindingImpl extends MainBinding {

    @Nullable
    private static final ViewDataBinding.IncludeLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // Slot 1 takes the pager id and slot 2 the tab layout id. The private constructor passes
        // them to MainBinding in the opposite order, slot 2 first.
        viewsWithIds = new SparseIntArray();
        // 这里根据我们对应的子View的ID
        viewsWithIds.put(R.id.nsvp_main_top, 1);
        viewsWithIds.put(R.id.ctl_main_bottom, 2);
    }

    public MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // A count of 3 covers the root at slot 0 plus the two id-mapped slots.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass consists of resetting the flags, which ends the pending
        // state reported by hasPendingBindings.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a nonzero marker so hasPendingBindings reports true until the scheduled pass
            // clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // 这里的0代表引用了几个
        super(bindingComponent, view, 0, (CommonTabLayout) bindings[2], (ViewPager2) bindings[1]);
        // Slot 0 is the root view that was passed in; its tag is cleared before setRootTag links
        // the view back to this binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // 这里开启绑定
        this.invalidateAll();
    }
}
