/*
 * Builds lookup tables that turn an enum constant's ordinal into a switch case number, where a
 * slot left at zero means no case. Tables are filled for measurement types, genders and body fat
 * methods. The public field receives the body fat method table, in which ordinal 1 maps to case 1
 * and every other slot stays 0.
 */
package app.syvivel;

import app.lorritra.BodyFatMethod;
import app.lorritra.Gender;
import app.lorritra.MeasurementType;

public abstract class GenderSwitchMaps {
   public static final int[] $SwitchMap$app$lorritra$MeasurementType;

   static {
      int[] measurementTypeMap = new int[MeasurementType.values().length];
      // Each write is in its own try, so a NoSuchFieldError on one slot does not stop the slots
      // after it.
      try {
         measurementTypeMap[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         measurementTypeMap[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         measurementTypeMap[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         measurementTypeMap[3] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         measurementTypeMap[4] = 5;
      } catch (NoSuchFieldError e) {}
      // Ordinals 5 to 9 get no entry and stay 0, so case 6 starts at slot 10.
      try {
         measurementTypeMap[10] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         measurementTypeMap[11] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         measurementTypeMap[12] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         measurementTypeMap[13] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         measurementTypeMap[14] = 10;
      } catch (NoSuchFieldError e) {}
      int[] genderMap = new int[Gender.values().length];
      try {
         genderMap[1] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         genderMap[0] = 2;
      } catch (NoSuchFieldError e) {}
      int[] bodyFatMethodMap = new int[BodyFatMethod.values().length];
      try {
         bodyFatMethodMap[1] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$lorritra$MeasurementType = bodyFatMethodMap;
   }
}
