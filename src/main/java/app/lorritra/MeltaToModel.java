/*
 * Keeps one user's latest body measurements and derives calculated series from them: BMI, waist
 * ratios, Navy and skinfold body-fat percentages, fat and lean mass, and a daily energy figure.
 * updateFromEvents is the entry point. Each incoming TrackedMeasurement replaces its field and
 * reruns the update methods that depend on it, while an incoming FirebaseCalculatedValue only
 * fills a field that is still null. Each update method aligns its inputs by timestamp with
 * MeasurementAligner and the shared calendar, builds a TreeMap of per-timestamp results, merges it
 * into the previous result through MeasurementInterpolator.update, and passes the old and new
 * values to persistIfChanged. Body-fat changes then flow through updateBodyFat, recalculateFatMass
 * and setLeanMass to saveEnergyExpenditure, which writes under the signed-in user's node in
 * Firebase Realtime Database.
 */
package app.lorritra;

import ah.z_2;

import alignment.MeasurementAligner;

import android.text.TextUtils;

import app.lorritra.ui2.AppHelpers;
import app.measurement2.CalculatedValue;
import app.measurement2.FirebaseCalculatedValue;
import app.measurement2.TrackedMeasurement;

import calculation.MeasurementInterpolator;

import com.talsaria.solbero.calculators.CalculationType;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import constants.AppConstants;

import database.r_2;
import database.t_2;

import format.TextFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import cm.Logger2;

import text.StringUtils;

import uc.a0_2;

import wh.v1_2;

public final class MeltaToModel {
    /**
     * Shared by every MeasurementAligner this model creates, so all alignment uses the same
     * calendar instance.
     */
    public final Calendar calendar;
    /**
     * The five unit labels are copied from AppConstants once, at construction. updateBmi compares
     * lowercased measurement units against them, and cmUnit and kgUnit double as the fallback
     * units when a measurement carries none.
     */
    public final String cmUnit;
    public final String inchUnit;
    public final String feetUnit;
    public final String kgUnit;
    public final String poundUnit;
    /**
     * Cast to CalculatorController in persistIfChanged and saveEnergyExpenditure; the constructor
     * only accepts that type, so the casts hold.
     */
    public final ModelOwner owner;
    /**
     * Read only by the skinfold formula in updateBodyFatCaliper; while it is null, each matched
     * timestamp there is stored with a null body-fat value.
     */
    public Integer age;
    /**
     * The raw measurement fields are replaced whole by updateFromEvents and are never modified in
     * place; alignment works on copies made in alignedPair and updateBmi.
     */
    public TrackedMeasurement height;
    public TrackedMeasurement weight;
    public TrackedMeasurement waist;
    public TrackedMeasurement neck;
    public TrackedMeasurement hips;
    public TrackedMeasurement chestCaliper;
    public TrackedMeasurement abdomenCaliper;
    public TrackedMeasurement thighCaliper;
    public TrackedMeasurement tricepsCaliper;
    /**
     * Derived series: each holds the last result from its update method or, while still null, a
     * server value adopted by updateFromEvents.
     */
    public FirebaseCalculatedValue bodyFatCaliperResult;
    public FirebaseCalculatedValue bodyFatNavyResult;
    /**
     * Selects which body-fat series updateBodyFat turns into fat and lean mass; when it is null or
     * has an unmapped value, fat mass is never recalculated.
     */
    public BodyFatMethod bodyFatMethod;
    /**
     * A user-entered body-fat percentage series, used only when bodyFatMethod maps to the manual
     * case.
     */
    public TrackedMeasurement bodyFatManual;
    public FirebaseCalculatedValue bmi;
    public FirebaseCalculatedValue leanMass;
    public FirebaseCalculatedValue fatMass;
    public FirebaseCalculatedValue waistToHipsRatio;
    public FirebaseCalculatedValue waistToHeightRatio;
    /**
     * Chooses the caliper sites and the Navy variant; when it is null, neither caliper nor Navy
     * body fat is ever computed.
     */
    public Gender gender;

    /**
     * Construction fails with an exception if any of the five AppConstants unit strings is still
     * null, so those constants must be initialised before this model is created.
     */
    public MeltaToModel(CalculatorController owner) {
        Calendar calendar = Calendar.getInstance();
        a0_2.y(calendar, "getInstance()");
        this.owner = owner;
        this.calendar = calendar;
        String feet = AppConstants.ftString;
        if (feet == null) {
            a0_2.z0("ftString");
            throw null;
        }
        this.feetUnit = feet;
        String inch = AppConstants.inString;
        if (inch == null) {
            a0_2.z0("inString");
            throw null;
        }
        this.inchUnit = inch;
        String pound = AppConstants.lbsString;
        if (pound == null) {
            a0_2.z0("lbsString");
            throw null;
        }
        this.poundUnit = pound;
        String centimeter = AppConstants.cmString;
        if (centimeter == null) {
            a0_2.z0("cmString");
            throw null;
        }
        this.cmUnit = centimeter;
        String kilogram = AppConstants.kgString;
        if (kilogram == null) {
            a0_2.z0("kgString");
            throw null;
        }
        this.kgUnit = kilogram;
    }

