package app.solbero.sync

import kotlinx.coroutines.flow.Flow

interface StateSource {
    /**
     * Accepts one model update; flow supplies the models.
     */
    fun step(model: DateSelectionDbModel)

    fun flow(): Flow<DateSelectionDbModel>
}
