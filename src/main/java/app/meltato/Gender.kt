/*
 * Two-valued sex selector with no attached data or behavior.
 */
package app.meltato

enum class Gender { MALE, FEMALE }
