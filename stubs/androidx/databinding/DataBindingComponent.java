// Stand-in for androidx.databinding:databinding-runtime (not served): the component handed to bindings.
package androidx.databinding;

/** Holds instance binding adapters; the app declares none, so it has no members. */
public interface DataBindingComponent {
}
