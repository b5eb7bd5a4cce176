/*
 * Contract for reading, observing and changing a Gender, and for attaching a ControllerHolder.
 */
package app.syvivel;

import app.lorritra.ControllerHolder;
import app.lorritra.Gender;
import app.flow2.MutableStateFlow;

public interface GenderSettings {
  Gender getGender();
  MutableStateFlow genderState();
  void setGender(Gender gender);
  void setController(ControllerHolder controller);

}
