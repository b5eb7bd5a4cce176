/*
 * Holds a single value built by androidx.activity.m_2.O around an EmptyContentLambda.
 */
package app.signin

object EmptyComposables {
    val EmptyContentComposable = androidx.activity.m_2.O(1304651953, EmptyContentLambda(), false)
}
