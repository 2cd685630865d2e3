package androidx.databinding;

/**
 * What the data binding compiler generates per app: a getter for each class whose binding adapters are
 * instance methods. The binding classes here call none, so it has no members.
 */
public interface DataBindingComponent {
}
