/*
 * Wraps an inflated fragment_page_speed view and exposes its text, row, image, list and scale
 * views as fields. The static table gives each layout id a slot, and mapBindings walks the tree
 * once into a 13-slot array. The private constructor casts each slot into its field, then tags the
 * root. Field names do not always follow ids, so the table and the constructor together are the
 * mapping to keep in step.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkyl.xfjsqrj.R;

/**
 * Binding for fragment_page_speed: slot 0 is the root and slots 1 to 12 come from the id table. There are no
 * expressions to bind.
 */
public class FragmentPageSpeedBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final RelativeLayout rlSpeed;
    @NonNull
    public final RelativeLayout rlSmart;
    @NonNull
    public final RelativeLayout rlWhole;
    @NonNull
    public final RelativeLayout rlLine;
    @NonNull
    public final ImageView icProgress;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final RecyclerView rvApp;
    @NonNull
    public final ImageView ivSmart;
    @NonNull
    public final ImageView ivWhole;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final View viewScale;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_time, 1);
        viewsWithIds.put(R.id.rl_speed, 2);
        viewsWithIds.put(R.id.rl_smart, 3);
        viewsWithIds.put(R.id.rl_whole, 4);
        viewsWithIds.put(R.id.rl_line, 5);
        viewsWithIds.put(R.id.ic_progress, 6);
        // tv_line_name lands in slot 7, which the constructor reads into tvLine.
        viewsWithIds.put(R.id.tv_line_name, 7);
        viewsWithIds.put(R.id.rv_app, 8);
        viewsWithIds.put(R.id.iv_smart, 9);
        viewsWithIds.put(R.id.iv_whole, 10);
        viewsWithIds.put(R.id.tv_status, 11);
        viewsWithIds.put(R.id.view_scale, 12);
    }

    public FragmentPageSpeedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 13 is slot 0 for the root plus slots 1 to 12; raising the table past 12 means raising
        // this count.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, viewsWithIds));
    }

    private FragmentPageSpeedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // Zero local fields: no observable data is tracked, which is why the binding methods below
        // are empty.
        super(bindingComponent, view, 0);
        this.tvTime = (TextView) bindings[1];
        this.rlSpeed = (RelativeLayout) bindings[2];
        this.rlSmart = (RelativeLayout) bindings[3];
        this.rlWhole = (RelativeLayout) bindings[4];
        this.rlLine = (RelativeLayout) bindings[5];
        this.icProgress = (ImageView) bindings[6];
        this.tvLine = (TextView) bindings[7];
        // Must be a RecyclerView or a subclass in the layout, or construction throws
        // ClassCastException.
        this.rvApp = (RecyclerView) bindings[8];
        this.ivSmart = (ImageView) bindings[9];
        this.ivWhole = (ImageView) bindings[10];
        this.tvStatus = (TextView) bindings[11];
        // Plain View, so view_scale may be any view type.
        this.viewScale = (View) bindings[12];
        this.setRootTag(view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
