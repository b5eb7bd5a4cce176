package com.google.firebase.analytics.ktx
import android.os.Bundle
class ParametersBuilder { val bundle = Bundle(); fun param(k: String, v: String) {}; fun param(k: String, v: Long) {}; fun param(k: String, v: Double) {} }
