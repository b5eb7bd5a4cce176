package wire.types;

  /**
   * Possible field types, each with its default value.
   */
  public enum FieldType {
    INT(0),
    LONG(0L),
    FLOAT(0F),
    DOUBLE(0D),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(ByteSequence.EMPTY),
    /**
     * ENUM and MESSAGE have no default, so their defaultValue is null.
     */
    ENUM(null),
    MESSAGE(null);

    public final Object defaultValue;

    FieldType(Object defaultValue) {
      this.defaultValue = defaultValue;
    }
  }
