/*
 * Stand-in for the data-binding runtime: maps a layout id to its binding class. The app provides
 * one implementation, app.binding.DataBinderMapperImpl, as the library's generated mapper would.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
