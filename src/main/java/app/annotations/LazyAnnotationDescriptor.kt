/*
 * Base descriptor for an annotation that may be absent, named by a fixed qualified name. Its type
 * is resolved lazily from the module's built-ins by that name. Source and first argument are fixed
 * at construction. Subclasses override allValueArguments, which is empty here.
 */
package app.annotations

import annotationdescriptors.AnnotationDescriptor
import constants.ConstantValue
import descriptors.SourceElement
import javaload.JavaAnnotationOwner
import names.FqName
import names.Name
import resolve.LazyJavaResolverContext
import storage.NotNullLazyValue
import structure.JavaAnnotation
import structure.JavaAnnotationArgument
import types.SimpleType

open class LazyAnnotationDescriptor(
    c: LazyJavaResolverContext,
    annotation: JavaAnnotation?, override val fqName: FqName
) : AnnotationDescriptor, JavaAnnotationOwner {
    private val lazyValue: NotNullLazyValue<SimpleType> =
        c.storageManager.createLazyValue { c.module.builtIns.getBuiltInClassByFqName(fqName).defaultType }

    /**
     * Only the first argument is kept, for subclasses to read; it is null when there is no
     * annotation or the annotation has no arguments.
     */
    protected val firstArgument: JavaAnnotationArgument?
    override val source: SourceElement
    override val type: SimpleType by lazyValue
    override val isError: Boolean = false
    override val allValueArguments: Map<Name, ConstantValue<*>>
        get() = emptyMap()

    init {
        source = if (annotation == null) {
            SourceElement.NO_SOURCE
        } else {
            // Falls back to no source when the factory returns null as well as when the annotation
            // is absent.
            c.components.sourceElementFactory.source(annotation) ?: SourceElement.NO_SOURCE
        }
        firstArgument = annotation?.arguments?.firstOrNull()
        annotation?.isExternal
    }
}
