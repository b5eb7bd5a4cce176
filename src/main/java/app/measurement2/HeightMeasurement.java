/*
 * Keeps a height series in either inches or centimetres and lets feet and inches be edited
 * separately. The constructor lets the parent read the record, then turns a feet label into inches
 * with factor 12 and a metre label into centimetres with factor 100. convertHeightUnits switches
 * the whole series between the two systems, and getUnitSystem reports which one is active. addFeet
 * and addInches first force inches, then rebuild the value stored at one timestamp from the new
 * part and the other part of the current value, read through getValueAt.
 */
package app.measurement2;

import com.talsaria.solbero.firebase_data_model.Measurement;

import java.util.List;

import app.flow.CollectionBuilders;

import cm.Logger2;

import dc.MathHelpers;

import app.survey.ComposeUtilsKt;

import th.HeightSplit;

import ye.AppConstants;

public final class HeightMeasurement extends TrackedMeasurement
{

   /**
    * Holds AppConstants.inString as well, so a series relabelled to it by the conversions still
    * counts as inches in getUnitSystem.
    */
   public final List inchUnits;
   public final List feetUnits;
   public final List meterUnits;

   public HeightMeasurement(Measurement i_measurement)
   {
      super(i_measurement);
      // These lists are built only after the parent constructor has run, so the label checks below
      // must follow this step.
      inchUnits = CollectionBuilders.listOf(new String[]{"in", "inches", "ins", "inch", AppConstants.inString});
      feetUnits = CollectionBuilders.listOf(new String[]{"ft", "feet", "foot"});
      meterUnits = CollectionBuilders.listOf(new String[]{"m", "meters", "meter"});

      // units holds the label the parent copied from the record; labels that are neither feet nor
      // metres are kept unchanged and are not rescaled.
      if (feetUnits.contains(units)) {
         this.units = AppConstants.inString;
         this.scaleValues(12.0F);
      } else if (meterUnits.contains(units)) {
         this.units = AppConstants.cmString;
         this.scaleValues(100.0F);
      }

   }

   /**
    * Codes follow getUnitSystem: 1 is centimetres, 2 is inches. Only a real switch does anything;
    * asking for the current system, or any other code, changes nothing.
    */
   public final void convertHeightUnits(int i_heightUnits)
   {
      ComposeUtilsKt.checkNotNullParameter(i_heightUnits, "heightUnits");
      final int unitSystem = this.getUnitSystem();
      if (unitSystem == 1 && i_heightUnits == 2) {
         Logger2.log("Converting from Cm to In");
         this.units = AppConstants.inString;
         // 0.39370078 is 1/2.54, so 170 cm becomes about 66.93 in; the reverse branch multiplies
         // by 2.54 and brings 66.93 back to about 170.
         this.scaleValues(0.39370078F);
      } else if (unitSystem == 2 && i_heightUnits == 1) {
         Logger2.log("Converting from In to Cm");
         this.units = AppConstants.cmString;
         this.scaleValues(2.54F);
      }

   }

   // 2 when the units are inches, 1 otherwise (centimetres)
   public final int getUnitSystem()
   {
      return this.inchUnits.contains(this.units)?2:1;
   }

   /**
    * Returns the entry stored at exactly that timestamp; a null time or a time with no entry falls
    * back to getLatestValue2.
    */
   public final float getValueAt(Long i_time)
   {
      Logger2.log("Getting value at latest time");
      if(i_time == null) {
         Logger2.log("Time is null");
         return this.getLatestValue2();
      }

      Float storedValue = (Float)this.eventList.get(i_time);
      return storedValue != null?storedValue.floatValue():this.getLatestValue2();
   }

   public final void addFeet(Integer i_heightFeet, long i_time)
   {
      if (i_heightFeet == null) {
         return;
      }
      long i_timeObject = i_time;
      // The feet-and-inches arithmetic below assumes inches, so a centimetre series is converted
      // as a whole before the edit.
      if (this.getUnitSystem() == 1) {
         Logger2.log("Converting height in CM to in");
         this.convertHeightUnits(2);
      }

      // keep the inches part of the current value, replace the feet
      int inches = MathHelpers.roundToInt(HeightSplit.inchPart(this.getValueAt(i_timeObject)));
      // With i_heightFeet 5 and a rounded inch part of 7, this stores 5 * 12 + 7 = 67.
      float newValue = (float)i_heightFeet * 12.0F + (float)inches;
      Long i_keyObject = i_time;
      Float i_valueObject = newValue;

      // Overwrites any entry at that timestamp in the local map only; unlike setValue, nothing is
      // sent to the repository here.
      this.eventList.put(i_keyObject, i_valueObject);
   }

   public final void addInches(Integer i_heightInches, long i_time)
   {
      if (i_heightInches == null) {
         return;
      }

      long i_timeObject = i_time;

      if (this.getUnitSystem() == 1) {
         Logger2.log("Converting height in CM to in");
         this.convertHeightUnits(2);
      }

      // keep the feet part of the current value, replace the inches
      float feet = HeightSplit.feetPart(this.getValueAt(i_timeObject));
      // With a feet part of 5 and i_heightInches 3, this stores 63; the feet part is not rounded
      // first.
      float newValue = feet * 12.0F + (float)i_heightInches;
      Long i_keyObject = i_time;
      Float i_valueObject = newValue;

      this.eventList.put(i_keyObject, i_valueObject);
   }
}
