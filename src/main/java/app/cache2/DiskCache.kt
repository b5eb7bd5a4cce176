/*
 * Adapts DiskLruCache to the Cache interface. Every key is SHA-256 hashed to hex before lookup or
 * edit. Snapshots and editors are wrapped so that file index 0 is the metadata and index 1 is the
 * data. The two wrappers switch between each other under the cache's lock: openEditor closes the
 * snapshot and then edits, and openSnapshot commits the edit and then reads.
 */
package app.cache2

import app.cache2.DiskLruCache.DiskLruEditor
import app.cache2.DiskLruCache.DiskLruSnapshot
import okio.FileSystem
import okio.Path
import okio.ByteString.Companion.encodeUtf8

class DiskCache(
    maxSize: Long,
    directory: Path,
    fileSystem: vl.t_2,
    scheduler: hl.b_2
) : Cache {

    override val fileSystem: FileSystem = fileSystem

    private val cache = DiskLruCache(fileSystem, directory, scheduler, maxSize)

    class CacheSnapshotImpl(val snapshot: DiskLruSnapshot) : Cache.CacheSnapshot {
        override fun openEditor(): CacheEditorImpl? {
            lateinit var edition: DiskLruEditor
            // Holding the cache lock means no other thread can act between closing this snapshot
            // and starting the edit. It returns null when edit gives null.
            synchronized(snapshot.lruCache) {
                snapshot.close()
                edition = snapshot.lruCache.edit(snapshot.entry.key) ?: return null
            }
            return CacheEditorImpl(edition)
        }

        override fun close() {
            snapshot.close()
        }

        override val metadata: Path
            get() = snapshot.file(0)
        override val data: Path
            get() = snapshot.file(1)
    }

    class CacheEditorImpl(private val entry: DiskLruEditor) {

        fun abort() {
            entry.complete(false)
        }

        fun openSnapshot(): CacheSnapshotImpl? {
            synchronized(entry.lruCache) {
                // Commits the edit and reads it back under the same lock. The method returns null
                // if no snapshot exists for the key afterwards.
                entry.complete(true)
                return CacheSnapshotImpl(
                    entry.lruCache.getSnapshot(entry.entry.key) ?: return null
                )
            }
        }


        val metadata2: Path
            get() = entry.file(0)

        val data2: Path
            get() = entry.file(1)
    }

    override fun get(key: String): CacheSnapshotImpl? {
        // Hashing maps any key to a fixed 64-character lowercase hex name, whatever its length or
        // characters.
        val keyHex = key.encodeUtf8().sha256().hex()
        return CacheSnapshotImpl(cache.getSnapshot(keyHex) ?: return null)
    }

    override fun edit(key: String): CacheEditorImpl? {
        val keyHex = key.encodeUtf8().sha256().hex()
        return CacheEditorImpl(cache.edit(keyHex) ?: return null)
    }
}
