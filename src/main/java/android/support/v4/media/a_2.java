/*
 * Rebuilds objects of 30 different types from an Android Parcel, choosing the type by the integer
 * given to the constructor. createFromParcel and newArray switch on the same value, so one
 * instance always yields objects and arrays of a single type. Values outside 0–28 fall to the last
 * type. Some kinds hand the parcel to the target type's own Parcel constructor. Others read
 * primitives in a fixed order, and kinds 23 onward decode a SafeParcelReader layout of tagged
 * fields. The selector never changes after construction, so each type needs its own instance built
 * with its own number.
 */
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.navigation.NavBackStackEntryState;
import androidx.versionedparcelable.ParcelImpl;

import app.actions.Box;

import coil.memory.MemoryCache$Key;

import com.talsaria.solbero.ui.affiliates.AffiliateAd;
import com.talsaria.solbero.ui.reminders.DayContainer;
import com.talsaria.solbero.ui.reminders.MultiDayReminderWrapper;
import com.github.stkent.amplify.prompt.BasePromptViewConfig;
import com.github.stkent.amplify.prompt.CustomLayoutPromptViewConfig;
import com.github.stkent.amplify.prompt.DefaultLayoutPromptViewConfig;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.material.badge.BadgeState$State;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.internal.zzae;
import com.google.firebase.auth.internal.zzag;
import com.google.firebase.auth.internal.zzbb;
import com.google.firebase.auth.internal.zzp;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzt;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.auth.internal.zzz;
import com.google.firebase.auth.zze;

import compose.ComposableLambdas;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import report.Checks;

// Creator shared by several parcelable types; the field selects which type is read.
public final class a_2 implements Parcelable.Creator {
   /**
    * Read by both switches on every call; because it is final and set only in the constructor, an
    * instance cannot be reused for a different kind.
    */
   public final int a;

   public a_2(int kind) {
      this.a = kind;
   }

