package onboarding

class ItemAccessLambda(categories: List<*>) : li.k_2(1), ki.l_2
{
    @JvmField val items = categories
    override fun invoke(v: Any?): Any?
    {
        // Always returns null; the lookup only throws when the index is out of range.
        return null.also {
            items[(v as Number).toInt()]
        }
    }
}
