/*
 * Callback that receives each Java field together with its property descriptor, plus a shared
 * implementation that ignores every call.
 */
package app.annotations

import properties.PropertyDescriptor
import structure.JavaField

interface FieldVisitor {
    fun visitField(field: JavaField, descriptor: PropertyDescriptor)
    
    object NoOpFieldVisitor : FieldVisitor {
        override fun visitField(field: JavaField, descriptor: PropertyDescriptor) {
            // No-op
        }
    }
}
