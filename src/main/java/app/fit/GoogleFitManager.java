/*
 * Holds the Google Fit permissions this code requests and the account they resolve to, and starts
 * a background sync when an activity connects. The constructor builds FitnessOptions for weight,
 * calories expended and nutrition and looks up the account once. connect then derives a time
 * range, gives the GoogleFitSync repository a History client and launches SyncAllLambda on the
 * manager's own coroutine scope.
 */
package app.fit;

import android.app.Application;

import androidx.fragment.app.d0_2;

import app.flow.i0;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.HistoryClient;
import com.google.android.gms.fitness.data.DataType;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import wh.v1_2;

public final class GoogleFitManager {
    public final FitnessOptions fitnessOptions;
    public final int requestCode;
    public final gk.f_2 scope;
    public final GoogleFitRepository googleFitRepository;
    public final com.google.android.gms.auth.api.signin.GoogleSignInAccount account;

    public GoogleFitManager(Application application, GoogleFitRepository googleFitRepository) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(googleFitRepository, "googleFitRepository");
        this.googleFitRepository = googleFitRepository;
        this.requestCode = 22585;
        this.scope = bk.a0_2.f(i0.b);
        // Weight is added with access 1 and with access 0, the other two types with 0 only; in
        // FitnessOptions, 0 is read access and 1 is write access.
        FitnessOptions.Builder addDataType = FitnessOptions.builder().addDataType(DataType.TYPE_WEIGHT, 1);
        DataType type = DataType.TYPE_WEIGHT;
        FitnessOptions build = addDataType.addDataType(type, 0).addDataType(DataType.TYPE_CALORIES_EXPENDED, 0).addDataType(DataType.TYPE_NUTRITION, 0).build();
        Intrinsics.checkNotNullExpressionValue(build, "builder()\n            .a…EAD)\n            .build()");
        this.fitnessOptions = build;
        // Looked up once here; connect reuses this value rather than asking again.
        this.account = GoogleSignIn.getAccountForExtension(application, build);
    }

    public final void connect(d0_2 activity) {
        com.google.android.gms.auth.api.signin.GoogleSignInAccount googleSignInAccount = this.account;
        // Without an account, connect does nothing, so no client is set and no sync starts.
        if (googleSignInAccount != null) {
            HistoryClient client = Fitness.getHistoryClient(activity, googleSignInAccount);
            Intrinsics.checkNotNullExpressionValue(client, "getHistoryClient(activity, it)");
            GoogleFitSync repository = (GoogleFitSync) this.googleFitRepository;
            repository.getClass();
            // query range: historyMonths back from now, ending one day before now
            Date date = repository.now;
            Calendar calendar = repository.calendar;
            calendar.setTime(date);
            // endTime is now minus 86400000 ms, which is one day; the calendar itself is not moved
            // by this step.
            long timeInMillis = calendar.getTimeInMillis() - 86400000L;
            repository.endTime = timeInMillis;
            // Field 2 is Calendar.MONTH, and the shift starts from now rather than from endTime:
            // now 10 March with historyMonths 3 gives startTime 10 December and endTime 9 March,
            // both at the same time of day.
            calendar.add(2, -repository.historyMonths);
            repository.startTime = calendar.getTimeInMillis();
            // The range and client are assigned before the sync job is launched on
            // this manager's scope.
            repository.historyClient = client;

            SyncAllLambda insertAction = new SyncAllLambda(repository, null);
            v1_2.H(this.scope, null, 0, insertAction, 3);
        }
    }
}
