/*
 * Binds the title bar layout, using four slots that hold the root and three views found by id. It
 * invalidates itself once at construction. A parent screen that holds it in its slot array then
 * drives it through invalidateAll, hasPendingBindings and executeBindingsOn. Its own pass only
 * clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkyl.xfjsqrj.R;

@SuppressWarnings("unchecked")
public class TitleBarBindingImpl extends TitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludeLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // Slot 0 is reserved for the root, so the ids take slots 1 to 3. The container at slot 1
        // is therefore a separate view from the root.
        viewsWithIds = new SparseIntArray();
        // 这里根据我们对应的子View的ID
        viewsWithIds.put(R.id.cl_title_top, 1);
        viewsWithIds.put(R.id.iv_title_back, 2);
        viewsWithIds.put(R.id.tv_title_txt, 3);
    }

    public TitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 这里的4代表所有View的数量
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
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
            // A parent's invalidateAll calls this, and the nonzero value keeps the bar pending
            // until the parent's pass clears it through executeBindingsOn.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Hands slots 1, 2 and 3 to TitleBarBinding in slot order, then keeps slot 0 itself.
     */
    private TitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // 这里的0代表引用了几个
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        // The root is kept privately; the public titleRoot field points at the slot 1 view
        // instead.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // 这里开启绑定
        this.invalidateAll();
    }
}
