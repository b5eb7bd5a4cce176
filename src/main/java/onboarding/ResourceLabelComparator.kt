/*
 * Sorts MeasurementType values by the titles loaded through resourceLoader, comparing them with
 * c2.c_2.j. An argument of any other type throws ClassCastException.
 */
package onboarding

import app.meltato.MeasurementType
import app.core.AndroidResourceLoader
import java.util.Comparator

class ResourceLabelComparator<T>(@JvmField val resourceLoader: AndroidResourceLoader) : Comparator<Any?>
{
    override fun compare(a: Any?, b: Any?): Int
    {
        return c2.c_2.j(
            (a as MeasurementType).getTitle(resourceLoader),
            (b as MeasurementType).getTitle(resourceLoader)
        )
    }
}
