/*
 * Orders values ascending using their own compareTo. reversed returns the singleton
 * ReverseOrderComparator, not a new wrapper.
 */
package ordering

import java.util.Comparator

object NaturalOrderComparator : Comparator<Comparable<kotlin.Any?>>
{
    override fun compare(a: Comparable<kotlin.Any?>, b: Comparable<kotlin.Any?>): Int
    {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<kotlin.Any?>>
    {
        return ReverseOrderComparator
    }
}
