/*
 * Reads items at the numeric argument's index, throws away the element and returns null.
 */
package onboarding

class ItemAccessLambda(categories: List<*>) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?>
{
    @JvmField val items = categories
    override fun invoke(v: Any?): Any?
    {
        return null.also {
            items[(v as Number).toInt()]
        }
    }
}
