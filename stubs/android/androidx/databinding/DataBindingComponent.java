/*
 * Stand-in for the data-binding runtime (not served): the component handed to bindings. This app
 * has no binding adapters that need one, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
