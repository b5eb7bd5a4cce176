/*
 * Turns a stored Measurement record into an editable series of timed values. The constructor
 * copies the record's name, units, index and notes, resolves its key to a MeasurementType, builds
 * a sorted time-to-value map and three TrendPoints. setValue writes to both the local map and
 * MeasurementRepository, while registerListener attaches a database listener to the measurement's
 * reference. mapByDate and findNearestValue only read eventList, which subclasses such as
 * HeightMeasurement also change directly.
 */
package app.measurement2;

import ah.CollectionCopies;
import ah.CollectionUtils2;
import ah.ListUtils;

import com.talsaria.solbero.firebase_data_model.Measurement;

import app.lorritra.MeasurementType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import app.syvivel.MeasurementRepository;

import uc.KotlinIntrinsics;

import ad.CompletionListener;
import ad.DatabaseQuery;

import app.quickadd.SavedIndicatorCallback;

import zg.Pair;

import cm.Logger2;

import app.background.MeasurementValueListener;
import app.background.SaveResultListener;

public class TrackedMeasurement extends CalculatedValue
{

   public final Measurement measurement;
   public final String name;
   /**
    * Not final, because subclass unit conversions and setUnits replace it after construction.
    */
   public String units;
   /**
    * Keys are Long timestamps in milliseconds and values are Float, so iterating the keys visits
    * events in time order.
    */
   public SortedMap eventList;
   /**
    * Also filled from the record's name, so getKey returns the name, not the record's key.
    */
   public final String label;
   public final int index;
   public final String notes;
   public final MeasurementType type;
   public final TrendPoints weekTrend;
   public final TrendPoints monthTrend;
   public final TrendPoints allTrend;

   public TrackedMeasurement(Measurement i_measurement)
   {
      this.measurement = i_measurement;
      this.name = i_measurement.getName();
      this.units = i_measurement.getUnits();
      this.label = i_measurement.getName();
      this.index = i_measurement.getIndex();
      this.notes = i_measurement.getNotes();
      String key = i_measurement.getKey();
      MeasurementType keyType;
      try {
         // Enum.valueOf throws IllegalArgumentException for names that match no constant; only
         // that case is caught here.
         keyType = MeasurementType.valueOf(key);
      } catch (IllegalArgumentException e) {
         // keys that match no known type fall back to NONE
         keyType = MeasurementType.NONE;
      }
      this.type = keyType;
      this.measurement.getType();
      this.eventList = CalculatedValue.toSortedEventMap(this.measurement.getEventList());
      List weekPoints = this.measurement.getWeekTrendPoints();
      this.weekTrend = new TrendPoints(weekPoints);
      List monthPoints = this.measurement.getMonthTrendPoints();
      this.monthTrend = new TrendPoints(monthPoints);
      List allPoints = this.measurement.getAllTrendPoints();
      this.allTrend = new TrendPoints(allPoints);
   }

   public final void setValue(float i_value, Long i_time, SavedIndicatorCallback i_savedIndicatorCallback)
   {

      // A null time means the value is stamped with the current clock time.
      long timeMs = Calendar.getInstance().getTimeInMillis();
      if(i_time != null) {
         timeMs = i_time;
      }

      Float existingValue = (Float)this.eventList.get(timeMs);
      // An unchanged value at the same timestamp causes neither a local write nor a remote save; a
      // missing entry compares unequal to any value and is written.
      if (!KotlinIntrinsics.areEqual(existingValue, i_value)) {
         String label = this.name;
         Logger2.log("Writing value to eventList: " + label + " -- " + i_time + " -- " + i_value);
         Float i_valueObject = i_value;

         this.eventList.put(timeMs, i_valueObject);
         // The local map is updated before the remote save starts, so reads see the new value
         // whether or not the save succeeds.
         MeasurementRepository.addEventValue(this.name, i_value, timeMs, new SaveResultListener(i_savedIndicatorCallback, 2));
      }
   }

