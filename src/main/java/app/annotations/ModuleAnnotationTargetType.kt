/*
 * Passes the target name and the module's built-in target class to i0.N and returns the type of
 * the result. When that result is null, it returns an error type of the unmapped-annotation-target
 * kind instead.
 */
package app.annotations

import androidx.compose.ui.platform.i0
import builtins.BuiltInNames
import descriptors.ModuleDescriptor
import errors.ErrorTypeKind
import errors.ErrorUtils
import types.KotlinType

object ModuleAnnotationTargetType : (ModuleDescriptor) -> KotlinType {
    override fun invoke(module: ModuleDescriptor): KotlinType =
        i0.N(JvmAnnotationNames.TARGET_NAME, module.builtIns.getBuiltInClassByFqName(BuiltInNames.FqNames.target))
            ?.type
            ?: ErrorUtils.createErrorType(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE)
}
