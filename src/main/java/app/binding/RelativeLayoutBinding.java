/*
 * Binds a layout whose only tracked view is its root RelativeLayout. With no includes and no id
 * map, mapBindings returns a single slot. The constructor keeps that slot as rootLayout and
 * invalidates. Every pass merely clears the dirty flags, since nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class RelativeLayoutBinding extends BaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludeLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // Both tables are null because the layout names no child views for the binding.
        includes = null;
        viewsWithIds = null;

    }

    public RelativeLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // A count of 1 leaves room for the root alone, at slot 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, includes, viewsWithIds));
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
            // Marks the binding pending until the scheduled pass runs executeBindings and resets
            // it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private RelativeLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // 这里的0代表引用了几个
        super(bindingComponent, view, 0);
        // The cast assumes the layout's root is a RelativeLayout; any other root type would throw
        // ClassCastException here.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // 这里开启绑定
        this.invalidateAll();
    }

}