   /**
    * Reads one object of the selected kind from the parcel's current position. Each branch must
    * read exactly what the matching writer wrote, in the same order, or every later read from the
    * same parcel is misaligned.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch (this.a) {
         case 0:
            return new MediaBrowserCompat$MediaItem(parcel);
         case 1: {
            // Kind 1 first decodes a framework MediaDescription and converts it; when the
            // framework creator returns null, this branch returns null rather than a compat
            // object.
            Object source = MediaDescription.CREATOR.createFromParcel(parcel);
            Object result = null;
            if (source != null) {
               MediaDescription description = (MediaDescription)source;
               String mediaId = description.getMediaId();
               CharSequence title = description.getTitle();
               CharSequence subtitle = description.getSubtitle();
               CharSequence text = description.getDescription();
               Bitmap iconBitmap = description.getIconBitmap();
               Uri iconUri = description.getIconUri();
               Bundle extras = description.getExtras();
               Uri extrasMediaUri;
               if (extras != null) {
                  // The class loader is set before getParcelable so the bundle unparcels its
                  // values with this loader rather than a default one.
                  extras.setClassLoader(ComposableLambdas.class.getClassLoader());
                  extrasMediaUri = (Uri)extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
               } else {
                  extrasMediaUri = null;
               }

               if (extrasMediaUri != null) {
                  // The media URI may travel inside extras. If the bundle holds exactly the URI
                  // key and the null-bundle marker (size 2), it existed only to carry them, so
                  // extras become null. Otherwise both keys are stripped and the other extras
                  // survive. Example: {MEDIA_URI, NULL_BUNDLE_FLAG} gives null; {MEDIA_URI, "k"}
                  // gives {"k"}.
                  if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                     extras = null;
                  } else {
                     extras.remove("android.support.v4.media.description.MEDIA_URI");
                     extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                  }
               }

               Uri mediaUri;
               // A URI found in extras takes precedence over the description's own media URI,
               // which is only consulted when extras carried none.
               if (extrasMediaUri != null) {
                  mediaUri = extrasMediaUri;
               } else {
                  mediaUri = description.getMediaUri();
               }

               MediaDescriptionCompat compat = new MediaDescriptionCompat(mediaId, title, subtitle, text, iconBitmap, iconUri, extras, mediaUri);
               // Keeps the decoded framework description on the compat object alongside the values
               // copied out of it.
               compat.E = source;
               result = compat;
            }

            return result;
         }
         case 2:
            return new MediaMetadataCompat(parcel);
         case 3: {
            // The style int is read before the float value; swapping the two reads would
            // misinterpret both.
            int ratingStyle = parcel.readInt();
            float ratingValue = parcel.readFloat();
            return new RatingCompat(ratingStyle, ratingValue);
         }
         case 4:
            return new MediaSessionCompat$QueueItem(parcel);
         case 5: {
            MediaSessionCompat$ResultReceiverWrapper wrapper = new MediaSessionCompat$ResultReceiverWrapper();
            // The wrapper is created empty and then given the framework ResultReceiver decoded
            // from the same parcel.
            wrapper.w = ResultReceiver.CREATOR.createFromParcel(parcel);
            return wrapper;
         }
         case 6: {
            // A null loader means the nested parcelable is resolved with the default class loader.
            Parcelable inner = parcel.readParcelable((ClassLoader)null);
            return new MediaSessionCompat$Token(inner);
         }
         case 7: {
            ParcelableVolumeInfo info = new ParcelableVolumeInfo();
            // Five ints are read in the order w, y, z, A, x, which is not the declaration order;
            // the writer must emit them in this same sequence.
            info.w = parcel.readInt();
            info.y = parcel.readInt();
            info.z = parcel.readInt();
            info.A = parcel.readInt();
            info.x = parcel.readInt();
            return info;
         }
         case 8:
            return new PlaybackStateCompat(parcel);
         case 9:
            return new android.support.v4.os.ResultReceiver(parcel);
         case 10:
            return new ActivityResult(parcel);
         case 11: {
            // The sender goes through Checks.checkNotNull, while the fill-in intent is not checked
            // and may be null; flagsMask is read before flagsValues.
            Checks.checkParameterNotNull(parcel, "inParcel");
            Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
            Checks.checkNotNull(senderParcelable);
            IntentSender sender = (IntentSender)senderParcelable;
            Intent fillInIntent = (Intent)parcel.readParcelable(Intent.class.getClassLoader());
            int flagsMask = parcel.readInt();
            int flagsValues = parcel.readInt();
            return new IntentSenderRequest(sender, fillInIntent, flagsMask, flagsValues);
         }
         case 12:
            Checks.checkParameterNotNull(parcel, "inParcel");
            return new NavBackStackEntryState(parcel);
         case 13:
            return new ParcelImpl(parcel);
         case 14: {
            // Layout: key string, entry count, then that many key/value string pairs.
            // LinkedHashMap keeps the written order, and a repeated key overwrites the earlier
            // value, leaving fewer entries than count. A negative count makes the LinkedHashMap
            // constructor throw IllegalArgumentException.
            String key = parcel.readString();
            Checks.checkNotNull(key);
            int size = parcel.readInt();
            Map extras = new LinkedHashMap<>(size);

            for (int index = 0; index < size; ++index) {
               String extraKey = parcel.readString();
               Checks.checkNotNull(extraKey);
               String extraValue = parcel.readString();
               Checks.checkNotNull(extraValue);
               extras.put(extraKey, extraValue);
            }

            return new MemoryCache$Key(key, extras);
         }
         case 15: {
            Checks.checkParameterNotNull(parcel, "parcel");
            // Four strings then two ints, handed to the constructor in exactly the order they were
            // read.
            String first = parcel.readString();
            String second = parcel.readString();
            String third = parcel.readString();
            String fourth = parcel.readString();
            int firstNumber = parcel.readInt();
            int secondNumber = parcel.readInt();
            return new AffiliateAd(first, second, third, fourth, firstNumber, secondNumber);
         }
         case 16: {
            Checks.checkParameterNotNull(parcel, "parcel");
            // The day arrives as a string converted by Box.parseDay. The flag is an int where any
            // nonzero value means true, e.g. 2 gives true and 0 gives false.
            int day = Box.parseDay(parcel.readString());
            boolean enabled;
            if (parcel.readInt() != 0) {
               enabled = true;
            } else {
               enabled = false;
            }

            return new DayContainer(day, enabled);
         }
         case 17: {
            Checks.checkParameterNotNull(parcel, "parcel");
            // Day records are stored inline and decoded with DayContainer.CREATOR, so they advance
            // this parcel's position. The two ints follow the list in the parcel, yet the
            // constructor takes them before it. A negative count makes the ArrayList constructor
            // throw.
            String name = parcel.readString();
            int count = parcel.readInt();
            ArrayList days = new ArrayList(count);

            for (int index = 0; index != count; ++index) {
               days.add(DayContainer.CREATOR.createFromParcel(parcel));
            }

            int firstNumber = parcel.readInt();
            int secondNumber = parcel.readInt();
            return new MultiDayReminderWrapper(name, firstNumber, secondNumber, days);
         }
         case 18:
            return new BasePromptViewConfig(parcel);
         case 19:
            return new CustomLayoutPromptViewConfig(parcel);
         case 20:
            return new DefaultLayoutPromptViewConfig(parcel);
         case 21: {
            BadgeState$State state = new BadgeState$State(0);
            state.E = 255;
            state.F = -2;
            state.G = -2;
            state.M = Boolean.TRUE;
            // The remaining fields follow a fixed writer order mixing ints, one string and
            // serializable boxed values. readSerializable lets the boxed Integer, Boolean and
            // Locale fields come back null. A wrong order yields ClassCastException or misaligned
            // data.
            state.w = parcel.readInt();
            state.x = (Integer)parcel.readSerializable();
            state.y = (Integer)parcel.readSerializable();
            state.z = (Integer)parcel.readSerializable();
            state.A = (Integer)parcel.readSerializable();
            state.B = (Integer)parcel.readSerializable();
            state.C = (Integer)parcel.readSerializable();
            state.D = (Integer)parcel.readSerializable();
            state.E = parcel.readInt();
            state.F = parcel.readInt();
            state.G = parcel.readInt();
            state.I = parcel.readString();
            state.J = parcel.readInt();
            state.L = (Integer)parcel.readSerializable();
            state.N = (Integer)parcel.readSerializable();
            state.O = (Integer)parcel.readSerializable();
            state.P = (Integer)parcel.readSerializable();
            state.Q = (Integer)parcel.readSerializable();
            state.R = (Integer)parcel.readSerializable();
            state.S = (Integer)parcel.readSerializable();
            state.M = (Boolean)parcel.readSerializable();
            state.H = (Locale)parcel.readSerializable();
            return state;
         }
         case 22:
            return new Timestamp(parcel);
         case 23: {
            // validateObjectHeader returns the end offset of this object's data. The loop
            // dispatches each tagged field by id and skips ids it does not know, so extra fields
            // are passed over. ensureAtEnd then checks that the position landed exactly on end.
            // Fields never written keep their initial 0L, and a repeated id keeps the last value
            // read.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            long firstValue = 0L;
            long secondValue = 0L;

            while (parcel.dataPosition() < end) {
               int header = SafeParcelReader.readHeader(parcel);
               int fieldId = SafeParcelReader.getFieldId(header);
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     SafeParcelReader.skipUnknownField(parcel, header);
                  } else {
                     secondValue = SafeParcelReader.readLong(parcel, header);
                  }
               } else {
                  firstValue = SafeParcelReader.readLong(parcel, header);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzz(firstValue, secondValue);
         }
         case 24: {
            // Same tagged layout with ids 1–5. Nested values use their own creators, and any field
            // absent from the parcel is passed to the constructor as null.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            ArrayList factorInfos = null;
            zzag session = null;
            String text = null;
            zze credential = null;
            zzx user = null;

            while (parcel.dataPosition() < end) {
               int header = SafeParcelReader.readHeader(parcel);
               int fieldId = SafeParcelReader.getFieldId(header);
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        if (fieldId != 4) {
                           if (fieldId != 5) {
                              SafeParcelReader.skipUnknownField(parcel, header);
                           } else {
                              user = (zzx)SafeParcelReader.createParcelable(parcel, header, zzx.CREATOR);
                           }
                        } else {
                           credential = (zze)SafeParcelReader.createParcelable(parcel, header, zze.CREATOR);
                        }
                     } else {
                        text = SafeParcelReader.createString(parcel, header);
                     }
                  } else {
                     session = (zzag)SafeParcelReader.createParcelable(parcel, header, zzag.CREATOR);
                  }
               } else {
                  factorInfos = SafeParcelReader.createTypedList(parcel, header, PhoneMultiFactorInfo.CREATOR);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzae(factorInfos, session, text, credential, user);
         }
         case 25: {
            // Ids 1–3 are collected first; only after ensureAtEnd passes is a zzag built with
            // argument 0 and filled field by field.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String firstText = null;
            String secondText = null;
            ArrayList factorInfos = null;

            while (parcel.dataPosition() < end) {
               int header = SafeParcelReader.readHeader(parcel);
               int fieldId = SafeParcelReader.getFieldId(header);
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                     } else {
                        factorInfos = SafeParcelReader.createTypedList(parcel, header, PhoneMultiFactorInfo.CREATOR);
                     }
                  } else {
                     secondText = SafeParcelReader.createString(parcel, header);
                  }
               } else {
                  firstText = SafeParcelReader.createString(parcel, header);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            zzag session = new zzag(0);
            session.w = firstText;
            session.x = secondText;
            session.y = factorInfos;
            return session;
         }
         case 26: {
            // Only id 1 is used; if it never appears, the list passed on is null.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            ArrayList factorInfos = null;

            while (parcel.dataPosition() < end) {
               int header = SafeParcelReader.readHeader(parcel);
               if (SafeParcelReader.getFieldId(header) != 1) {
                  SafeParcelReader.skipUnknownField(parcel, header);
               } else {
                  factorInfos = SafeParcelReader.createTypedList(parcel, header, PhoneMultiFactorInfo.CREATOR);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzbb(factorInfos);
         }
         case 27: {
            // flag stays false when id 3 is absent, and both strings stay null when ids 1 and 2
            // are absent.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String firstText = null;
            String secondText = null;
            boolean flag = false;

            while (parcel.dataPosition() < end) {
               int header = SafeParcelReader.readHeader(parcel);
               int fieldId = SafeParcelReader.getFieldId(header);
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                     } else {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                     }
                  } else {
                     secondText = SafeParcelReader.createString(parcel, header);
                  }
               } else {
                  firstText = SafeParcelReader.createString(parcel, header);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzp(firstText, secondText, flag);
         }
         case 28: {
            // Ids 1–3 decode nested parcelables with their own creators. The result object is
            // created and filled only after ensureAtEnd succeeds.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            zzx user = null;
            zzp info = null;
            zze credential = null;

            while (parcel.dataPosition() < end) {
               int header = SafeParcelReader.readHeader(parcel);
               int fieldId = SafeParcelReader.getFieldId(header);
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                     } else {
                        credential = (zze)SafeParcelReader.createParcelable(parcel, header, zze.CREATOR);
                     }
                  } else {
                     info = (zzp)SafeParcelReader.createParcelable(parcel, header, zzp.CREATOR);
                  }
               } else {
                  user = (zzx)SafeParcelReader.createParcelable(parcel, header, zzx.CREATOR);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            zzr result = new zzr();
            result.w = user;
            result.x = info;
            result.y = credential;
            return result;
         }
         default: {
            // Handles every other value of a, including negatives and values above 28. Ids 1–6 and
            // 8 are strings and id 7 is a boolean. The constructor takes the fields in the order
            // 1, 2, 5, 4, 3, 6, 7, 8, so renumbering either side needs care.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            boolean flag7 = false;
            String field1 = null;
            String field2 = null;
            String field3 = null;
            String field4 = null;
            String field5 = null;
            String field6 = null;
            String field8 = null;

            while (parcel.dataPosition() < end) {
               int header = SafeParcelReader.readHeader(parcel);
               switch (SafeParcelReader.getFieldId(header)) {
                  case 1:
                     field1 = SafeParcelReader.createString(parcel, header);
                     break;
                  case 2:
                     field2 = SafeParcelReader.createString(parcel, header);
                     break;
                  case 3:
                     field3 = SafeParcelReader.createString(parcel, header);
                     break;
                  case 4:
                     field4 = SafeParcelReader.createString(parcel, header);
                     break;
                  case 5:
                     field5 = SafeParcelReader.createString(parcel, header);
                     break;
                  case 6:
                     field6 = SafeParcelReader.createString(parcel, header);
                     break;
                  case 7:
                     flag7 = SafeParcelReader.readBoolean(parcel, header);
                     break;
                  case 8:
                     field8 = SafeParcelReader.createString(parcel, header);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(parcel, header);
               }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzt(field1, field2, field5, field4, field3, field6, flag7, field8);
         }
      }
   }

   /**
    * Uses the same numbering as createFromParcel so the array type matches the element type. A new
    * kind must be added to both switches at the same number, or this method falls to the default
    * zzt array for it.
    */
   @Override
   public final Object[] newArray(int size) {
      switch (this.a) {
         case 0:
            return new MediaBrowserCompat$MediaItem[size];
         case 1:
            return new MediaDescriptionCompat[size];
         case 2:
            return new MediaMetadataCompat[size];
         case 3:
            return new RatingCompat[size];
         case 4:
            return new MediaSessionCompat$QueueItem[size];
         case 5:
            return new MediaSessionCompat$ResultReceiverWrapper[size];
         case 6:
            return new MediaSessionCompat$Token[size];
         case 7:
            return new ParcelableVolumeInfo[size];
         case 8:
            return new PlaybackStateCompat[size];
         case 9:
            return new android.support.v4.os.ResultReceiver[size];
         case 10:
            return new ActivityResult[size];
         case 11:
            return new IntentSenderRequest[size];
         case 12:
            return new NavBackStackEntryState[size];
         case 13:
            return new ParcelImpl[size];
         case 14:
            return new MemoryCache$Key[size];
         case 15:
            return new AffiliateAd[size];
         case 16:
            return new DayContainer[size];
         case 17:
            return new MultiDayReminderWrapper[size];
         case 18:
            return new BasePromptViewConfig[size];
         case 19:
            return new CustomLayoutPromptViewConfig[size];
         case 20:
            return new DefaultLayoutPromptViewConfig[size];
         case 21:
            return new BadgeState$State[size];
         case 22:
            return new Timestamp[size];
         case 23:
            return new zzz[size];
         case 24:
            return new zzae[size];
         case 25:
            return new zzag[size];
         case 26:
            return new zzbb[size];
         case 27:
            return new zzp[size];
         case 28:
            return new zzr[size];
         default:
            return new zzt[size];
      }
   }
}
