package config

/** The remote "frequency_cap_group": which interstitial ad unit the detail screen uses. */
enum class FrequencyCapGroup { A, B, C }
