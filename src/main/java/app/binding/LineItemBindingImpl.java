/*
 * Binds a node list row. mapBindings fills five slots from the root, one tagged title view and
 * three id-mapped views, and the private constructor passes four of them up and invalidates.
 * setLineInfo records the entity and requests a rebind. The following executeBindings pass reads
 * the title from it and writes it to nodeTitle. The dirty flags are shared by these methods and
 * always touched under this object's lock.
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
import com.noober.background.view.BLConstraintLayout;
import com.tt.txjsq.entity.LineInfoEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import adapter.BindingAdapters;

@SuppressWarnings("unchecked")
public class LineItemBindingImpl extends LineItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludeLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Initialised to -1 so the row reports pending bindings before its first pass. setLineInfo ORs
     * in 1 and invalidateAll assigns 2.
     */
    private long dirtyFlags = -1L;

    static {
        // Slots 2 to 4 come from ids. Slot 1 is the title view, found by tag, which is why it is
        // missing from this map.
        viewsWithIds = new SparseIntArray();
        // 这里根据我们对应的子View的ID
        viewsWithIds.put(R.id.cl_node_item, 2);
        viewsWithIds.put(R.id.civ_node_img, 3);
        viewsWithIds.put(R.id.iv_node_img, 4);
    }

    public LineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 这里的5代表所有View的数量
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Taking and zeroing the flags together means a setLineInfo call made during the pass
        // leaves its bit set for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LineInfoEntity lineInfo = this.lineInfo;
        String name = null;
        // Masking with 3 accepts both the setter bit (1) and the invalidation bit (2). For
        // example, after construction the flags are 2, and 2 & 3 = 2, so the title is written even
        // when no entity has been set.
        long dirty = dirtyFlags & 3L;
        if (dirty != 0L) {
            if (lineInfo != null) {
                name = lineInfo.getTitle();
            }
        }
        if (dirty != 0L) {
            BindingAdapters.setText(this.nodeTitle, name);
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
            // Only nonzero-ness matters to hasPendingBindings, and executeBindings accepts 2
            // through its 3 mask.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setLineInfo(@Nullable LineInfoEntity lineInfo) {
        this.lineInfo = lineInfo;
        synchronized (this) {
            // Marked dirty before the rebind request so the scheduled pass is sure to refresh the
            // title.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }


    /**
     * The casts follow LineItemBinding's parameter order rather than slot order: slot 3 becomes
     * nodeImage, 2 nodeContainer, 4 nodeIcon and 1 nodeTitle. An edit to the id map has to be
     * mirrored here.
     */
    private LineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // 这里的0代表引用了几个
        super(bindingComponent, view, 0, (CircleImageView) bindings[3], (BLConstraintLayout) bindings[2], (ImageView) bindings[4], (TextView) bindings[1]);
        // The root from slot 0 is kept privately; only the four child views are public through the
        // parent.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag that mapBindings used to find the title view. The id-mapped views keep
        // their tags untouched.
        this.nodeTitle.setTag(null);
        this.setRootTag(view);
        // 这里开启绑定
        this.invalidateAll();
    }
}
