/*
 * Wraps an inflated fragment_page_mine view and exposes its account texts, menu rows and buy entry
 * as fields. The static table links each layout id to an array slot, and mapBindings fills a
 * 12-slot array by walking the tree. The private constructor then copies the slots into typed
 * fields and tags the root with setRootTag, so the binding can later be found from the view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkyl.xfjsqrj.R;

/**
 * Binding for fragment_page_mine: slot 0 is the root and slots 1 to 11 come from the id table. There are no
 * expressions to bind.
 */
public class FragmentPageMineBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvVipStatus;
    @NonNull
    public final TextView tvExpire;
    @NonNull
    public final View topBar;
    @NonNull
    public final RelativeLayout itemAbout;
    @NonNull
    public final RelativeLayout itemRealName;
    @NonNull
    public final RelativeLayout itemOrder;
    @NonNull
    public final RelativeLayout itemLogout;
    @NonNull
    public final RelativeLayout itemCancel;
    @NonNull
    public final TextView btnBuy;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes read in the constructor: rl_zhuxiao goes to slot 10,
        // which the constructor reads into itemCancel.
        viewsWithIds.put(R.id.tv_id, 1);
        viewsWithIds.put(R.id.tv_phone, 2);
        viewsWithIds.put(R.id.tv_vip_status, 3);
        viewsWithIds.put(R.id.tv_expire, 4);
        viewsWithIds.put(R.id.rl_top, 5);
        viewsWithIds.put(R.id.rl_about, 6);
        viewsWithIds.put(R.id.rl_real, 7);
        viewsWithIds.put(R.id.rl_order, 8);
        viewsWithIds.put(R.id.rl_logout, 9);
        viewsWithIds.put(R.id.rl_zhuxiao, 10);
        viewsWithIds.put(R.id.rl_buy, 11);
    }

    public FragmentPageMineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 12 is the root's slot 0 plus the 11 table slots; the highest slot, 11, must stay below
        // it.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, viewsWithIds));
    }

    private FragmentPageMineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.tvId = (TextView) bindings[1];
        this.tvPhone = (TextView) bindings[2];
        this.tvVipStatus = (TextView) bindings[3];
        this.tvExpire = (TextView) bindings[4];
        // Typed as plain View, so rl_top may be any view class; the other casts need the exact
        // type or a subclass in the layout.
        this.topBar = (View) bindings[5];
        this.itemAbout = (RelativeLayout) bindings[6];
        this.itemRealName = (RelativeLayout) bindings[7];
        this.itemOrder = (RelativeLayout) bindings[8];
        this.itemLogout = (RelativeLayout) bindings[9];
        this.itemCancel = (RelativeLayout) bindings[10];
        this.btnBuy = (TextView) bindings[11];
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
