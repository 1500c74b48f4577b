// Stand-in for the data binding runtime (com.android.databinding:library), which no registry
// serves: the component that generated bindings hand on. The app declares no binding adapters, so
// it has no members.
package android.databinding;

public interface DataBindingComponent {
}
