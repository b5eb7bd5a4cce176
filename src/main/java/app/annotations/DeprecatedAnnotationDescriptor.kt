/*
 * Describes a Java deprecation annotation whose only value argument, under the message name, is a
 * fixed string. The map is built once, on first read, through the storage manager's lazy value;
 * the type and source come from the base class.
 */
package app.annotations

import builtins.BuiltInNames
import constants.ConstantValue
import constants.StringValue
import names.Name
import resolve.LazyJavaResolverContext
import structure.JavaAnnotation

class DeprecatedAnnotationDescriptor(
    annotation: JavaAnnotation?,
    c: LazyJavaResolverContext
) : LazyAnnotationDescriptor(c, annotation, BuiltInNames.FqNames.deprecated) {
    override val allValueArguments: Map<Name, ConstantValue<*>> by c.storageManager.createLazyValue(DeprecatedArgumentsProvider)
    
    private object DeprecatedArgumentsProvider : () -> Map<Name, ConstantValue<*>> {
        override fun invoke(): Map<Name, ConstantValue<*>> {
            val value = StringValue("Deprecated in Java")
            val key = JvmAnnotationNames.MESSAGE_NAME
            return mapOf(
                key to value
            )
        }
    }
}
