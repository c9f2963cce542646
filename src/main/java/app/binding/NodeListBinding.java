/*
 * Declares the node list screen's recycler view and the binding of its included title bar. Both
 * are stored as given, so the title bar can be bound and invalidated through this parent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NodeListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView nodeRecycler;
    @NonNull
    public final TitleBarBinding titleBar;

    protected NodeListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView nodeRecycler, TitleBarBinding titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.nodeRecycler = nodeRecycler;
        this.titleBar = titleBar;
    }
}
