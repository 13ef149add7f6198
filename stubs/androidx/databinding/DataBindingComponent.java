// Stand-in for androidx.databinding.DataBindingComponent of the data binding runtime, which no
// registry serves here. The build generates no component, so it declares nothing.
package androidx.databinding;

/** The component that binding classes hand to their binding adapters; the app declares none. */
public interface DataBindingComponent {
}
