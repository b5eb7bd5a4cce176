/*
 * Records a variant number and picks the bound class: variant 1 maps to AlternateBinding, and any
 * other value maps to DefaultBinding.
 */
package app.drawer;

public final class ClassBinding implements bindingspec.BindingSpec {
    public final int variant;
    public final Class targetClass;

    public ClassBinding(int i) {
        variant = i;
        if (i != 1) {
            targetClass = DefaultBinding.class;
            return;
        }
        targetClass = bindingvariants.AlternateBinding.class;
    }
}