   @Override
   public final void setUnits(String i_newUnits)
   {
      KotlinIntrinsics.checkNotNullParameter(i_newUnits, "<set-?>");

      this.units = i_newUnits;
   }

   @Override
   public final String getName()
   {
      return this.name;
   }

   @Override
   public final String getKey()
   {
      return this.label;
   }

   @Override
   public final String getUnits()
   {
      return this.units;
   }

   @Override
   public final SortedMap getOrderedEvents()
   {
      return this.eventList;
   }

   @Override
   public final TrendPoints getWeekTrendPoints()
   {
      return this.weekTrend;
   }

   @Override
   public final TrendPoints getMonthTrendPoints()
   {
      return this.monthTrend;
   }

   @Override
   public final TrendPoints getAllTrendPoints()
   {
      return this.allTrend;
   }

   public final void registerListener(CompletionListener i_listener)
   {
      DatabaseQuery measurementRef = MeasurementRepository.getMeasurementRef(this.name);
      // If the repository returns no reference, no listener is attached and nothing is reported to
      // i_listener.
      if (measurementRef != null) {
         measurementRef.addValueListener(new MeasurementValueListener(i_listener, 0));
      }
   }

   @Override
   public final TreeMap mapByDate(String i_unitName, Calendar i_calendar)
   {
      KotlinIntrinsics.checkNotNullParameter(i_unitName, "cmString");
      KotlinIntrinsics.checkNotNullParameter(i_calendar, "calendar");
      // The pair array is empty, so the map starts with no entries.
      Pair[] pairs = new Pair[0];
      TreeMap map = new TreeMap();

      CollectionUtils2.putAll(map, pairs);
      // An empty units label yields an empty map even when events exist.
      if (this.units.length() == 0) {
         return map;
      } else {
         for(Long key : (Set<Long>)this.eventList.keySet()) {
            KotlinIntrinsics.checkNotNullExpressionValue(key, "key");
            // Keys are visited in ascending order, so if two timestamps normalise to the same
            // value, the later event overwrites the earlier one in the result.
            long normalizedTime = CalculatedValue.normalizeToNoon(key, i_calendar);
            Float value = (Float)this.eventList.get(key);

            if(value != null) {
               map.put(normalizedTime, value);
            }
         }

         return map;
      }
   }

   // value of the event closest to the target time, if it lies within the given gap
   public final Float findNearestValue(long i_target, long i_maxGap)
   {
      Set keyList = this.eventList.keySet();
      KotlinIntrinsics.checkNotNullExpressionValue(keyList, "orderedEvents.keys");
      List keys = ListUtils.toList((Iterable)keyList);
      // deltas runs parallel to keys: deltas[i] is the distance of keys[i] from the target.
      ArrayList deltas = new ArrayList(CollectionCopies.sizeOrDefault((Iterable)keys));

      for(Object key : (Iterable)keys) {
         long keyTime = ((Number)key).longValue();
         deltas.add(Math.abs(keyTime - i_target));
      }

      // An empty event map gives no minimum, so the method returns null.
      Number delta = (Long)ListUtils.minOrNull((Iterable)deltas);
      if (delta != null) {
         // The gap is inclusive, and indexOf finds the first match, so a tie goes to the earlier
         // event. With events at 90 and 110, target 100 and gap 15, the value at 90 is returned;
         // with gap 5 the result is null.
         return !(Math.abs(delta.longValue()) > i_maxGap)
                 ? (Float)this.eventList.get(keys.get(deltas.indexOf(delta)))
                 : null;
      } else {
         return null;
      }
   }

   @Override
   public final void setOrderedEvents(SortedMap i_orderedEvents)
   {
      KotlinIntrinsics.checkNotNullParameter(i_orderedEvents, "<set-?>");

      this.eventList = i_orderedEvents;
   }

   /**
    * Rebuilds everything from the original's Measurement record rather than copying its current
    * fields, so edits made since construction are not carried over.
    */
   public TrackedMeasurement(TrackedMeasurement original)
   {
      this(original.measurement);
   }
}
