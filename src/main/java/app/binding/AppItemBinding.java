/*
 * Binds an app list row. mapBindings walks the inflated view and fills five slots, and the private
 * constructor hands them to the parent's view fields and calls invalidateAll. Each later
 * setAppInfo marks a dirty bit and requests a rebind, and executeBindings then copies the app name
 * into the name text. The dirtyFlags long is shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings, and each of those methods reads or writes it under this
 * object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkyl.xfjsqrj.R;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.tt.txjsq.entity.AppInfoBean;

import adapter.BindingAdapters;

@SuppressWarnings("unchecked")
public class AppItemBinding extends AppInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludeLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final BLRelativeLayout rootLayout;
    /**
     * Starts at -1 with every bit set, so the row counts as pending from construction. Bit 1 marks
     * a new appInfo and bit 2 marks a full invalidation.
     */
    private long dirtyFlags = -1L;

    static {
        // The numbers are array slots, not view counts, so each must stay below the count of 5
        // passed to mapBindings. Slot 1 is absent because the name view is found by layout tag.
        viewsWithIds = new SparseIntArray();
        // 这里根据我们对应的子View的ID
        viewsWithIds.put(R.id.view_bg, 2);
        viewsWithIds.put(R.id.app_img, 3);
        viewsWithIds.put(R.id.tv_stop, 4);
    }

    public AppItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 这里的5代表所有View的数量
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and clear the flags in one locked step. A setter that runs while views are
        // being updated then sets fresh bits for the next pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AppInfoBean appInfo = this.appInfo;
        String name = null;
        // Either bit triggers the write. After the constructor's invalidateAll the flags are 2,
        // and 2 & 3 = 2; after setAppInfo they are 1 or 3. A null appInfo leaves name null, and
        // that null is still passed on.
        long dirty = dirtyFlags & 3L;
        if (dirty != 0L) {
            if (appInfo != null) {
                name = appInfo.getName();
            }
        }
        if (dirty != 0L) {
            BindingAdapters.setText(this.appName, name);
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
            // Assigns rather than ORs, so any pending bit 1 is replaced by bit 2. executeBindings
            // treats both bits alike because it only tests the 3 mask.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setAppInfo(@Nullable AppInfoBean appInfo) {
        this.appInfo = appInfo;
        synchronized (this) {
            // The bit is set under the lock before the rebind is requested, so the scheduled pass
            // sees the new value as dirty.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }


    /**
     * Calls invalidateAll last, after every view field and tag is set, so the first pass works on
     * a complete binding.
     */
    private AppItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // 这里的0代表引用了几个
        super(bindingComponent, view, 0, (ImageView) bindings[3], (TextView) bindings[1], (BLTextView) bindings[4], (BLView) bindings[2]);
        // Slot 0 is the root. Slot 1 is the name text, located by tag, and slots 2 to 4 come from
        // viewsWithIds. A cast that does not match the view at its slot throws ClassCastException
        // here.
        this.rootLayout = (BLRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag that mapBindings used to place this view in the array.
        this.appName.setTag(null);
        this.setRootTag(view);
        // 这里开启绑定
        this.invalidateAll();
    }

}
