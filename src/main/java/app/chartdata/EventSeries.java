/*
 * Copies a CalculatedValue's time-ordered events into chart entries and keeps the event map and
 * its all-time trend points. valueRange then reports the spread of the loaded values. load must
 * run first, or valueRange returns null. The entries list is never cleared, so a second load
 * appends to it.
 */
package app.chartdata;

import app.measurement2.CalculatedValue;
import app.measurement2.TrendPoints;

import collections.ListUtils;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.SortedMap;

public final class EventSeries {

  /**
   * One Entry per event, with x as the event time and y as its value, in ascending key order.
   */
  public final ArrayList<Entry> entries;
  /**
   * Set by load and left null when the wrapper returns no events.
   */
  public SortedMap<Long, Float> valuesByTime;

  public TrendPoints summary;

  public EventSeries() {
    this.entries = new ArrayList<>();
  }

  public void load(CalculatedValue eventListWrapper) {
    eventListWrapper.getName();
    valuesByTime = eventListWrapper.getOrderedEvents();
    if (valuesByTime != null) {
      for (Map.Entry<Long, Float> v : valuesByTime.entrySet()) {
        Long time = v.getKey();
        Float value = v.getValue();
        // Unboxing a null time or value here would throw NullPointerException.
        entries.add(new Entry((float) (long) time, (float) value));
      }
    }

    eventListWrapper.getWeekTrendPoints();
    eventListWrapper.getMonthTrendPoints();
    // Only the all-time trend points are stored; the week and month results above are discarded.
    summary = eventListWrapper.getAllTrendPoints();

    if (valuesByTime != null && !valuesByTime.isEmpty()) {
      Long lastTime = valuesByTime.lastKey();
      valuesByTime.get(lastTime);
    }
  }

  /**
   * Returns the difference between the highest and lowest values, or null when there are fewer
   * than two values.
   */
  public Float valueRange() {
    // Example: values 3.0, 7.5 and 5.0 give 7.5 - 3.0 = 4.5, while a single value gives null.
    if (valuesByTime != null && !valuesByTime.isEmpty()) {
      if (valuesByTime.size() != 1) {
        Collection<Float> values = valuesByTime.values();
        Float maxValue = values != null ? ListUtils.maxOrNull(values) : null;
        Float minValue = values != null ? ListUtils.minOrNull(values) : null;
        if (maxValue != null && minValue != null) {
          return maxValue - minValue;
        }
      }
    }
    return null;
  }
}
