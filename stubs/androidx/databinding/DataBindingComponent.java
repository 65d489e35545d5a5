// Stand-in for the data-binding runtime's binding component (none is used).
package androidx.databinding;

public interface DataBindingComponent {
}
