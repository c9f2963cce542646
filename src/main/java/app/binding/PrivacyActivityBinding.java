/*
 * Binds the privacy screen: a root linear layout, an included title bar in slot 1 and three text
 * views in slots 2 to 4. The private constructor passes those to BasePrivacyBinding, adopts the
 * title bar as a child binding and invalidates. No data is bound here, so each pass clears the
 * flags and then runs the title bar's pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkyl.xfjsqrj.R;
import com.noober.background.view.BLTextView;

@SuppressWarnings("unchecked")
public class PrivacyActivityBinding extends BasePrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludeLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // The include sits in root slot 0 and fills slot 1, so viewsWithIds starts at 2. The size
        // of 5 matches the slot count given to mapBindings.
        includes = new ViewDataBinding.IncludeLayouts(5);
        includes.setIncludes(0, new String[]{"view_title"}, new int[]{1}, new int[]{R.layout.view_title});
        viewsWithIds = new SparseIntArray();
        // 这里根据我们对应的子View的ID
        viewsWithIds.put(R.id.tv_yinsi, 2);
        viewsWithIds.put(R.id.tv_logoff, 3);
        viewsWithIds.put(R.id.tv_close, 4);
    }

    public PrivacyActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 这里的5代表所有View的数量
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the included title bar's pending bindings after this binding's own flags are reset.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in the title bar alone is enough to report the screen as pending.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No bit is tested anywhere in this class, so only the value being nonzero matters.
            this.dirtyFlags = 4L;
        }
        // 如果存在部分控件需要跟随，则写上invalidate方法
        this.titleBar.invalidateAll();

        // Requested after the child's invalidation, so both are rebound in one scheduled pass.
        this.requestRebind();
    }

    /**
     * Slots 4, 3 and 2 are passed in that descending order, followed by the title bar binding from
     * slot 1. Reordering the id map requires reordering these casts.
     */
    private PrivacyActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // 这里的1代表引用了几个
        super(bindingComponent, view, 1, (BLTextView) bindings[4], (BLTextView) bindings[3], (TextView) bindings[2], (TitleBarBinding) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the title bar's container, so the title bar's rebind requests
        // are routed through here.
        this.setContainedBinding(this.titleBar);
        this.setRootTag(view);
        // 这里开启绑定
        this.invalidateAll();
    }
}