    /**
     * Walks the denominator's timestamps and divides only where the numerator has a value under
     * the same key; timestamps present in only one series are dropped. Example: numerator {t1: 80,
     * t2: 82} and denominator {t1: 160} give {t1: 0.5}.
     */
    public static TreeMap divideMatching(TrackedMeasurement numerator, TrackedMeasurement denominator) {
        // The map is filled from an empty pair array, so it starts empty, and as a TreeMap it
        // keeps the ratios sorted by timestamp.
        zg.g_2[] noPairs = new zg.g_2[0];
        TreeMap ratios = new TreeMap();
        z_2.d1(ratios, noPairs);
        for (Map.Entry entry : (Set<Map.Entry>) denominator.eventList.entrySet()) {
            Long timestamp = (Long) entry.getKey();
            Float value = (Float) entry.getValue();
            if (numerator.eventList.containsKey(timestamp)) {
                Object numeratorValue = numerator.eventList.get(timestamp);
                a0_2.v(numeratorValue);
                float floatValue = ((Number) numeratorValue).floatValue();
                a0_2.y(value, "value");
                // Division is done in float; the result is keyed by the same timestamp as both
                // inputs.
                ratios.put(timestamp, floatValue / value);
            }
        }
        return ratios;
    }

    /**
     * Handles the list in order, so when two entries of the same type arrive in one call, the
     * later one is the one kept.
     */
    public final void updateFromEvents(List eventLists) {
        a0_2.z(eventLists, "eventLists");
        Iterator iterator = eventLists.iterator();
        while (iterator.hasNext()) {
            CalculatedValue calculatedValue = (CalculatedValue) iterator.next();
            // Logged for every entry, including nulls and types that the branches below ignore.
            Logger2.log(StringUtils.concat("Updating data model per value passed in ", calculatedValue != null ? calculatedValue.getName() : null));
            if (calculatedValue instanceof TrackedMeasurement) {
                TrackedMeasurement measurement = (TrackedMeasurement) calculatedValue;
                // Branches on the enum ordinal. Ordinals 0 to 4 and 10 to 14 are handled, and any
                // other ordinal only produces the log line above.
                switch (measurement.type.ordinal()) {
                    case 0:
                        // A new height affects BMI, waist-to-height and the Navy formula, so all
                        // three are recomputed.
                        this.height = measurement;
                        Logger2.log("Height updated");
                        updateBmi();
                        updateWaistToHeight();
                        updateBodyFatNavy();
                        break;
                    case 1:
                        // Weight feeds BMI and also the fat and lean split in recalculateFatMass,
                        // which updateBodyFat reaches for the selected method.
                        this.weight = measurement;
                        Logger2.log("Weight updated");
                        updateBmi();
                        updateBodyFat();
                        break;
                    case 2:
                        this.waist = measurement;
                        Logger2.log("Waist updated");
                        updateWaistToHeight();
                        updateWaistToHips();
                        updateBodyFatNavy();
                        break;
                    case 3:
                        this.neck = measurement;
                        Logger2.log("Neck updated");
                        updateBodyFatNavy();
                        break;
                    case 4:
                        this.hips = measurement;
                        Logger2.log("Hips updated");
                        updateBodyFatNavy();
                        updateWaistToHips();
                        break;
                    // Caliper sites are stored without their own log line; updateBodyFatCaliper
                    // decides from gender which three sites it needs and does nothing until all
                    // three are present.
                    case 10:
                        this.chestCaliper = measurement;
                        updateBodyFatCaliper();
                        break;
                    case 11:
                        this.abdomenCaliper = measurement;
                        updateBodyFatCaliper();
                        break;
                    case 12:
                        this.thighCaliper = measurement;
                        updateBodyFatCaliper();
                        break;
                    case 13:
                        this.tricepsCaliper = measurement;
                        updateBodyFatCaliper();
                        break;
                    // Only changes fat mass when bodyFatMethod maps to the manual case in
                    // updateBodyFat.
                    case 14:
                        this.bodyFatManual = measurement;
                        Logger2.log("bodyFatManual Updated");
                        updateBodyFat();
                        break;
                }
            } else if (calculatedValue instanceof FirebaseCalculatedValue) {
                FirebaseCalculatedValue calculated = (FirebaseCalculatedValue) calculatedValue;
                CalculationType calculationType = calculated.type;
                long timestamp = calculated.latestTimestamp;
                Logger2.log("updateCalculatedValueWrapper, " + calculationType + ": " + timestamp);
                switch (calculated.type.ordinal()) {
                    case 2:
                        if (this.bmi != null) {
                            break;
                        } else {
                            persistIfChanged(this.bmi, calculated);
                            this.bmi = calculated;
                            Logger2.log("bmi Updated");
                            break;
                        }
                    // Lean mass and Navy body fat go through their setters rather than plain
                    // assignment, so the energy estimate and the updateBodyFat chain also run.
                    case 3:
                        if (this.leanMass == null) {
                            setLeanMass(calculated);
                            break;
                        } else {
                            break;
                        }
                    case 4:
                        if (this.fatMass != null) {
                            break;
                        } else {
                            persistIfChanged(this.fatMass, calculated);
                            this.fatMass = calculated;
                            Logger2.log("fatmass Updated");
                            break;
                        }
                    case 5:
                        if (this.waistToHipsRatio != null) {
                            break;
                        } else {
                            persistIfChanged(this.waistToHipsRatio, calculated);
                            this.waistToHipsRatio = calculated;
                            Logger2.log("waistToHips Updated");
                            break;
                        }
                    case 6:
                        if (this.waistToHeightRatio != null) {
                            break;
                        } else {
                            persistIfChanged(this.waistToHeightRatio, calculated);
                            this.waistToHeightRatio = calculated;
                            Logger2.log("waistToHeight Updated");
                            break;
                        }
                    case 0:
                        if (this.bodyFatNavyResult == null) {
                            Logger2.log("Setting bodyFatPercentageNavy");
                            setBodyFatNavy(calculated);
                            break;
                        } else {
                            break;
                        }
                    // Adopting a caliper result reruns updateBodyFat, because the caliper series
                    // may be the selected source for fat mass.
                    case 1:
                        if (this.bodyFatCaliperResult != null) {
                            break;
                        } else {
                            persistIfChanged(this.bodyFatCaliperResult, calculated);
                            this.bodyFatCaliperResult = calculated;
                            Logger2.log("bodyFatCaliper Updated");
                            updateBodyFat();
                            break;
                        }
                }
            } else {
                // Any entry that is neither a TrackedMeasurement nor a FirebaseCalculatedValue,
                // including null, is skipped after this log line.
                Logger2.log("eventListWrapper type not recognized");
            }
        }
    }

