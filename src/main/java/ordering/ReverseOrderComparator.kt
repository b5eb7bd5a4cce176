/*
 * Orders values descending by swapping the operands: compare(1, 2) calls 2.compareTo(1), which is
 * positive, so 2 sorts first.
 */
package ordering

import java.util.Comparator

object ReverseOrderComparator : Comparator<Comparable<kotlin.Any?>>
{
    override fun compare(a: Comparable<kotlin.Any?>, b: Comparable<kotlin.Any?>): Int
    {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<kotlin.Any?>>
    {
        return NaturalOrderComparator
    }
}
