/*
 * Gives layouts that expose no view fields of their own a common ViewDataBinding parent. The
 * constructor only forwards its three arguments.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    protected BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
