package app.persistentlist

import java.util.NoSuchElementException

import runtime.CoroutineScopeProvider

internal class TrieIterator(
        root: Array<Any?>,
        index: Int,
        size: Int,
        var depth: Int
) : TrieIteratorBase(index, size) {

    var path: Array<Any?> = arrayOfNulls(depth)
    var atEnd: Boolean = false

    init {
        this.path[0] = root
        // At the end, the path is built for index - 1 so the leaf still holds the last element for
        // previous().
        this.atEnd = index == size
        reinitPath(index - if (atEnd) 1 else 0, 1)
    }

    /** Element at the current index in the leaf buffer at the end of the path. */
    fun currentElement(): Any? {
        // The low 5 bits pick the slot in the leaf; for example, index 70 gives slot 6.
        return (path[depth - 1] as Array<Any?>)[index and 0x1F]
    }

    /** Refills the path from [fromLevel] down with the buffers leading to [index]. */
    fun reinitPath(index: Int, fromLevel: Int) {
        // The shift drops by 5 per level, so the leaf at depth - 1 is picked with shift 5.
        var shift = (depth - fromLevel) * 5
        for (level in fromLevel until depth) {
            path[level] = (path[level - 1] as Array<Any?>)[CoroutineScopeProvider.indexSegment(index, shift)]
            shift -= 5
        }
    }

    /** Refills the lower levels of the path while the low index segments equal [index]. */
    fun alignPath(index: Int) {
        var shift = 0
        // Counts how many low segments wrapped to [index]; stepping from 31 to 32 gives shift 5,
        // so only the leaf is refilled.
        while (CoroutineScopeProvider.indexSegment(this.index, shift) == index) {
            shift += 5
        }
        if (shift > 0) {
            reinitPath(this.index, depth - 1 - shift / 5 + 1)
        }
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val result = currentElement()
        index++
        if (index == size) {
            // The path is not realigned past the end; previous() reads the last element from this
            // same leaf.
            atEnd = true
            return result
        }
        alignPath(0)
        return result
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        index--
        if (atEnd) {
            atEnd = false
            return currentElement()
        }
        // Stepping back across a boundary leaves the low segment at 31.
        alignPath(31)
        return currentElement()
    }
}
