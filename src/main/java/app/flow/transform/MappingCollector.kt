/*
 * Adapts values on their way through a Kotlin flow: each emit looks at the integer mode fixed when
 * the collector was built, casts the incoming value to the type that mode expects, then converts,
 * filters or unwraps it and passes the result to the wrapped downstream collector. The modes cover
 * DataStore states and preferences, navigation back stack entries, Compose sizes and constraints
 * turned into Coil sizes, Firebase data models, and reminder records. The casts are unchecked, so
 * the upstream flow must carry exactly the type the chosen mode reads, or a ClassCastException is
 * thrown during emit. A mode with no branch forwards only non-null values, unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.transform

import androidx.compose.ui.unit.Constraints
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import androidx.datastore.preferences.core.MutablePreferences
import androidx.navigation.NavBackStackEntry
import app.analytics2.AnalyticsConstants
import app.lorritra.Gender
import app.lorritra.wizard.MeasurementEntryUiModel
import app.lorritra.wizard.MeasurementSnapshotList
import app.calculations.store.CalculationWithEvents
import app.interpolation.MeasurementInterpolator
import app.measurement.AppUtils
import app.measurement2.TrackedMeasurement
import app.reminders.records.ReminderRecord
import app.reminders3.DailyReminder
import app.reminders3.WeeklyReminder
import app.settings.PreferenceKeyHolder
import app.settings.UnitSystem
import coil.size.Dimension
import app.size.Size
import com.talsaria.solbero.firebase_data_model.Changed
import com.talsaria.solbero.firebase_data_model.FirebaseDataModel
import com.talsaria.solbero.firebase_data_model.FirebaseSnapshotUtils
import com.talsaria.solbero.firebase_data_model.Measurement
import com.talsaria.solbero.ui.reminders.data.FlexibleReminderEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt
import androidx.compose.ui.geometry.Size as ComposeSize

/**
 * Collector that transforms, filters or unwraps each value according to [mapMode]
 * before passing it on to [collector].
 */
