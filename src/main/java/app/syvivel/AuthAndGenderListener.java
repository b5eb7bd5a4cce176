/*
 * Holds two handlers in one function object, picked by mode. The auth handler acts only when a
 * different user signs in: it records the user id and starts a persistent read of that user's
 * gender node, using a second instance of this class as the callback. The gender handler maps the
 * stored string to MALE or FEMALE and stores the result on the view model. It then launches an
 * emit on the model's scope and pushes the gender to the metrics of each registered holder,
 * refreshing them.
 */
package app.syvivel;

import com.talsaria.solbero.R;
import com.talsaria.solbero.firebase_data_model.FirebaseSnapshotUtils;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import database.DataSnapshot;
import database.DatabaseReference;
import app.lorritra.MeltaToModel;
import app.lorritra.ControllerHolder;
import app.lorritra.Gender;
import app.analytics.StringLoader;
import app.builders.BuildersKt;
import cm.Logger2;
import functions.Function1;
import lambdas.FunctionBase;
import checks.KotlinIntrinsics;
import core.Unit;

import java.util.ArrayList;

public final class AuthAndGenderListener extends FunctionBase implements Function1 {
   public AuthAndGenderListener(final UserGenderViewModel meltaToViewModel, int mode) {
      super(1);
      this.mode = mode;
      this.viewModel = meltaToViewModel;
   }

   @Override
   public final Object invoke(Object argument) {
      // mode 0 listens for auth changes, any other mode for the stored gender value
      switch (this.mode) {
         case 0: {
            FirebaseAuth firebaseAuth = (FirebaseAuth) argument;
            KotlinIntrinsics.checkNotNullParameter(firebaseAuth, "it");
            Logger2.log("Heard auth update: " + firebaseAuth.f);
            FirebaseUser user = firebaseAuth.f;
            String uid;
            if (user == null) {
               uid = null;
            } else {
               uid = ((zzx)user).x.w;
            }

            // The read is attached only when a signed-in user differs from the stored id. Repeated
            // events for the same user, or an event with no user, leave things as they are.
            if (uid != null && !KotlinIntrinsics.areEqual(this.viewModel.userId, (Object)(user == null ? null : ((zzx)user).x.w))) {
               Logger2.log("new user logged in");
               UserGenderViewModel model = this.viewModel;
               FirebaseUser currentUser = firebaseAuth.f;
               // userId is updated before attaching, so later events for the same user fail the
               // check above and do not attach a second listener.
               model.userId = currentUser != null ? ((zzx)currentUser).x.w : null;
               DatabaseReference genderRef = UserGenderViewModel.currentUserDataRef();
               // The reference is null when no user is signed in, and then nothing is attached.
               if (genderRef != null) {
                  FirebaseSnapshotUtils.listenPersistent(genderRef, new AuthAndGenderListener(model, 1));
               }
            }
            return Unit.INSTANCE;
         }
         default: {
            DataSnapshot dataSnapshot = (DataSnapshot) argument;
            KotlinIntrinsics.checkNotNullParameter(dataSnapshot, "it");
            String s = (String)FirebaseSnapshotUtils.getValueOrNull(dataSnapshot, String.class);
            Gender gender = Gender.FEMALE;
            // With no stored value, FEMALE is written back as the default and is also kept
            // locally.
            if (s == null) {
               this.viewModel.saveGender(gender);
            } else {
               StringLoader loader = this.viewModel.resourceLoader;
               KotlinIntrinsics.checkNotNullParameter(loader, "resourceLoader");
               // Matching is exact: the localized male string, "Male" or "MALE". For example,
               // "male" resolves to FEMALE unless it equals the localized string.
               if (KotlinIntrinsics.areEqual(s, loader.getString(R.string.male_string)) || KotlinIntrinsics.areEqual(s, "Male") || KotlinIntrinsics.areEqual(s, "MALE")) {
                  gender = Gender.MALE;
               }
            }

            this.viewModel.gender = gender;
            // The field is set before the launch, so anything the launch starts sees the new
            // gender.
            BuildersKt.launch(this.viewModel.scope, null, 0, new FlowEmitterSuspend(this.viewModel, null), 3);

            // Holders whose host has no metrics model are skipped, but the log line still runs for
            // each holder.
            for (ControllerHolder holder : (ArrayList<ControllerHolder>) this.viewModel.listeners) {
               Gender current = this.viewModel.getGender();
               KotlinIntrinsics.checkNotNullParameter(current, "gender");
               MeltaToModel metrics = holder.host.meltaTo;
               if (metrics != null) {
                  metrics.gender = current;
                  metrics.refresh();
               }
               Logger2.log("Heard gender update");
            }

            return Unit.INSTANCE;
         }
      }
   }

   public final int mode;
   public final UserGenderViewModel viewModel;
}
