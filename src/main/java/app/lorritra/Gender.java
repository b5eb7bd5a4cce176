package app.lorritra;

/** Value type Gender. Possible values are: MALE, FEMALE. */
public enum Gender {
  /**
   * Renaming a constant changes the string name() returns.
   */
  MALE,
  FEMALE;
}
