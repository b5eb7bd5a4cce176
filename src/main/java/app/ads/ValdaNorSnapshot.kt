package app.ads

/**
 * Takes the SharedPreferences implementation but exposes it only as ValdaNorStore.
 */
class ValdaNorSnapshot(valdaNorStore: SharedPrefsValdaNorStore, val windowStart: Long, val windowEnd: Long) {
    val store: ValdaNorStore = valdaNorStore
}
