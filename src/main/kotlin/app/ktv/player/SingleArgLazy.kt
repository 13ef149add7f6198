/*
 * Caches one value built on the first call from that call's argument, with double-checked locking.
 * After that, arguments are ignored and the same instance is returned. The creator is dropped once
 * it returns.
 */
package app.ktv.player

internal open class SingleArgLazy<T, A>(creator: (A) -> T) {
    @Volatile
    private var instance: T? = null
    private var creator: ((A) -> T)? = creator

    fun getOrCreate(a: A): T {
        val tempInstance = instance
        if (tempInstance != null) {
            return tempInstance
        }

        synchronized(this) {
            val tempInstanceInInnerBlock = instance
            if (tempInstanceInInnerBlock != null) {
                return tempInstanceInInnerBlock
            }

            val creatorInLock = creator!!
            val instance = creatorInLock.invoke(a)
            this.instance = instance
            creator = null
            return instance
        }
    }
}
