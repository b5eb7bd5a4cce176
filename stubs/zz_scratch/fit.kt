package com.google.android.gms.fitness.data
import java.util.concurrent.TimeUnit
class Value { fun asFloat(): Float = 0f }
class Field { companion object { @JvmField val FIELD_PERCENTAGE = Field(); @JvmField val FIELD_HEIGHT = Field(); @JvmField val FIELD_WEIGHT = Field() } }
class DataPoint { fun getValue(f: Field) = Value(); fun getTimestamp(u: TimeUnit) = 0L }
class DataType { companion object { @JvmField val TYPE_WEIGHT = DataType(); @JvmField val TYPE_HEIGHT = DataType(); @JvmField val TYPE_BODY_FAT_PERCENTAGE = DataType() } }
class DataSet { val dataType = DataType(); val dataPoints: List<DataPoint> = emptyList() }
