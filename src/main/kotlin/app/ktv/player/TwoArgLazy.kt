/*
 * Applies the same double-checked caching with two creation arguments. value is public and
 * mutable, so callers can read it without triggering creation. A value assigned from outside is
 * returned instead of calling the creator.
 */
package app.ktv.player

internal open class TwoArgLazy<T, A, B>(creator: (A, B) -> T) {
    @Volatile
    var value: T? = null

    private var creator: ((A, B) -> T)? = creator

    fun getOrCreate(a: A, b: B): T {
        val tempInstance = value
        if (tempInstance != null) {
            return tempInstance
        }

        synchronized(this) {
            val tempInstanceInInnerBlock = value
            if (tempInstanceInInnerBlock != null) {
                return tempInstanceInInnerBlock
            }

            val creatorInLock = creator!!
            val newInstance = creatorInLock.invoke(a, b)
            value = newInstance
            creator = null
            return newInstance
        }
    }
}
