/*
 * Holds the live data behind the statistics screen, all wired in the constructor from the passed
 * WeightViewModel. Weight and measurement updates are merged into one mediator that shares a
 * single GoogleFitChartData. The calories-expended and nutrients-consumed table queries are merged
 * into another mediator that shares a single PlotChartData. The caloric goal is read from the
 * signed-in user's record, while measurementsByKey and chartState start with no value.
 */
package app.chart2;

import app.measurement.c0_2;
import app.measurement.i0;
import app.measurement.k0_2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.chart.PlotChartData;
import app.fit.CallbackObserver;
import app.fit.ChartLambda;
import app.fit.DailyCaloriesObserver;
import app.fit.WeightViewModel;
import app.userinfo.UserInfoRepository;

import com.talsaria.solbero.firebase_data_model.ObjectLiveData;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import googlefit.dao.GoogleFitDao;
import googlefit.dao.RowQueryTask;

public final class StatsViewModel extends AndroidViewModel {
    public final Application application;
    /**
     * Points at the user's caloricGoal child, read as a Float. It is built with a null reference
     * when no user is signed in at construction, and nothing here rebuilds it if a user signs in
     * later.
     */
    public final ObjectLiveData caloricGoalRef;
    public final MediatorLiveData caloriesData;
    /**
     * Scope on which SpinnerSelectionListener launches its jobs; created once per view model.
     */
    public final gk.f_2 scope;
    public final WeightViewModel repository;
    public final MediatorLiveData measurements;
    public final MutableLiveData measurementsByKey;
    public final MutableLiveData chartState;
    public final MediatorLiveData expendedData;

    public StatsViewModel(Application application, WeightViewModel weightViewModel) {
        super(application);
        this.application = application;
        this.repository = weightViewModel;
        this.measurements = weightViewModel.combinedData;
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        app.chart.GoogleFitChartData googleFitChartData = new app.chart.GoogleFitChartData();
        // Both observers receive the same chart data object and this mediator, so an update from
        // either source works on one shared instance.
        mediatorLiveData.addSource(weightViewModel.weightsLiveData, new CallbackObserver(4, new ChartLambda(googleFitChartData, mediatorLiveData, 0)));
        mediatorLiveData.addSource(weightViewModel.measurementsLiveData, new CallbackObserver(5, new ChartLambda(googleFitChartData, mediatorLiveData, 1)));
        this.caloriesData = mediatorLiveData;
        MediatorLiveData mediatorLiveData2 = new MediatorLiveData();
        PlotChartData plotChartData = new PlotChartData();
        GoogleFitDao googleFitDao = weightViewModel.googleFitDao;
        googleFitDao.getClass();
        // Each query selects the whole table. A separate RowQueryTask wraps each query together
        // with the DAO.
        i0 acquire = i0.a(0, "SELECT * FROM calories_expended");
        c0_2 roomDatabase = googleFitDao.database;
        k0_2 createLiveData = roomDatabase.e.b(new String[]{"calories_expended"}, false, new RowQueryTask(googleFitDao, acquire, 5));
        i0 acquire2 = i0.a(0, "SELECT * FROM nutrients_consumed");
        k0_2 createLiveData2 = roomDatabase.e.b(new String[]{"nutrients_consumed"}, false, new RowQueryTask(googleFitDao, acquire2, 3));
        // The expended and consumed sources feed one PlotChartData through observers 0 and 1,
        // mirroring the weight mediator above.
        mediatorLiveData2.addSource(createLiveData, new CallbackObserver(2, new DailyCaloriesObserver(plotChartData, mediatorLiveData2, 0)));
        mediatorLiveData2.addSource(createLiveData2, new CallbackObserver(3, new DailyCaloriesObserver(plotChartData, mediatorLiveData2, 1)));
        this.expendedData = mediatorLiveData2;
        FirebaseUser currentUser;
        this.caloricGoalRef = new ObjectLiveData((currentUser = FirebaseAuth.getInstance().f) != null
                ? UserInfoRepository.usersReference().m(((zzx) currentUser).x.w).m("caloricGoal")
                : null, Float.TYPE);
        this.measurementsByKey = new MutableLiveData();
        this.chartState = new MutableLiveData();
        this.scope = bk.a0_2.f(bk.i0.b);
    }
}
