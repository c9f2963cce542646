/*
 * Binds the login screen layout, which has eleven located views and no bound data. mapBindings
 * fills slots 0 to 10. The private constructor passes slots 1 to 10 to LoginBinding's view fields,
 * keeps slot 0 as the root and invalidates. executeBindings only clears the dirty flags, so a pass
 * does nothing more than end the pending state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkyl.xfjsqrj.R;

@SuppressWarnings("unchecked")
public class LoginActivityBinding extends LoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludeLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so the screen is pending until the first pass clears it.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;
        // Every slot from 1 to 10 is filled by id and slot 0 is the root, so the array size of 11
        // leaves no tag-located views.
        viewsWithIds = new SparseIntArray();
        // 这里根据我们对应的子View的ID
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.iv_logo, 2);
        viewsWithIds.put(R.id.cl_login_email, 3);
        viewsWithIds.put(R.id.et_login_email, 4);
        viewsWithIds.put(R.id.cl_login_password, 5);
        viewsWithIds.put(R.id.et_login_password, 6);
        viewsWithIds.put(R.id.rl_login, 7);
        viewsWithIds.put(R.id.tv_email, 8);
        viewsWithIds.put(R.id.cb_login_img, 9);
        viewsWithIds.put(R.id.tv_login_xieyi, 10);
    }

    public LoginActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flags is the whole pass.
        // hasPendingBindings then returns false until the next invalidateAll.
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
            // No code in this class tests individual bits, so any nonzero value would mark the
            // screen pending.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * The casts run in LoginBinding's parameter order, not slot order. For example, slot 9 becomes
     * loginCheckBox and slot 1 becomes titleText, so a change to the id map must be mirrored here.
     */
    private LoginActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // 这里的0代表引用了几个
        super(bindingComponent, view, 0, (CheckBox) bindings[9], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[5], (EditText) bindings[4], (EditText) bindings[6], (ImageView) bindings[2], (RelativeLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[1]);
        // Only the root's tag is cleared; the other ten views were located by id.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // 这里开启绑定
        this.invalidateAll();
    }
}
