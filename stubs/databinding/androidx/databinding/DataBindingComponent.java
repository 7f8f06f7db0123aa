// Stand-in for data binding's generated DataBindingComponent: the app's binding adapters are all static, so it holds none.
package androidx.databinding;

public interface DataBindingComponent {
}
