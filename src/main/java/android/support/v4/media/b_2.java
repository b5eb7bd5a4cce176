/*
 * Holds eight untyped fields that each method casts to its own types, so one class serves as
 * several unrelated builders and holders. The Context constructor fills seven fields from
 * MaterialCalendar style attributes plus a Paint. a() and b() validate required fields and build a
 * Report or ProcessExitInfo. c() scans a set, and d(), e() and f() return stored components after
 * a not-null check. Callers using the no-arg constructor must assign fields with the types the
 * chosen method expects, or its casts throw ClassCastException.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import androidx.appcompat.widget.x_2;

import app.attrs.Styleable;

import com.talsaria.solbero.R;
import com.google.android.material.datepicker.o_2;

import compose.ComposableLambdas;

import app.lorritra.ui2.AppHelpers;

import java.util.Iterator;
import java.util.Set;

import local.LocalStore;

import persistence.ComposeFunctionCall;

import reminders.GoalReminderSyncer;

import report.ProcessExitInfo;
import report.Report;
import report.ReportPayload;
import report.SessionConfig;

import sync.SyncEngine;

import text.StringUtils;

public class b_2 {
   public Object f;
   public Object h;
   public Object e;
   public Object d;
   public Object c;
   public Object a;
   public Object b;
   public Object g;

   /**
    * Resolves the calendar style from the materialCalendarStyle theme attribute, then reads
    * resource ids at indices 3, 1, 2, 4, 8, 7 and 9 (0 when absent) and passes each to x_2.l with
    * the context. Index 6 supplies a color list whose default color sets the Paint. The TypedArray
    * is recycled only after all reads.
    */
   public b_2(Context context) {
      TypedArray array = context.obtainStyledAttributes(AppHelpers.resolveAttribute(context, R.attr.materialCalendarStyle, o_2.class.getCanonicalName()).data, Styleable.MaterialCalendar);
      this.a = x_2.l(array.getResourceId(3, 0), context);
      this.g = x_2.l(array.getResourceId(1, 0), context);
      this.b = x_2.l(array.getResourceId(2, 0), context);
      this.c = x_2.l(array.getResourceId(4, 0), context);
      ColorStateList colors = ComposableLambdas.getColorStateList(context, array, 6);
      this.d = x_2.l(array.getResourceId(8, 0), context);
      this.e = x_2.l(array.getResourceId(7, 0), context);
      this.f = x_2.l(array.getResourceId(9, 0), context);
      Paint paint = new Paint();
      this.h = paint;
      paint.setColor(colors.getDefaultColor());
      array.recycle();
   }

   /**
    * Fields a–f are required and g, h are optional. Every missing name is appended to one message,
    * e.g. a and d null gives "Missing required properties: sdkVersion installationUuid".
    */
   public final Report a() {
      String missing;
      if ((String)this.a == null) {
         missing = " sdkVersion";
      } else {
         missing = "";
      }

      if ((String)this.b == null) {
         missing = missing.concat(" gmpAppId");
      }

      if ((Integer)this.c == null) {
         missing = StringUtils.concat(missing, " platform");
      }

      if ((String)this.d == null) {
         missing = StringUtils.concat(missing, " installationUuid");
      }

      if ((String)this.e == null) {
         missing = StringUtils.concat(missing, " buildVersion");
      }

      if ((String)this.f == null) {
         missing = StringUtils.concat(missing, " displayVersion");
      }

      if (!missing.isEmpty()) {
         throw new IllegalStateException("Missing required properties:".concat(missing));
      }

      return new Report((String)this.a, (String)this.b, (Integer)this.c, (String)this.d, (String)this.e, (String)this.f, (SessionConfig)this.g, (ReportPayload)this.h);
   }

   /**
    * Requires pid (b), processName (a), reasonCode, importance, pss, rss and timestamp; only h may
    * be null. Missing names accumulate in one IllegalStateException message, as in a().
    */
   public final ProcessExitInfo b() {
      String missing;
      if ((Integer)this.b == null) {
         missing = " pid";
      } else {
         missing = "";
      }

      if ((String)this.a == null) {
         missing = missing.concat(" processName");
      }

      if ((Integer)this.c == null) {
         missing = StringUtils.concat(missing, " reasonCode");
      }

      if ((Integer)this.d == null) {
         missing = StringUtils.concat(missing, " importance");
      }

      if ((Long)this.e == null) {
         missing = StringUtils.concat(missing, " pss");
      }

      if ((Long)this.f == null) {
         missing = StringUtils.concat(missing, " rss");
      }

      if ((Long)this.g == null) {
         missing = StringUtils.concat(missing, " timestamp");
      }

      if (!missing.isEmpty()) {
         throw new IllegalStateException("Missing required properties:".concat(missing));
      }

      return new ProcessExitInfo((Integer)this.b, (String)this.a, (Integer)this.c, (Integer)this.d, (Long)this.e, (Long)this.f, (Long)this.g, (String)this.h);
   }

   // True when any element of the set has a non-empty collection.
   public final boolean c() {
      // Requires f to hold a Set of GoalReminderSyncer. The loop stops at the first match, and an
      // empty set returns false.
      boolean result = false;
      Iterator iterator = ((Set)this.f).iterator();

      while (iterator.hasNext()) {
         if (!((GoalReminderSyncer)iterator.next()).entries.isEmpty()) {
            result = true;
            break;
         }
      }

      return result;
   }

   /**
    * Each getter checks its field with ComposeFunctionCall.checkNotNull and the given message
    * before returning it, so calling one before the field is assigned goes through that check.
    */
   public final LocalStore d() {
      LocalStore localStore = (LocalStore)this.b;
      ComposeFunctionCall.checkNotNull(localStore, "localStore not initialized yet");
      return localStore;
   }

   public final ComposeFunctionCall e() {
      ComposeFunctionCall persistence = (ComposeFunctionCall)this.a;
      ComposeFunctionCall.checkNotNull(persistence, "persistence not initialized yet");
      return persistence;
   }

   public final SyncEngine f() {
      SyncEngine syncEngine = (SyncEngine)this.c;
      ComposeFunctionCall.checkNotNull(syncEngine, "syncEngine not initialized yet");
      return syncEngine;
   }

   /**
    * Leaves every field null; callers assign them before calling a builder or getter.
    */
   public b_2() {
   }
}