class MappingCollector<T>(
    @JvmField val collector: FlowCollector<T>,
    @JvmField val mapMode: Int
) : FlowCollector<T> {

    /**
     * Runs once per upstream value. Each branch either forwards exactly one value or forwards
     * nothing, so filtering modes can make the downstream flow shorter than the upstream one.
     */
    override suspend fun emit(value: T) {
        when (mapMode) {
            DROP_EMPTY_MAP -> {
                // Empty maps are dropped and non-empty maps are forwarded unchanged, so downstream
                // never receives an empty map.
                if ((value as Map<*, *>).isNotEmpty()) {
                    collector.emit(value)
                }
            }
            DATA_STORE_VALUE_UNWRAPPED -> {
                // Every DataStore state ends in either one emit or a throw: a read failure or a
                // final state rethrows the exception it holds, Data forwards its inner value, and
                // UnInitialized raises an IllegalStateException through error().
                val result = (value as State<*>)
                when (result) {
                    is ReadException<*> -> throw result.readException
                    is Final<*> -> throw result.finalException
                    is Data<*> -> collector.emit(result.value as T)
                    is UnInitialized -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            COMPOSABLES_ONLY -> {
                val routeDescriptions = (value as List<NavBackStackEntry>)
                // Only entries whose destination is handled by the navigator named "composable"
                // are kept; the order of the remaining entries is unchanged.
                collector.emit(routeDescriptions.filter { it.destination.navigatorName == "composable" } as T)
            }
            COMPOSE_SIZE_TO_COIL_SIZE -> {
                val drawSize: ComposeSize = value as ComposeSize
                // An unspecified Compose size maps to Size.ORIGINAL. A specified size with either
                // side below 0.5 gives null, and nothing is emitted. For example, 0.4 by 100 is
                // dropped, while 0.5 by 100 rounds to 1 by 100 pixels.
                val result : Size? = if (drawSize == ComposeSize.Unspecified) Size.ORIGINAL  else {
                    if (drawSize.width >= 0.5f && drawSize.height >= 0.5f) {
                        // An infinite side becomes Dimension.Undefined instead of a pixel count. A
                        // NaN side never reaches this point, because NaN fails the 0.5 comparison
                        // above.
                        val width = if (drawSize.width.isFinite())
                            Dimension.Pixels(drawSize.width.roundToInt())
                        else
                            Dimension.Undefined
                        val height = if (drawSize.height.isFinite())
                            Dimension.Pixels(drawSize.height.roundToInt())
                        else
                            Dimension.Undefined

                        Size(width, height)
                    } else null
                }
                if (result != null)
                    collector.emit(result as T)
            }
            CONSTRAINTS_TO_COIL_SIZE -> {
                val constraints: Constraints = value as Constraints
                // A maximum of zero in either direction emits nothing. An unbounded side, whose
                // maximum is Constraints.Infinity, becomes Undefined, so bounded 300 by unbounded
                // height gives Pixels(300) by Undefined.
                if (!(constraints.maxWidth == 0 || constraints.maxHeight == 0)) {

                    val width = if (constraints.hasBoundedWidth)
                        Dimension.Pixels(constraints.maxWidth)
                    else
                        Dimension.Undefined
                    val height = if (constraints.hasBoundedHeight)
                        Dimension.Pixels(constraints.maxHeight)
                    else
                        Dimension.Undefined

                    collector.emit(Size(width, height) as T)

                }
            }
            ANALYTICS_IS_FIRST_OPEN -> {
                val preferences = (value as MutablePreferences)
                // When the key is absent from the preferences, false is emitted; otherwise the
                // stored flag is forwarded as it is.
                val hasLaunchedBefore = preferences[AnalyticsConstants.Companion.hasLaunchedBeforeKey] ?: false
                collector.emit(hasLaunchedBefore as T)
            }
            CALCULATION_LINE_POINTS -> {
                val events = (value as Measurement?)
                // Unlike the fallback branch, this mode forwards a null measurement as null
                // instead of dropping it.
                if (events != null) {
                    // The series covers every timestamp from -1 up to Long.MAX_VALUE, so none of
                    // the measurement's points are left out by the range.
                    val list = AppUtils.toTimeRangeSeries(events, -1L, kotlin.Long.Companion.MAX_VALUE)

                    collector.emit(list as T)
                }
                else {
                    collector.emit(null as T)
                }


            }
            CALCULATION_LINE_POINTS_ALL -> {
                val calculations = (value as List<CalculationWithEvents>)
                // Produces one interpolated result per calculation, in the same order as the input
                // list.
                collector.emit(calculations.map { MeasurementInterpolator.interpolate(it) } as T)

            }
            CASTED_TO_MEASUREMENT_LIST -> {
                val firebaseDataModel = (value as FirebaseDataModel<*>)
                collector.emit(firebaseDataModel.getListOfType(Measurement::class.java) as T)

            }
            CASTED_TO_MEASUREMENT -> {
                val firebaseDataModel = (value as FirebaseDataModel<*>)
                collector.emit(firebaseDataModel.getValue(Measurement::class.java) as T)
            }
            IS_MALE -> {
                val gender = (value as Gender)
                collector.emit((gender === Gender.MALE) as T)
            }
            IS_MEASUREMENT_CALCULATION -> {
                val firebaseDataModel = (value as FirebaseDataModel<*>)
                // The model is read as a primitive boolean, through its primitive class object.
                collector.emit(firebaseDataModel.getValue(Boolean::class.javaPrimitiveType!!) as T)

            }
            LEGACY_REMINDER_TO_ENTITY -> {
                val list = (value as List<ReminderRecord>)
                collector.emit(list.map { el ->
                    if (el.weekly) {
                        val daysOfWeekString = el.daysOfWeek
                        // A field of "1,3,5" gives the set {1, 3, 5}, and a repeated day collapses
                        // in the set. A blank field splits into one empty token, and toInt on it
                        // throws NumberFormatException.
                        val daysOfWeekArray = daysOfWeekString.split(",")
                        val daysOfWeekSet = daysOfWeekArray.map({ it.toInt() }).toSet()
                        // The arguments are positional, and the weekly entity takes the id fourth
                        // while the daily entity below takes it first, so reordering them would
                        // silently swap values.
                        FlexibleReminderEntity.WeeklyReminderEntity(
                            el.interval,
                            el.hour,
                            el.minute,
                            el.id,
                            daysOfWeekSet
                        )
                    } else {
                        FlexibleReminderEntity.DailyReminderEntity(
                            el.id,
                            el.interval,
                            el.hour,
                            el.minute
                        )
                    }
                } as T)
            }
            ENTITY_TO_REMINDER_SCHEDULE -> {
                val list = (value as List<FlexibleReminderEntity>)
                // The when covers both reminder entity types and builds one schedule object per
                // entity, keeping the same positional argument order as the entity constructors.
                collector.emit(list.map { el ->
                    when (el) {
                        is FlexibleReminderEntity.WeeklyReminderEntity -> WeeklyReminder(
                            el.interval,
                            el.hour,
                            el.minute,
                            el.id,
                            el.daysOfWeek
                        )

                        is FlexibleReminderEntity.DailyReminderEntity -> DailyReminder(
                            el.id,
                            el.interval,
                            el.hour,
                            el.minute
                        )
                    }
                } as T)

            }
            MEASUREMENT_SNAPSHOT -> {
                val firebaseDataModel = (value as FirebaseDataModel<*>)
                // Only a Changed model carries a snapshot to read. Any other model type, or a
                // Changed model with a null snapshot, produces an empty list.
                val list: MeasurementSnapshotList = if (firebaseDataModel is Changed<*>) {
                    val snapshots = firebaseDataModel.snapshot
                    val list = ArrayList<Measurement>()
                    if (snapshots != null) {
                        for (snapshot in snapshots.children) {
                            // A child that cannot be read as a Measurement comes back as null and
                            // is skipped, so the output can have fewer entries than there are
                            // children.
                            val measurement = FirebaseSnapshotUtils.getValueOrNull(snapshot, Measurement::class.java)
                            if (measurement != null)
                                list.add(measurement)
                        }
                    }
                    MeasurementSnapshotList(list.map { el: Measurement ->
                        val trackedMeasurement = TrackedMeasurement(el)
                        // Each entry holds the tracked measurement's name, its value formatted
                        // with isStats set to false, and its units.
                        val latestValue: String = trackedMeasurement.formatValue(isStats = false)
                        MeasurementEntryUiModel(
                            trackedMeasurement.name,
                            latestValue,
                            trackedMeasurement.units
                        )
                    })
                } else {
                    MeasurementSnapshotList()
                }
                collector.emit(list as T)
            }
            DATASTORE_PREFERENCE_UNIT_SYSTEM -> {
                val preferences = (value as MutablePreferences)
                val unitSystemString = preferences[PreferenceKeyHolder.unitSystemKey]
                // A missing key falls back to the name "Unknown" before the enum lookup, and
                // valueOf throws IllegalArgumentException for any name that matches no UnitSystem
                // constant.
                collector.emit(UnitSystem.valueOf(unitSystemString ?: "Unknown") as T)
            }
            DATASTORE_PREFERENCE_BOOLEAN -> {
                val preferences = (value as MutablePreferences)
                // An absent key is emitted as false, so downstream always receives a non-null
                // Boolean.
                val bool = preferences[PreferenceKeyHolder.booleanKey] ?: false
                collector.emit(bool as T)
            }
            FALSE_ONLY -> {
                val flag = (value as kotlin.Boolean)
                // Only false passes through; every true value is dropped.
                if (!flag)
                    collector.emit(value)
            }
            else -> if (value != null) collector.emit(value)
        }
    }

    /**
     * These codes are the accepted values of mapMode, running from 0 to 17. Any other number falls
     * through to the branch that forwards only non-null values.
     */
    private companion object {
        const val DROP_EMPTY_MAP = 0
        const val DATA_STORE_VALUE_UNWRAPPED = 1
        const val COMPOSABLES_ONLY = 2
        const val COMPOSE_SIZE_TO_COIL_SIZE = 3
        const val CONSTRAINTS_TO_COIL_SIZE = 4
        const val ANALYTICS_IS_FIRST_OPEN = 5
        const val CALCULATION_LINE_POINTS = 6
        const val CALCULATION_LINE_POINTS_ALL = 7
        const val CASTED_TO_MEASUREMENT_LIST = 8
        const val CASTED_TO_MEASUREMENT = 9
        const val IS_MALE = 10
        const val IS_MEASUREMENT_CALCULATION = 11
        const val LEGACY_REMINDER_TO_ENTITY = 12
        const val ENTITY_TO_REMINDER_SCHEDULE = 13
        const val MEASUREMENT_SNAPSHOT = 14
        const val DATASTORE_PREFERENCE_UNIT_SYSTEM = 15
        const val DATASTORE_PREFERENCE_BOOLEAN = 16
        const val FALSE_ONLY = 17
    }
}