    /**
     * Splits each aligned weight into fat and lean parts using the body-fat percentage at the same
     * timestamp. Example: weight 80 at 25 percent gives fat 80*25/100 = 20 and lean 60. Both parts
     * are in the weight's own units, with no conversion. Without a weight series the method does
     * nothing.
     */
    public final void recalculateFatMass(CalculatedValue bodyFat) {
        TrackedMeasurement weight = this.weight;
        if (weight != null) {
            List values = bk.a0_2.O0(new CalculatedValue[]{weight, bodyFat});
            MeasurementAligner measurementAligner = new MeasurementAligner(values, false, this.calendar);
            List aligned = measurementAligner.align();
            // align returns one SortedMap per input, in the order the inputs were passed, so index
            // 0 is weight and index 1 is body fat.
            Map weights = (SortedMap) aligned.get(0);
            Map bodyFatPercentages = (SortedMap) aligned.get(1);
            zg.g_2[] leanPairs = new zg.g_2[0];
            TreeMap leanMasses = new TreeMap();
            z_2.d1(leanMasses, leanPairs);
            zg.g_2[] fatPairs = new zg.g_2[0];
            TreeMap fatMasses = new TreeMap();
            z_2.d1(fatMasses, fatPairs);
            Iterator iterator = ((Set<Map.Entry>) weights.entrySet()).iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Long timestamp = (Long) entry.getKey();
                Float weightValue = (Float) entry.getValue();
                // Timestamps with no aligned body-fat value are skipped, so the fat and lean
                // series cover only matched readings.
                Float percentage = (Float) bodyFatPercentages.get(timestamp);
                if (percentage != null) {
                    percentage.floatValue();
                    float totalWeight = weightValue;
                    float fat = percentage * totalWeight / 100;
                    float lean = weightValue - fat;
                    fatMasses.put(timestamp, fat);
                    leanMasses.put(timestamp, lean);
                }
            }
            // Fat mass is persisted and stored before setLeanMass runs, and setLeanMass in turn
            // persists lean mass and pushes the energy estimate.
            FirebaseCalculatedValue updatedFatMass = MeasurementInterpolator.update(this.fatMass, fatMasses);
            persistIfChanged(this.fatMass, updatedFatMass);
            this.fatMass = updatedFatMass;
            Logger2.log("fatmass Updated");
            setLeanMass(MeasurementInterpolator.update(this.leanMass, leanMasses));
        }
    }

    /**
     * Returns copies of both measurements whose events are replaced by the aligned series, leaving
     * the model's own fields untouched. Returns null when either input is missing, which the ratio
     * updaters treat as nothing to compute.
     */
    public final zg.g_2 alignedPair(TrackedMeasurement first, TrackedMeasurement second) {
        if (first != null && second != null) {
            List values = bk.a0_2.O0(new CalculatedValue[]{first, second});
            MeasurementAligner measurementAligner = new MeasurementAligner(values, true, this.calendar);
            List aligned = measurementAligner.align();
            TrackedMeasurement firstCopy = new TrackedMeasurement(first);
            firstCopy.setOrderedEvents((SortedMap) aligned.get(0));
            TrackedMeasurement secondCopy = new TrackedMeasurement(second);
            secondCopy.setOrderedEvents((SortedMap) aligned.get(1));
            return new zg.g_2(firstCopy, secondCopy);
        }
        return null;
    }

    /**
     * Stores the new result even when it is null; the trend summary is built only for the log
     * line. The method always ends with updateBodyFat, so fat mass follows the change whenever
     * Navy is the selected method.
     */
    public final void setBodyFatNavy(FirebaseCalculatedValue navyResult) {
        String summary;
        persistIfChanged(this.bodyFatNavyResult, navyResult);
        this.bodyFatNavyResult = navyResult;
        if (navyResult != null) {
            int size = navyResult.orderedEvents.size();
            StringBuilder sb = new StringBuilder();
            sb.append("week=");
            sb.append(navyResult.weekTrendPoints);
            sb.append(", month=");
            sb.append(navyResult.monthTrendPoints);
            sb.append(", all=");
            sb.append(navyResult.allTrendPoints);
            sb.append(", eventsListSize=");
            sb.append(size);
            summary = sb.toString();
        } else {
            summary = null;
        }
        Logger2.log(StringUtils.concat("bodyFatPercentageNavy Updated ", summary));
        updateBodyFat();
    }

    /**
     * Null, zero and negative values are ignored, which also discards the 0 and -1 markers that
     * setLeanMass can pass. With no signed-in user nothing is written.
     */
    public final void saveEnergyExpenditure(Float energyExpenditure) {
        ad.g_2 child;
        CalculatorController calculatorController = (CalculatorController) this.owner;
        calculatorController.getClass();
        if (energyExpenditure == null || energyExpenditure.floatValue() <= 0.0f) {
            return;
        }
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().f;
        if (firebaseUser != null) {
            ad.i_2 database = ad.i_2.a();
            // The repo field is created lazily under the database instance's lock, so concurrent
            // callers create it only once and later calls reuse it.
            synchronized (database) {
                if (database.c == null) {
                    database.a.getClass();
                    database.c = t_2.a(database.b, database.a);
                }
            }
            // The target path is built as users, then the user's uid, then
            // daily_energy_expenditure.
            fd.h_2 usersPath = q8.o_2.k("users", "users");
            r_2 repo = database.c;
            kd.f_2 rootKey = kd.f_2.i;
            String uid = ((zzx) firebaseUser).x.w;
            // A user without a uid raises NullPointerException here, before any path is built or
            // written.
            if (uid == null) {
                throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
            }
            if (usersPath.isEmpty()) {
                id.n_2.b(uid);
            } else {
                id.n_2.a(uid);
            }
            fd.h_2 userPath = q8.o_2.j(uid, usersPath);
            child = new ad.g_2(repo, userPath).m("daily_energy_expenditure");
        } else {
            child = null;
        }
        if (child != null) {
            child.p(energyExpenditure);
        }
    }

    /**
     * Persists and stores the new lean mass, then derives a daily energy figure from the latest
     * lean value, which is the value at its last timestamp. The figure is only produced when a
     * weight reading also exists and the weight carries units.
     */
    public final void setLeanMass(FirebaseCalculatedValue leanMass) {
        persistIfChanged(this.leanMass, leanMass);
        this.leanMass = leanMass;
        Logger2.log("leanmass Updated");
        FirebaseCalculatedValue current = this.leanMass;
        if (current != null) {
            Map events = current.orderedEvents;
            if (events != null && !events.isEmpty()) {
                FirebaseCalculatedValue latest = this.leanMass;
                SortedMap latestEvents;
                Long lastTimestamp;
                if (latest != null && (latestEvents = latest.orderedEvents) != null) {
                    lastTimestamp = (Long) latestEvents.lastKey();
                } else {
                    lastTimestamp = null;
                }
                FirebaseCalculatedValue source = this.leanMass;
                Map sourceEvents;
                Float leanMassValue;
                if (source != null && (sourceEvents = source.orderedEvents) != null) {
                    leanMassValue = (Float) sourceEvents.get(lastTimestamp);
                } else {
                    leanMassValue = null;
                }
                // The latest weight value only gates the calculation; the estimate itself uses
                // lean mass alone, and the weight is consulted again only for its units.
                TrackedMeasurement weight = this.weight;
                SortedMap weightEvents;
                Float latestWeight;
                if (weight != null && (weightEvents = weight.eventList) != null) {
                    latestWeight = (Float) weightEvents.get((Long) weightEvents.lastKey());
                } else {
                    latestWeight = null;
                }
                if (latestWeight != null && leanMassValue != null) {
                    float leanMassAmount = leanMassValue;
                    TrackedMeasurement weightForUnits = this.weight;
                    String units;
                    if (weightForUnits != null) {
                        units = weightForUnits.units;
                    } else {
                        units = null;
                    }
                    // Stays 0 when the weight has no units, and saveEnergyExpenditure then
                    // discards it.
                    float dailyEnergy = 0.0F;
                    if (units != null) {
                        String pound = AppConstants.lbsString;
                        if (pound == null) {
                            a0_2.z0("lbsString");
                            throw null;
                        }
                        String kilogram = AppConstants.kgString;
                        if (kilogram == null) {
                            a0_2.z0("kgString");
                            throw null;
                        }
                        // Lean mass is expressed in the weight's units, so it is converted to
                        // kilograms with the weight's unit label before the range check.
                        float kilograms = AppHelpers.toKilograms(leanMassAmount, units, pound, kilogram);
                        // Lean mass outside 9 to 500 kilograms becomes a negative marker, which
                        // turns the estimate into -1, and that value is never saved.
                        if (kilograms < 9.0F) {
                            kilograms = -1.0F;
                        } else if (kilograms > 500.0F) {
                            kilograms = -2.0F;
                        }
                        // Daily energy estimate from lean mass in kilograms
                        dailyEnergy = kilograms > 0.0F ? kilograms * 21.6F + 370.0F : -1.0F;
                    }
                    // Example: 60 kilograms of lean mass gives 60*21.6+370 = 1666.
                    saveEnergyExpenditure(dailyEnergy);
                }
            }
        }
    }

    /**
     * Runs only when both weight and height exist. It aligns the two series, then computes one BMI
     * per height timestamp that also has an aligned weight.
     */
    public final void updateBmi() {
        TrackedMeasurement weight = this.weight;
        if (weight != null) {
            TrackedMeasurement height = this.height;
            if (height != null) {
                List values = bk.a0_2.O0(new CalculatedValue[]{weight, height});
                MeasurementAligner measurementAligner = new MeasurementAligner(values, false, this.calendar);
                List aligned = measurementAligner.align();
                TrackedMeasurement alignedWeight = new TrackedMeasurement(weight);
                alignedWeight.setOrderedEvents((SortedMap) aligned.get(0));
                TrackedMeasurement alignedHeight = new TrackedMeasurement(height);
                alignedHeight.setOrderedEvents((SortedMap) aligned.get(1));
                zg.g_2[] noPairs = new zg.g_2[0];
                TreeMap bmiValues = new TreeMap();
                z_2.d1(bmiValues, noPairs);
                for (Map.Entry entry : (Set<Map.Entry>) alignedHeight.eventList.entrySet()) {
                    Long timestamp = (Long) entry.getKey();
                    if (alignedWeight.eventList.containsKey(timestamp)) {
                        Number heightValue = (Float) alignedHeight.eventList.get(timestamp);
                        Number weightValue = (Float) alignedWeight.eventList.get(timestamp);
                        Number bmiValue = null;
                        if (heightValue != null) {
                            // The variable starts as the raw height in its own units and is
                            // converted to meters in place below.
                            float meters = heightValue.floatValue();
                            if (weightValue != null) {
                                float weightAmount = weightValue.floatValue();
                                TrackedMeasurement currentHeight = this.height;
                                String centimeterUnit = this.cmUnit;
                                String heightUnits;
                                // A height without units is treated as centimeters, and a weight
                                // without units further down is treated as kilograms.
                                if (currentHeight == null || (heightUnits = currentHeight.units) == null) {
                                    heightUnits = centimeterUnit;
                                }
                                float kilograms = -1.0F;
                                // Convert the height to meters
                                if (!(meters <= 0.0F) && heightUnits != null && !TextUtils.isEmpty(heightUnits)) {
                                    String lowerUnits = heightUnits.toLowerCase();
                                    if (!lowerUnits.equals(this.feetUnit) && !lowerUnits.equals("feet") && !lowerUnits.equals("foot")) {
                                        if (!lowerUnits.equals(this.inchUnit) && !lowerUnits.equals("in") && !lowerUnits.equals("ins")
                                                && !lowerUnits.equals("inches") && !lowerUnits.equals("inch")) {
                                            if (!lowerUnits.equals(centimeterUnit) && !lowerUnits.equals("cm")) {
                                                if (!lowerUnits.equals("m") && !lowerUnits.equals("meters")) {
                                                    meters = -1.0F;
                                                }
                                            } else {
                                                meters /= 100.0F;
                                            }
                                        } else {
                                            meters *= 2.54F;
                                            meters /= 100.0F;
                                        }
                                    } else {
                                        // Feet go through inches to centimeters to meters.
                                        // Example: 6 becomes 72, then 182.88, then 1.8288 meters.
                                        meters *= 12.0F;
                                        meters *= 2.54F;
                                        meters /= 100.0F;
                                    }
                                } else {
                                    meters = -1.0F;
                                }
                                TrackedMeasurement currentWeight = this.weight;
                                String kilogramUnit = this.kgUnit;
                                String weightUnits;
                                if (currentWeight == null || (weightUnits = currentWeight.units) == null) {
                                    weightUnits = kilogramUnit;
                                }
                                float converted = AppHelpers.toKilograms(weightAmount, weightUnits, this.poundUnit, kilogramUnit);
                                // A height below 0.5 m or above 2.5 m becomes a negative marker,
                                // and a weight outside 9 to 500 kg does too; a weight below 9
                                // keeps the initial -1.
                                if (meters < 0.5F) {
                                    meters = -1.0F;
                                } else if (meters > 2.5F) {
                                    meters = -2.0F;
                                }
                                if (!(converted < 9.0F)) {
                                    if (converted > 500.0F) {
                                        kilograms = -2.0F;
                                    } else {
                                        kilograms = converted;
                                    }
                                }
                                // A BMI is produced only when both values passed their range
                                // checks. Example: 80 kg and 1.8288 m give 80/3.3445, about 23.9.
                                if (meters >= 0.0F && kilograms >= 0.0F) {
                                    bmiValue = kilograms / (meters * meters);
                                }
                            }
                        }
                        if (bmiValue != null) {
                            bmiValues.put(timestamp, bmiValue.floatValue());
                        }
                    }
                }
                // Timestamps that failed a check are simply absent from bmiValues, and the map is
                // passed to the interpolator even when it is empty.
                FirebaseCalculatedValue updatedBmi = MeasurementInterpolator.update(this.bmi, bmiValues);
                persistIfChanged(this.bmi, updatedBmi);
                this.bmi = updatedBmi;
                Logger2.log("bmi Updated");
            }
        }
    }

    /**
     * Collects three skinfold sites chosen by the gender mapping: chest, abdomen and thigh for
     * mapping value 1, or triceps, abdomen and thigh for mapping value 2. A null or other gender
     * collects nothing, so no result is produced.
     */
    public final void updateBodyFatCaliper() {
        ArrayList sites = new ArrayList();
        zg.g_2[] noPairs = new zg.g_2[0];
        TreeMap bodyFatValues = new TreeMap();
        z_2.d1(bodyFatValues, noPairs);
        Gender gender = this.gender;
        int genderCase = gender == null ? -1 : WhenMappings.$EnumSwitchMapping$1[gender.ordinal()];
        if (genderCase != 1) {
            if (genderCase == 2) {
                TrackedMeasurement triceps = this.tricepsCaliper;
                if (triceps != null) {
                    sites.add(triceps);
                }
                TrackedMeasurement abdomen = this.abdomenCaliper;
                if (abdomen != null) {
                    sites.add(abdomen);
                }
                TrackedMeasurement thigh = this.thighCaliper;
                if (thigh != null) {
                    sites.add(thigh);
                }
            }
        } else {
            TrackedMeasurement chest = this.chestCaliper;
            if (chest != null) {
                sites.add(chest);
            }
            TrackedMeasurement abdomen = this.abdomenCaliper;
            if (abdomen != null) {
                sites.add(abdomen);
            }
            TrackedMeasurement thigh = this.thighCaliper;
            if (thigh != null) {
                sites.add(thigh);
            }
        }
        // All three sites must be present; with fewer, bodyFatValues stays empty and the stored
        // result is left unchanged.
        if (!sites.isEmpty() && sites.size() == 3) {
            MeasurementAligner measurementAligner = new MeasurementAligner(sites, false, this.calendar);
            List aligned = measurementAligner.align();
            // Iterates the first site's aligned timestamps and keeps only those that the other two
            // sites also cover, then sums the three readings.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) aligned.get(0)).entrySet()) {
                Long timestamp = (Long) entry.getKey();
                Float value = (Float) entry.getValue();
                if (((SortedMap) aligned.get(1)).containsKey(timestamp) && ((SortedMap) aligned.get(2)).containsKey(timestamp)) {
                    float firstSite = value;
                    Object secondSite = ((SortedMap) aligned.get(1)).get(timestamp);
                    a0_2.v(secondSite);
                    float partialSum = ((Number) secondSite).floatValue() + firstSite;
                    Object thirdSite = ((SortedMap) aligned.get(2)).get(timestamp);
                    a0_2.v(thirdSite);
                    float skinfoldSum = ((Number) thirdSite).floatValue() + partialSum;
                    Number age = this.age;
                    Float bodyFat;
                    if (age != null) {
                        int years = age.intValue();
                        double densityBeforeAge;
                        double ageFactor;
                        // Body density from the three-site skinfold sum
                        if (this.gender == Gender.MALE) {
                            double sum = skinfoldSum;
                            densityBeforeAge = (float) Math.pow(sum, 2) * 1.6e-06 + (1.10938 - 0.0008267 * sum);
                            ageFactor = 0.0002574;
                        } else {
                            double sum = skinfoldSum;
                            densityBeforeAge = (float) Math.pow(sum, 2) * 2.3e-06 + (1.0994921 - 0.0009929 * sum);
                            ageFactor = 0.0001392;
                        }
                        // Converts density to a percentage. Example with the MALE branch, a sum of
                        // 60 and age 30: 0.00576+1.059778 = 1.065538, minus 30*0.0002574 gives
                        // 1.057816, and (4.95/1.057816-4.5)*100 is about 17.9.
                        bodyFat = (float) ((4.95 / (float) (densityBeforeAge - years * ageFactor) - 4.5) * 100);
                    } else {
                        bodyFat = null;
                    }
                    bodyFatValues.put(timestamp, bodyFat);
                }
            }
        }
        // Any matched timestamp counts, even one stored with a null value because age was missing.
        if (!bodyFatValues.isEmpty()) {
            FirebaseCalculatedValue updatedCaliper = MeasurementInterpolator.update(this.bodyFatCaliperResult, bodyFatValues);
            persistIfChanged(this.bodyFatCaliperResult, updatedCaliper);
            this.bodyFatCaliperResult = updatedCaliper;
            Logger2.log("bodyFatCaliper Updated");
            updateBodyFat();
        }
    }

    /**
     * Gender mapping value 2 needs waist, neck, height and hips; mapping value 1 needs waist, neck
     * and height. A null or other gender computes nothing.
     */
    public final void updateBodyFatNavy() {
        Gender gender = this.gender;
        int genderCase = gender == null ? -1 : WhenMappings.$EnumSwitchMapping$1[gender.ordinal()];
        Calendar calendar = this.calendar;
        if (genderCase != 1) {
            if (genderCase == 2) {
                zg.g_2[] noPairs = new zg.g_2[0];
                TreeMap bodyFatValues = new TreeMap();
                z_2.d1(bodyFatValues, noPairs);
                TrackedMeasurement waist = this.waist;
                if (waist != null) {
                    TrackedMeasurement neck = this.neck;
                    if (neck != null && this.height != null && this.hips != null) {
                        TrackedMeasurement[] measurements = new TrackedMeasurement[4];
                        measurements[0] = waist;
                        a0_2.v(neck);
                        measurements[1] = neck;
                        TrackedMeasurement height = this.height;
                        a0_2.v(height);
                        measurements[2] = height;
                        TrackedMeasurement hips = this.hips;
                        a0_2.v(hips);
                        measurements[3] = hips;
                        List values = bk.a0_2.O0(measurements);
                        // Inputs are aligned in the order waist, neck, height, hips, so the index
                        // used for each lookup below must match that order.
                        MeasurementAligner measurementAligner = new MeasurementAligner(values, true, calendar);
                        List aligned = measurementAligner.align();
                        Map waists = (SortedMap) ah.r_2.Q1(0, aligned);
                        if (waists != null) {
                            for (Map.Entry entry : (Set<Map.Entry>) waists.entrySet()) {
                                Long timestamp = (Long) entry.getKey();
                                Float value = (Float) entry.getValue();
                                Map necks = (SortedMap) ah.r_2.Q1(1, aligned);
                                Float neckValue;
                                float neckAmount;
                                if (necks != null && (neckValue = (Float) necks.get(timestamp)) != null) {
                                    neckAmount = neckValue;
                                } else {
                                    neckAmount = 0.0F;
                                }
                                Map heights = (SortedMap) ah.r_2.Q1(2, aligned);
                                Float heightValue;
                                float heightAmount;
                                if (heights != null && (heightValue = (Float) heights.get(timestamp)) != null) {
                                    heightAmount = heightValue;
                                } else {
                                    heightAmount = 0.0F;
                                }
                                Map hipsValues = (SortedMap) ah.r_2.Q1(3, aligned);
                                Float hipsValue;
                                float hipsAmount;
                                if (hipsValues != null && (hipsValue = (Float) hipsValues.get(timestamp)) != null) {
                                    hipsAmount = hipsValue;
                                } else {
                                    hipsAmount = 0.0F;
                                }
                                // A missing aligned reading was turned into 0 above, and that
                                // timestamp is skipped rather than passed to log10.
                                if (neckAmount == 0.0F || heightAmount == 0.0F || hipsAmount == 0.0F) {
                                    continue;
                                }
                                a0_2.y(value, "value");
                                // Navy formula for women: waist + hips - neck against height
                                bodyFatValues.put(timestamp,
                                        (float) Math.log10(value + hipsAmount - neckAmount) * 163.205F
                                        - (float) Math.log10(heightAmount) * 97.684F - 78.387F);
                            }
                        }
                    }
                }
                // The stored result changes only when at least one timestamp produced a value;
                // setBodyFatNavy then persists it and reruns updateBodyFat.
                if (!bodyFatValues.isEmpty()) {
                    Logger2.log(TextFormatter.concat("updateBodyFatNavyFemale() -- bodyFatResults: ", bodyFatValues.keySet().size()));
                    setBodyFatNavy(MeasurementInterpolator.update(this.bodyFatNavyResult, bodyFatValues));
                }
            }
        } else {
            zg.g_2[] noPairs = new zg.g_2[0];
            TreeMap bodyFatValues = new TreeMap();
            z_2.d1(bodyFatValues, noPairs);
            TrackedMeasurement waist = this.waist;
            if (waist != null) {
                TrackedMeasurement neck = this.neck;
                if (neck != null) {
                    TrackedMeasurement height = this.height;
                    if (height != null) {
                        // Aligned in the order waist, neck, height, matching the indices 0, 1 and
                        // 2 read below.
                        List values = bk.a0_2.O0(new TrackedMeasurement[]{waist, neck, height});
                        MeasurementAligner measurementAligner = new MeasurementAligner(values, true, calendar);
                        List aligned = measurementAligner.align();
                        Map waists = (SortedMap) ah.r_2.Q1(0, aligned);
                        if (waists != null) {
                            for (Map.Entry entry : (Set<Map.Entry>) waists.entrySet()) {
                                Long timestamp = (Long) entry.getKey();
                                Float value = (Float) entry.getValue();
                                Map necks = (SortedMap) ah.r_2.Q1(1, aligned);
                                Float neckValue;
                                float neckAmount;
                                if (necks != null && (neckValue = (Float) necks.get(timestamp)) != null) {
                                    neckAmount = neckValue;
                                } else {
                                    neckAmount = 0.0F;
                                }
                                Map heights = (SortedMap) ah.r_2.Q1(2, aligned);
                                Float heightValue;
                                float heightAmount;
                                if (heights != null && (heightValue = (Float) heights.get(timestamp)) != null) {
                                    heightAmount = heightValue;
                                } else {
                                    heightAmount = 0.0F;
                                }
                                if (neckAmount == 0.0F || heightAmount == 0.0F) {
                                    continue;
                                }
                                a0_2.y(value, "value");
                                // Navy formula for men: waist - neck against height
                                bodyFatValues.put(timestamp,
                                        (float) Math.log10(value - neckAmount) * 86.01F
                                        - (float) Math.log10(heightAmount) * 70.041F + 36.76F);
                            }
                        }
                    }
                }
            }
            if (!bodyFatValues.isEmpty()) {
                Logger2.log("Calculating bodyFatPercentageNavy in updateBodyFatNavyMale");
                setBodyFatNavy(MeasurementInterpolator.update(this.bodyFatNavyResult, bodyFatValues));
            }
        }
    }

    /**
     * The method mapping value 1 uses the Navy result, 2 the caliper result and 3 the manual
     * entry. A missing source or any other method returns without touching fat or lean mass.
     */
    public final void updateBodyFat() {
        BodyFatMethod bodyFatMethod = this.bodyFatMethod;
        int methodCase = bodyFatMethod == null ? -1 : WhenMappings.$EnumSwitchMapping$2[bodyFatMethod.ordinal()];
        if (methodCase == 1) {
            FirebaseCalculatedValue navyResult = this.bodyFatNavyResult;
            if (navyResult != null) {
                recalculateFatMass(navyResult);
                return;
            }
            return;
        }
        if (methodCase == 2) {
            FirebaseCalculatedValue caliperResult = this.bodyFatCaliperResult;
            if (caliperResult != null) {
                recalculateFatMass(caliperResult);
                return;
            }
            return;
        }
        if (methodCase != 3) {
            return;
        }
        TrackedMeasurement manual = this.bodyFatManual;
        if (manual != null) {
            recalculateFatMass(manual);
        }
    }

    /**
     * Does nothing when either argument is null, so the first value assigned to a field is never
     * saved from here. Callers must pass the field's current value before overwriting it, because
     * this comparison is the only thing that decides whether a save is started.
     */
    public final void persistIfChanged(FirebaseCalculatedValue previous, FirebaseCalculatedValue updated) {
        if (previous != null && updated != null && !a0_2.n(updated, previous)) {
            Logger2.log("Updating " + previous.name);
            CalculatorController calculatorController = (CalculatorController) this.owner;
            // Saves the changed value in the controller's scope
            v1_2.H(calculatorController.scope, null, 0, new UpdateCalculatedValueJob(updated, calculatorController, null), 3);
        }
    }

    /**
     * Divides waist by height at each timestamp both aligned series share. Example: waist 80 and
     * height 160 give 0.5.
     */
    public final void updateWaistToHeight() {
        zg.g_2 alignedPair = alignedPair(this.waist, this.height);
        if (alignedPair != null) {
            TrackedMeasurement alignedWaist = (TrackedMeasurement) alignedPair.w;
            TreeMap ratios = divideMatching(alignedWaist, (TrackedMeasurement) alignedPair.x);
            // The new ratios are merged into the previous series, persisted if they differ from
            // it, and then stored.
            FirebaseCalculatedValue updatedRatio = MeasurementInterpolator.update(this.waistToHeightRatio, ratios);
            persistIfChanged(this.waistToHeightRatio, updatedRatio);
            this.waistToHeightRatio = updatedRatio;
            Logger2.log("waistToHeight Updated");
        }
    }

    /**
     * Same steps as updateWaistToHeight with hips as the denominator. Example: waist 80 and hips
     * 100 give 0.8.
     */
    public final void updateWaistToHips() {
        zg.g_2 alignedPair = alignedPair(this.waist, this.hips);
        if (alignedPair != null) {
            TrackedMeasurement alignedWaist = (TrackedMeasurement) alignedPair.w;
            TreeMap ratios = divideMatching(alignedWaist, (TrackedMeasurement) alignedPair.x);
            FirebaseCalculatedValue updatedRatio = MeasurementInterpolator.update(this.waistToHipsRatio, ratios);
            persistIfChanged(this.waistToHipsRatio, updatedRatio);
            this.waistToHipsRatio = updatedRatio;
            Logger2.log("waistToHips Updated");
        }
    }
}
