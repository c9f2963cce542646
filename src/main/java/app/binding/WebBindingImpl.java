/*
 * Binds the web screen, a root holding an included title bar and a WebView. Construction maps
 * three slots, passes the WebView and title bar up, and adopts the title bar as a child before
 * invalidating. Nothing is bound directly, so each pass resets the flags and forwards to the
 * child. Pending state is the union of both bindings' flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkyl.xfjsqrj.R;

@SuppressWarnings("unchecked")
public class WebBindingImpl extends WebBinding {

    @Nullable
    private static final ViewDataBinding.IncludeLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludeLayouts(3);
        // The include hangs off root slot 0 and occupies slot 1, leaving slot 2 for the WebView id
        // below.
        includes.setIncludes(0, new String[]{"view_title"}, new int[]{1}, new int[]{R.layout.view_title});
        viewsWithIds = new SparseIntArray();
        // 这里根据我们对应的子View的ID
        viewsWithIds.put(R.id.web_html_notice, 2);
    }

    public WebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Forwards to the title bar only after this binding's flags are cleared, so one pass
        // covers both.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The screen stays pending while the child still has work, even when its own flags are
        // zero.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works here because executeBindings tests no bits.
            this.dirtyFlags = 2L;
        }
        // 如果存在部分控件需要跟随，则写上invalidate方法
        this.titleBar.invalidateAll();
        // Scheduled after the title bar is invalidated, so the coming pass refreshes the child
        // too.
        this.requestRebind();
    }

    /**
     * Casts slot 2 to the WebView and slot 1 to the title bar binding that mapBindings created for
     * the include.
     */
    private WebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // 这里的1代表引用了几个
        super(bindingComponent, view, 1, (WebView) bindings[2], (TitleBarBinding) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the title bar's container, so the child's rebind requests are routed
        // through this screen.
        this.setContainedBinding(this.titleBar);
        this.setRootTag(view);
        // 这里开启绑定
        this.invalidateAll();
    }
}
