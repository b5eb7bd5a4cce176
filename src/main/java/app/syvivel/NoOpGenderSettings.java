package app.syvivel;

import app.lorritra.ControllerHolder;
import app.lorritra.Gender;
import app.flow2.MutableStateFlow;
import app.flow2.StateFlowFactory;

/**
 * getGender always returns MALE, and genderState returns a new flow holding MALE on each call;
 * setters ignore input.
 */
public final class NoOpGenderSettings implements GenderSettings {
    @Override // app.syvivel.GenderSettings
    public Gender getGender() {
        return Gender.MALE;
    }
    @Override
    public MutableStateFlow genderState() {
        return StateFlowFactory.create(Gender.MALE);
    }

    @Override // app.syvivel.GenderSettings
    public void setController(ControllerHolder controller) {
    }

    @Override // app.syvivel.GenderSettings
    public void setGender(Gender gender) {
    }

}
