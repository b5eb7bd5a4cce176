/*
 * Describes a Java retention annotation by turning its first argument, when that argument is an
 * enum entry, into an annotation-retention enum value stored under the value name. The map is
 * computed lazily, once, and is empty when no retention can be found.
 */
package app.annotations

import annotationdescriptors.AnnotationTarget
import builtins.BuiltInNames
import constants.ConstantValue
import constants.EnumValue
import names.ClassId
import names.Name
import resolve.LazyJavaResolverContext
import structure.JavaAnnotation
import structure.JavaEnumValueArgument

class JavaAnnotationDescriptor(annotation: JavaAnnotation, c: LazyJavaResolverContext) :
    LazyAnnotationDescriptor(c, annotation, BuiltInNames.FqNames.retention) {
    override val allValueArguments: Map<Name, ConstantValue<*>> by c.storageManager.createLazyValue {
        val mapped: Map<String, Set<AnnotationTarget>> = JavaAnnotationMapper.targetsByName

        val elementsArgument = firstArgument as? JavaEnumValueArgument
        // Any null step leaves value null: a first argument that is not an enum, a missing entry
        // name, or a name absent from retentionsByName. The enum value takes the found entry's own
        // name, not the Java text.
        val value: EnumValue? = elementsArgument?.entryName
            ?.asString()
            ?.let { JavaAnnotationMapper.retentionsByName.get(it) }
            ?.let { e ->
                EnumValue(ClassId.topLevel(BuiltInNames.FqNames.annotationRetention), Name.identifier(e.name))
            }

        val result: Map<Name, ConstantValue<*>> = if (value == null) {
            emptyMap<Name, ConstantValue<*>>()
        } else {
            mapOf(JvmAnnotationNames.VALUE_NAME to value)
        }
        result
    }
}
